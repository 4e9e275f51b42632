/*
 * Every session call and event here is only written to the Android log under one tag and nothing
 * is recorded; online parameters come from the inherited system-property lookup.
 */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * Stand-in for Umeng's game analytics (stubs/): session calls and events are logged under the tag
 * UMGameAgent; online parameters as in MobclickAgent.
 */
public class UMGameAgent extends MobclickAgent {
	private static final String TAG = "UMGameAgent";

	public static void setSessionContinueMillis(long millis) {
		Log.d(TAG, "session gap " + millis);
	}

	public static void init(Context context) {
		Log.d(TAG, "init");
	}

	public static void updateOnlineConfig(Context context) {
		Log.d(TAG, "online config from umeng.* system properties");
	}

	public static void onResume(Context context) {
		Log.d(TAG, "onResume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.d(TAG, "onPause " + context.getClass().getSimpleName());
	}

	public static void onEvent(Context context, String eventId) {
		Log.d(TAG, "event " + eventId);
	}

	public static void onEvent(Context context, String eventId, String label) {
		Log.d(TAG, "event " + eventId + " " + label);
	}

	public static void onEvent(Context context, String eventId, Map<String, String> map) {
		Log.d(TAG, "event " + eventId + " " + map);
	}
}
