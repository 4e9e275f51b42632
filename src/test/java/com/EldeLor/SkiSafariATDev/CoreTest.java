/*
 * Checks activity behaviour across several channels: window flags, lifecycle forwarding to the
 * Tencent SDK and Umeng, config values, sound, the exit dialog, the more-games page, openUrl and
 * testPrint. A test can call start() more than once, because start() clears the cached config and
 * sets the new channel before the activity is built again.
 */
package com.EldeLor.SkiSafariATDev;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.WindowManager;

import com.drateno.sdk.game.Drateno4GameBasic;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class CoreTest extends GameTestBase {

	@Test
	public void theApplicationAndTheLifecycleReachAnalyticsAndTheAttachedChannels() throws Exception {
		start("yyb");
		// The flags are masked to check that keep-screen-on is set.
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		assertSame(activity, Drateno4GameBasic.getInstance().getCurrentActivity());
		// setup() gives the first resume, and restart().resume() gives the second, so Umeng should
		// see two resumes and two pauses.
		controller.pause().stop().restart().resume().pause().stop().destroy();
		// Dropping the controller keeps GameTestBase.stop() from pausing the destroyed activity
		// again.
		controller = null;
		String tencent = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TencentGameSdk")) {
			tencent += item.msg + " ";
		}
		// The expected string fixes the order: initApplication and init come first, then each
		// lifecycle step once, in the order the controller drove them.
		assertEquals("initApplication init onStart onResume onPause onStop onRestart onStart onResume onPause onStop onDestroy ", tencent);
		assertEquals(2, logged("UMGameAgent", "onResume UnityPlayerMainActivity"));
		assertEquals(2, logged("UMGameAgent", "onPause UnityPlayerMainActivity"));
		assertTrue(logged("UMGameAgent", "session gap 60000") > 0);
	}

	@Test
	public void channelAndConfigValues() throws Exception {
		start("cmcc");
		assertEquals("cmcc", activity.getChannelName());
		assertEquals("http://g.10086.cn/", activity.getSdkValueWithKey("moreGamesUrl"));
		// A key that the cmcc config lacks comes back null, while on nochannel mainClassName is
		// the empty string.
		assertNull(activity.getSdkValueWithKey("hasActivationCode"));
		start("nochannel");
		assertEquals("", activity.getSdkValueWithKey("mainClassName"));
	}

	@Test
	public void soundFollowsTheConfigAndOnlyCmccSynchronizesIt() throws Exception {
		start("cmcc");
		assertTrue(activity.isSdkSoundOn());
		assertTrue(activity.needSynchronizedSound());
		start("telecom3");
		assertFalse(activity.isSdkSoundOn());
		assertFalse(activity.needSynchronizedSound());
		start("qihoo");
		assertTrue(activity.isSdkSoundOn());
	}

	@Test
	public void theSdkExitAsksFirstAndOnlyConfirmingFinishes() throws Exception {
		start("cmcc");
		assertTrue(activity.needShowExitGame());
		activity.doShowExitGame();
		AlertDialog dialog = dialog();
		assertEquals("提示|确定退出游戏么？", text(dialog));
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		activity.doShowExitGame();
		click(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreGamesOpenTheChannelsPageWhereItHasOne() throws Exception {
		start("telecom");
		assertTrue(activity.needShowMoreGame());
		activity.doShowMoreGame();
		// getNextStartedActivity() removes the intent it returns, so the later null check sees
		// only what wandoujia started.
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://play.cn/", page.getDataString());
		start("wandoujia");
		assertFalse(activity.needShowMoreGame());
		activity.doShowMoreGame();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void openUrlViewsTheUrlAndTestPrintPrints() throws Exception {
		start("4399");
		activity.openUrl("http://example.com/news");
		assertEquals("http://example.com/news", shadowOf(activity).getNextStartedActivity().getDataString());
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		activity.testPrint("hello");
		// System.out is restored before the assertion, so only testPrint's output goes into the
		// buffer.
		System.setOut(out);
		assertTrue(printed.toString().contains("hello"));
	}
}
