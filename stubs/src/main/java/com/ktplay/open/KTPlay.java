package com.ktplay.open;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;

import java.util.ArrayList;

import standin.Placeholder;

/**
 * Stand-in for the KTPlay community SDK (stubs/). There is no KTPlay server: show() opens the
 * KTPlay window as a plain green placeholder, and the window's appearing and disappearing reach the
 * registered listeners. The listeners are kept here, as KTPlay keeps them, for whoever reports
 * activity news and rewards.
 */
public class KTPlay {
	private static final String TAG = "KTPlay";
	private static Activity activity;
	private static Dialog window;
	/** How often the game has polled update(). */
	public static volatile int updates;
	public static OnActivityStatusChangedListener activityStatusListener;
	public static OnDispatchRewardsListener rewardsListener;
	public static OnAppearListener appearListener;
	public static OnDisappearListener disappearListener;

	public interface OnActivityStatusChangedListener {
		void onActivityChanged(boolean hasNewActivity);
	}

	public interface OnDispatchRewardsListener {
		void onDispatchRewards(ArrayList<KTRewardItem> rewards);
	}

	public interface OnAppearListener {
		void onAppear();
	}

	public interface OnDisappearListener {
		void onDisappear();
	}

	public static void startWithAppKey(Activity context, String appKey, String appSecret) {
		Log.d(TAG, "start " + appKey + " " + appSecret);
		activity = context;
	}

	public static void update() {
		updates++;
	}

	public static void show() {
		activity.runOnUiThread(() -> {
			window = Placeholder.builder(activity, "KTPlay", Color.rgb(0, 150, 80)).setPositiveButton("关闭", null)
					.setOnDismissListener(dialog -> {
						if (disappearListener != null) {
							disappearListener.onDisappear();
						}
					}).show();
			if (appearListener != null) {
				appearListener.onAppear();
			}
		});
	}

	public static boolean isShowing() {
		return window != null && window.isShowing();
	}

	public static boolean isEnabled() {
		return activity != null;
	}

	public static void onPause(Activity context) {
		Log.d(TAG, "onPause");
	}

	public static void onResume(Activity context) {
		Log.d(TAG, "onResume");
		activity = context;
	}

	public static void setNotificationEnabled(boolean enabled) {
		Log.d(TAG, "notifications " + enabled);
	}

	public static void setOnActivityStatusChangedListener(OnActivityStatusChangedListener listener) {
		activityStatusListener = listener;
	}

	public static void setOnDispatchRewardsListener(OnDispatchRewardsListener listener) {
		rewardsListener = listener;
	}

	public static void setOnAppearListener(OnAppearListener listener) {
		appearListener = listener;
	}

	public static void setOnDisappearListener(OnDisappearListener listener) {
		disappearListener = listener;
	}
}
