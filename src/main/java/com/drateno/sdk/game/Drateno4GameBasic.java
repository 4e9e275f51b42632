/*
 * Lazily created single instance that the activity's resume and pause callbacks go through,
 * forwarding them to analytics and the attached channels. It remembers the last resumed activity.
 * It also reads the channel name and the music flag, and shows the exit confirmation.
 */
package com.drateno.sdk.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.drateno.attach.utils.Drateno4AttachUtils;
import com.drateno.sdk.game.umeng.YgAnalytics;
import com.drateno.sdk.utils.YgBasicConfigReader;

public class Drateno4GameBasic {
	private static Drateno4GameBasic mInstance;
	/**
	 * Set on every onResume and never cleared on pause, so it still holds the last resumed
	 * activity afterwards; it is null until the first onResume.
	 */
	private Activity mCurrentActivity;

	/**
	 * Told whether the player chose to exit.
	 */
	public interface Drateno4GameExitListener {
		void onGameExit(boolean isExitAction);
	}

	/**
	 * Private, so getInstance is the only way to obtain one.
	 */
	private Drateno4GameBasic() {
	}

	public static Drateno4GameBasic getInstance() {
		if (mInstance == null) {
			mInstance = new Drateno4GameBasic();
		}
		return mInstance;
	}

	public void onResume(Activity activity) {
		mCurrentActivity = activity;
		YgAnalytics.onResume(activity);
		Drateno4AttachUtils.onResume(activity);
	}

	public void onPause(Activity activity) {
		YgAnalytics.onPause(activity);
		Drateno4AttachUtils.onPause(activity);
	}

	public Activity getCurrentActivity() {
		return mCurrentActivity;
	}

	public String getPublishChannelName(Context context) {
		return YgBuild.getPublishChannelName(context);
	}

	/**
	 * The sound is on unless the basic config's isMusicAvailable says false.
	 */
	public boolean isMusicAvailable(Activity activity) {
		return !"false".equals(YgBasicConfigReader.getValue(activity, "isMusicAvailable"));
	}

	/**
	 * Asks the player to confirm the exit and reports the choice.
	 */
	public void exitGame(Activity activity, final Drateno4GameExitListener listener) {
		// Not cancelable, so back or an outside touch cannot close it. The listener hears exactly
		// one of true or false, and either button also dismisses the dialog.
		new AlertDialog.Builder(activity).setTitle("提示").setMessage("确定退出游戏么？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.onGameExit(true);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.onGameExit(false);
					}
				}).setCancelable(false).show();
	}
}
