package com.unionsy.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the 4399 ad SDK (stubs/): set-up and cache; nothing is fetched.
 */
public class SsjjAdsManager {
	static final String TAG = "SsjjAds";

	public static void init(Context context) {
		Log.d(TAG, "init " + context.getPackageName());
	}

	public static void clearCache(Context context) {
		Log.d(TAG, "clearCache");
	}
}
