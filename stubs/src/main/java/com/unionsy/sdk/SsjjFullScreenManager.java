package com.unionsy.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import standin.Placeholder;

/**
 * Stand-in for the 4399 ad SDK (stubs/): the full screen ad, a plain placeholder.
 */
public class SsjjFullScreenManager {

	public static void preLoad(Activity activity) {
		Log.d(SsjjAdsManager.TAG, "preLoad full screen ad");
	}

	public static void show(Activity activity, final OnSsjjAdsListener listener, int millis) {
		Placeholder.show(activity, "4399全屏广告", Color.rgb(120, 0, 160), listener::onDismiss);
		listener.onShow();
	}
}
