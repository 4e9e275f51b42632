package com.EldeLor.SkiSafariATDev;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;

import com.drateno.sdk.game.YgBuild;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app on a publish channel as the program reads it (the manifest's meta-data), and
 * reads what reached Unity, the outside SDKs' logs and the dialogs on screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected ActivityController<UnityPlayerMainActivity> controller;
	protected UnityPlayerMainActivity activity;

	/** The application starts again on that channel, then the activity is created and resumed. */
	protected UnityPlayerMainActivity start(String channel) throws Exception {
		// The previous activity is paused first, as leaving it would pause it.
		pause();
		Application app = RuntimeEnvironment.getApplication();
		// The program reads the channel from the application's meta-data, so it is written there
		// before onCreate runs.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
				.putString(YgBuild.PUBLISH_CHANNEL_KEY, channel);
		// Singletons that a new process would not have: the config cache and the stateful adapters.
		for (String name : new String[] { "com.EldeLor.SkiSafariATDev.ConfigUtil",
				"com.drateno.attach.channel.YgAttachChannelAdapterAds4399",
				"com.drateno.attach.YgAttachChannelAdapterKTPlay", "com.drateno.attach.YgAttachChannelAdapterKTLite" }) {
			// ConfigUtil names its field mInstance and the adapters name theirs instance; a
			// renamed field fails here with NoSuchFieldException.
			Field field = Class.forName(name).getDeclaredField(name.endsWith("ConfigUtil") ? "mInstance" : "instance");
			field.setAccessible(true);
			// The target is null because the fields are static.
			field.set(null, null);
		}
		// onCreate runs again on the same application object, now with the new channel.
		app.onCreate();
		controller = Robolectric.buildActivity(UnityPlayerMainActivity.class).setup();
		return activity = controller.get();
	}

	private void pause() {
		if (controller != null) {
			controller.pause();
		}
	}

	@After
	public void stop() {
		pause();
		UnityPlayer.messages.clear();
		// Tests set the online switches and Tencent data as system properties; dropping umeng.*
		// and tencent.* keeps one test's settings out of the next.
		System.getProperties().keySet().removeIf(key -> key.toString().matches("(umeng|tencent)\\..*"));
	}

	/** The dialog on screen, after the main looper and the threads that post to it have run. */
	protected static AlertDialog dialog() throws InterruptedException {
		// Up to 40 rounds of 25 ms, about a second, for dialogs posted from other threads.
		for (int i = 0; i < 40 && !showing(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		// A latest dialog that is already dismissed gives null.
		return showing() ? ShadowAlertDialog.getLatestAlertDialog() : null;
	}

	private static boolean showing() {
		AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
		return latest != null && latest.isShowing();
	}

	protected static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static String text(AlertDialog dialog) {
		return shadowOf(dialog).getTitle() + "|" + shadowOf(dialog).getMessage();
	}

	/** How many times the tag has logged a line holding that text. */
	protected static long logged(String tag, String text) {
		// This counts every matching line logged so far, so tests compare against counts taken
		// before or after.
		return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(text)).count();
	}
}
