/*
 * Robolectric tests of the activation-code flow as seen from the game activity. They cover when
 * the dialog is wanted, what the entry and result dialogs show, and which messages reach Unity and
 * when.
 */
package com.EldeLor.SkiSafariATDev;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.unity3d.player.UnityPlayer;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ActivationCodeTest extends GameTestBase {

	@Test
	public void theCodeIsAskedOnlyWhereTheConfigAndTheSwitchBothSaySo() throws Exception {
		// Under 4399 the flag stays false with no switch and with "off"; only "on" makes it true.
		// Under cmcc the matching switch set to "on" still leaves it false.
		start("4399");
		assertFalse(activity.isShowActiveCode());
		System.setProperty("umeng.ActivateCode_4399", "off");
		assertFalse(activity.isShowActiveCode());
		System.setProperty("umeng.ActivateCode_4399", "on");
		assertTrue(activity.isShowActiveCode());
		start("cmcc");
		System.setProperty("umeng.ActivateCode_cmcc", "on");
		assertFalse(activity.isShowActiveCode());
	}

	@Test
	public void theServerRefusesAnyCodeAndUnityHearsItOnceAfterTheResult() throws Exception {
		start("4399");
		for (String code : new String[] { "ABCD-1234", "" }) {
			UnityPlayer.messages.clear();
			activity.showActiveCodeDialog();
			AlertDialog ask = dialog();
			((EditText) shadowOf(ask).getView()).setText(code);
			click(ask, AlertDialog.BUTTON_POSITIVE);
			AlertDialog result = dialog();
			// A refused code, including the empty one, shows this result dialog while Unity has
			// heard nothing yet; the message is sent only when its positive button is pressed.
			assertEquals("提示|激活码验证失败", text(result));
			assertEquals(Collections.emptyList(), UnityPlayer.messages);
			click(result, AlertDialog.BUTTON_POSITIVE);
			assertEquals(Arrays.asList("Yodo1Manager.onActiveCodeCallBack(false)"), UnityPlayer.messages);
		}
		// Messages were not cleared after the last round, so the count staying at one shows this
		// further callback is not forwarded.
		Yodo1SdkTool.onActiveCodeCallBack("false");
		assertEquals(1, UnityPlayer.messages.size());
	}

	@Test
	public void aResultFromTheGameIsForwardedToUnity() throws Exception {
		start("4399");
		activity.isActiveCodeSuccess("true");
		assertEquals(Arrays.asList("Yodo1Manager.onActiveCodeCallBack(true)"), UnityPlayer.messages);
	}
}
