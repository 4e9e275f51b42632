/*
 * Checks the 4399 channel's exit screen, pause ad, more-games page, banner, full-screen ad and
 * Umeng events. Online switches are set as system properties named umeng.<key>.
 * GameTestBase.stop() removes these properties after every test, so each test begins with all of
 * them unset.
 */
package com.EldeLor.SkiSafariATDev;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.drateno.attach.utils.Drateno4AttachUtils;
import com.drateno.sdk.game.umeng.YgOnlineConfig;
import com.unionsy.sdk.SsjjAdsView;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

public class Channel4399Test extends GameTestBase {

	@Test
	public void theExitScreenFollowsTheOnlineSwitch() throws Exception {
		start("4399");
		// With no property set the exit screen stays off, a value of off keeps it off, and only on
		// turns it on.
		assertFalse(activity.needShowExitGame());
		System.setProperty("umeng.Exit_jptj_4399_2.1.0", "off");
		assertFalse(activity.needShowExitGame());
		System.setProperty("umeng.Exit_jptj_4399_2.1.0", "on");
		assertTrue(activity.needShowExitGame());
		activity.doShowExitGame();
		AlertDialog dialog = dialog();
		// text() joins title and message with |, so the leading | means this dialog's title is
		// empty.
		assertEquals("|您确定退出么？", text(dialog));
		// The preload count is read before the click so the check after it can prove that
		// cancelling adds exactly one preload.
		long preloads = logged("SsjjAds", "preLoad exit screen");
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(preloads + 1, logged("SsjjAds", "preLoad exit screen"));
		assertFalse(activity.isFinishing());
		activity.doShowExitGame();
		click(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		// Confirming finishes the activity and also kills this process's pid.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void thePauseAdNeedsTheNetworkTheSwitchAndTheInterval() throws Exception {
		start("4399");
		assertTrue(activity.needShowAds());
		activity.doShowShowAds();
		// The ad switch is still unset, so no dialog appears even though needShowAds() is true.
		assertNull(dialog());
		System.setProperty("umeng.AdsTime_4399_2.1.0", "on");
		System.setProperty("umeng.AdsTime_interval_4399_2.1.0", "10");
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		android.net.NetworkInfo up = cm.getActiveNetworkInfo();
		// With no active network the ad stays hidden although the switch and interval are set. The
		// saved network info is put back afterwards.
		shadowOf(cm).setActiveNetworkInfo(null);
		activity.doShowShowAds();
		assertNull(dialog());
		shadowOf(cm).setActiveNetworkInfo(up);
		activity.doShowShowAds();
		AlertDialog ad = dialog();
		assertEquals("4399暂停广告", shadowOf(ad).getTitle());
		ad.dismiss();
		activity.doShowShowAds();
		// Straight after an ad was shown, a second request shows nothing.
		assertNull(dialog());
		System.clearProperty("umeng.AdsTime_interval_4399_2.1.0");
		activity.doShowShowAds();
		assertNull(dialog());
	}

	@Test
	public void moreGamesOpenTheRecommendPageOnlyWhenSwitchedOn() throws Exception {
		start("4399");
		assertFalse(activity.needShowMoreGame());
		activity.doShowMoreGame();
		assertNull(dialog());
		// More games turns on with the same Exit_jptj switch as the exit screen.
		System.setProperty("umeng.Exit_jptj_4399_2.1.0", "on");
		assertTrue(activity.needShowMoreGame());
		activity.doShowMoreGame();
		assertEquals("4399推荐游戏", shadowOf(dialog()).getTitle());
	}

	@Test
	public void theBannerSitsOnTheScreenAndTheFullScreenAdShows() throws Exception {
		start("4399");
		Drateno4AttachUtils.ads4399Banner(activity);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is expected as the first child of the content view's first child.
		View banner = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertTrue(banner instanceof SsjjAdsView && banner.getVisibility() == View.VISIBLE);
		Drateno4AttachUtils.ads4399Screen(activity);
		assertEquals("4399全屏广告", shadowOf(dialog()).getTitle());
	}

	@Test
	public void analyticsReachUmengOnlyWhereTheConfigSupportsIt() throws Exception {
		start("4399");
		System.setProperty("umeng.ActivateCode_4399", "on");
		assertEquals("on", YgOnlineConfig.getInstance().getOnlineConfigInfo(activity, "ActivateCode_4399"));
		activity.sendUmengEvent("level_up");
		activity.sendUmengEventGem(5);
		assertEquals(1, logged("UMGameAgent", "event level_up"));
		assertEquals(1, logged("UMGameAgent", "event use_gem 5"));
		start("telecom3");
		assertNull(YgOnlineConfig.getInstance().getOnlineConfigInfo(activity, "ActivateCode_4399"));
		activity.sendUmengEvent("level_up");
		activity.sendUmengEventGem(5);
		// ShadowLog keeps the earlier lines across start(), so counts still at 1 mean telecom3
		// sent neither event.
		assertEquals(1, logged("UMGameAgent", "event level_up"));
		assertEquals(1, logged("UMGameAgent", "event use_gem 5"));
	}
}
