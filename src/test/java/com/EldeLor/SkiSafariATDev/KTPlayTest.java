/*
 * Checks that KTPlay starts only on channels that attach it, using the KTPlay keys on wandoujia
 * and the KTLite keys on duoku. It also checks that update() is polled only while the activity is
 * resumed, and that the window and listeners reach the game. KTPlay.updates counts update() calls,
 * and its public listener fields let the test fire activity news and rewards.
 */
package com.EldeLor.SkiSafariATDev;

import static org.junit.Assert.*;

import android.app.Activity;

import com.drateno.attach.YgAttachChannelAdapterKTPlay;
import com.drateno.attach.channel.listner.KTAppearStatusListner;
import com.drateno.attach.channel.listner.KTLiteNewStatusChangedListener;
import com.drateno.attach.utils.Drateno4AttachKTLiteUtil;
import com.drateno.attach.utils.Drateno4AttachKTPlayUtil;
import com.drateno.attach.utils.Drateno4AttachUtils;
import com.ktplay.open.KTPlay;
import com.ktplay.open.KTRewardItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class KTPlayTest extends GameTestBase {

	@Test
	public void theMainActivityStartsKTPlayOnceAndPollsItWhileResumed() throws Exception {
		start("4399");
		assertEquals(0, logged("KTPlay", "start"));
		start("wandoujia");
		controller.pause().resume();
		assertEquals(1, logged("KTPlay", "start ktplay_appkey_of_the_game ktplay_appsecret_of_the_game"));
		int polls = KTPlay.updates;
		// The counter must grow within 300 ms while the activity is resumed.
		Thread.sleep(300);
		assertTrue(KTPlay.updates > polls);
		controller.pause();
		controller = null;
		// The controller is dropped so stop() does not pause again. The short wait lets any poll
		// already running finish before the count is read.
		Thread.sleep(150);
		polls = KTPlay.updates;
		Thread.sleep(300);
		assertEquals(polls, KTPlay.updates);
		Activity other = Robolectric.buildActivity(Activity.class).setup().get();
		// Resuming KTPlay's adapter from another activity must not start KTPlay a second time.
		YgAttachChannelAdapterKTPlay.getInstance().onResume(other);
		assertEquals(1, logged("KTPlay", "start"));
		start("duoku");
		assertEquals(1, logged("KTPlay", "start ktlite_appkey_of_the_game ktlite_appsecret_of_the_game"));
	}

	@Test
	public void theWindowOpensWhereAttachedAndTheGameHearsItsListeners() throws Exception {
		List<String> heard = new ArrayList<String>();
		start("4399");
		Drateno4AttachUtils.showKTPlay(activity);
		// 4399 does not attach KTPlay, so no window opens.
		assertNull(dialog());
		start("wandoujia");
		Drateno4AttachKTPlayUtil.setKTAppearStatusLisner(new KTAppearStatusListner() {
			public void ktAppearLisnter() {
				heard.add("appear");
			}

			public void ktDisappearLisnter() {
				heard.add("disappear");
			}
		});
		assertTrue(Drateno4AttachKTPlayUtil.isEnabled());
		Drateno4AttachUtils.showKTPlay(activity);
		assertTrue(Drateno4AttachKTPlayUtil.isShowing());
		dialog().dismiss();
		// The window is no longer showing, so this dialog() call idles the main looper and the
		// disappear listener has run before heard is checked.
		dialog();
		assertFalse(Drateno4AttachKTLiteUtil.isShowing());
		assertEquals(List.of("appear", "disappear"), heard);

		Drateno4AttachKTLiteUtil.setKTNewStatusListner(new KTLiteNewStatusChangedListener() {
			public void activityChanged() {
				heard.add("new");
			}

			public void noChanged() {
				heard.add("none");
			}
		});
		KTPlay.activityStatusListener.onActivityChanged(true);
		KTPlay.activityStatusListener.onActivityChanged(false);
		ArrayList<KTRewardItem> rewards = new ArrayList<KTRewardItem>();
		rewards.add(new KTRewardItem());
		Drateno4AttachKTPlayUtil.setKTRewardListner(items -> heard.add("rewards " + (items == rewards)));
		KTPlay.rewardsListener.onDispatchRewards(rewards);
		assertEquals(List.of("appear", "disappear", "new", "none", "rewards true"), heard);
		// Clearing the KTLite reward listener leaves the KTPlay one in place: the rewards still
		// arrive, making six entries.
		Drateno4AttachKTLiteUtil.setKTRewardListner(null);
		KTPlay.rewardsListener.onDispatchRewards(rewards);
		assertEquals("rewards true", heard.get(heard.size() - 1));
		assertEquals(6, heard.size());
		start("duoku");
		Drateno4AttachUtils.showKTLite(activity);
		assertTrue(Drateno4AttachKTLiteUtil.isShowing() && Drateno4AttachKTLiteUtil.isEnabled());
	}
}
