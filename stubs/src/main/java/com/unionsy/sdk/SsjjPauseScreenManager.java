package com.unionsy.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import standin.Placeholder;

/**
 * Stand-in for the 4399 ad SDK (stubs/): the pause ad, a plain placeholder.
 */
public class SsjjPauseScreenManager {

	public static void preLoad(Activity activity) {
		Log.d(SsjjAdsManager.TAG, "preLoad pause ad");
	}

	public static void show(Activity activity, final OnSsjjAdsListener listener) {
		Placeholder.show(activity, "4399暂停广告", Color.rgb(200, 60, 0), listener::onDismiss);
		listener.onShow();
	}
}
