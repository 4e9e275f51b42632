/*
 * Checks 4399 purchases: a confirm dialog, the Unipay call with its fee id, the result sent to
 * Unity as a Yodo1Manager message, and whether the product stays paid. A confirmed purchase fails
 * unless answerNextPayWith(1) is set first.
 */
package com.EldeLor.SkiSafariATDev;

import static org.junit.Assert.*;

import android.app.AlertDialog;

import com.drateno.sdk.game.smspay.YgSmsPayUtils;
import com.unicom.dcLoader.Utils;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PurchaseTest extends GameTestBase {

	@Test
	public void theConfirmedPurchaseIsAnsweredUnpaidAndCancelIsReported() throws Exception {
		start("4399");
		assertTrue(activity.getProductActive("unlock_all"));
		activity.purchase("unlock_all");
		AlertDialog confirm = dialog();
		assertEquals("确认购买|购买解锁全部角色，资费6元", text(confirm));
		click(confirm, AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, logged("Unipay", "pay feeId=002 flag=2"));
		activity.purchase("gem_60");
		click(dialog(), AlertDialog.BUTTON_NEGATIVE);
		activity.purchase("no_such_product");
		// The unknown product pays without any click and with a null fee id, then reports
		// onFailed.
		assertEquals(1, logged("Unipay", "pay feeId=null flag=2"));
		assertEquals(Arrays.asList("Yodo1Manager.onFailed(unlock_all)", "Yodo1Manager.onCanceled(gem_60)",
				"Yodo1Manager.onFailed(no_such_product)"), UnityPlayer.messages);
	}

	@Test
	public void aOneTimeProductStaysPaidAndARepeatableOneNeverDoes() throws Exception {
		start("4399");
		Utils.getInstances().answerNextPayWith(1);
		activity.purchase("unlock_all");
		click(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, logged("UMGameAgent", "event unlock_all"));
		assertEquals(Arrays.asList("Yodo1Manager.onSuccess(unlock_all)"), UnityPlayer.messages);
		assertTrue(YgSmsPayUtils.isPaid(activity, "unlock_all"));
		UnityPlayerMainActivity again = Robolectric.buildActivity(UnityPlayerMainActivity.class).setup().get();
		// A freshly built activity reads unlock_all as inactive, so the paid state outlasts the
		// activity that bought it.
		assertFalse(again.getProductActive("unlock_all"));

		Utils.getInstances().answerNextPayWith(1);
		activity.purchase("gem_60");
		click(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(UnityPlayer.messages.contains("Yodo1Manager.onSuccess(gem_60)"));
		// gem_60 is repeatable: after success it is not marked paid and stays active.
		assertFalse(YgSmsPayUtils.isPaid(activity, "gem_60"));
		assertTrue(activity.getProductActive("gem_60"));
	}
}
