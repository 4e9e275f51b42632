/*
 * Robolectric tests that start the game activity under different publish channels. They check,
 * through the dialogs on screen and the logged SDK calls, which attached channels act: the Duoku
 * exit screen, Wandoujia ads and rank board, the GDT and 360 interstitials, and lifecycle
 * forwarding.
 */
package com.EldeLor.SkiSafariATDev;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.drateno.attach.utils.Drateno4AttachDuoKuUtil;
import com.drateno.attach.utils.Drateno4AttachUtils;

import org.junit.Test;

public class AttachAdaptersTest extends GameTestBase {

	@Test
	public void theDuokuExitScreenFollowsItsSwitchAndExitingFinishes() throws Exception {
		start("duoku");
		assertTrue(Drateno4AttachDuoKuUtil.checkUmeng(activity));
		assertTrue(activity.needShowExitGame());
		// A dialog titled 多酷游戏 is already on screen here; it is dismissed so that the one
		// doShowExitGame opens is the one clicked.
		assertEquals("多酷游戏", shadowOf(dialog()).getTitle());
		dialog().dismiss();
		activity.doShowExitGame();
		click(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withTheDuokuSwitchOffTheUtilAsksItself() throws Exception {
		start("duoku");
		System.setProperty("umeng.ShowBaiduDuoku", "off");
		// With ShowBaiduDuoku off, no exit screen appears, and exitGame falls back to the plain
		// confirm dialog, whose positive button still finishes the activity.
		assertFalse(Drateno4AttachDuoKuUtil.checkUmeng(activity));
		assertFalse(activity.needShowExitGame());
		assertNull(dialog());
		Drateno4AttachDuoKuUtil.exitGame(activity);
		AlertDialog dialog = dialog();
		assertEquals("提示|确定退出游戏么？", text(dialog));
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		start("telecom3");
		assertFalse(Drateno4AttachDuoKuUtil.checkUmeng(activity));
	}

	@Test
	public void wandoujiaAdsShowOnlyWhereAttached() throws Exception {
		start("4399");
		Drateno4AttachUtils.showAdsWall(activity);
		Drateno4AttachUtils.showAd(activity);
		// Under 4399 neither Wandoujia ad call opens any dialog.
		assertNull(dialog());
		start("wandoujia");
		assertTrue(activity.needShowAds());
		activity.doShowShowAds();
		assertEquals("豌豆荚应用推荐", shadowOf(dialog()).getTitle());
		Drateno4AttachUtils.showAdsWall(activity);
		assertEquals("豌豆荚应用墙", shadowOf(dialog()).getTitle());
	}

	@Test
	public void scoresReachTheWandoujiaRankBoardOnlyWhereAttached() throws Exception {
		start("4399");
		Drateno4AttachUtils.uploadScores(activity, 99);
		start("wandoujia");
		// 120 and 340.5 come back on the board as [340.5, 120.0], highest first and as doubles;
		// the 99 uploaded under 4399 does not appear.
		Drateno4AttachUtils.uploadScores(activity, 120, 340.5);
		Drateno4AttachUtils.showRankBoard(activity);
		assertEquals("排行榜|[340.5, 120.0]", text(dialog()));
	}

	@Test
	public void interstitialsOfGdtAndAds360() throws Exception {
		start("4399");
		Drateno4AttachUtils.showInterAD(activity);
		assertNull(dialog());
		start("yyb");
		Drateno4AttachUtils.showInterAD(activity);
		assertEquals("广点通插屏广告", shadowOf(dialog()).getTitle());
		start("qihoo");
		Drateno4AttachUtils.ads360Interstitial(activity);
		assertEquals("360插屏广告", shadowOf(dialog()).getTitle());
	}

	@Test
	public void eachAttachedAdapterFollowsTheLifecycleOfItsChannel() throws Exception {
		start("wandoujia");
		controller.pause();
		controller = null;
		// Each Wandoujia SDK step is logged exactly once across start-up and the single pause.
		assertEquals(1, logged("WdjCommunity", "initApplication"));
		assertEquals(1, logged("WdjCommunity", "init UnityPlayerMainActivity"));
		assertEquals(1, logged("WdjCommunity", "onPause"));
		assertEquals(1, logged("WdjAds", "init UnityPlayerMainActivity"));
		start("duoku");
		assertEquals(1, logged("Duoku", "initApplication"));
		assertEquals(1, logged("Duoku", "init UnityPlayerMainActivity"));
		start("qihoo");
		controller.pause().stop().destroy();
		controller = null;
		assertEquals(1, logged("Ads360", "init UnityPlayerMainActivity"));
		assertEquals(1, logged("Ads360", "destroy"));
		// Destroying under qihoo logs one Ads360 destroy and no Duoku destroy.
		assertEquals(0, logged("Duoku", "destroy"));
	}
}
