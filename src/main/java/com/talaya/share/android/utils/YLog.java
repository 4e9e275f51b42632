/*
 * Static wrappers over android.util.Log; the one-argument e logs under the fixed tag YLog.
 */
package com.talaya.share.android.utils;

import android.util.Log;

public class YLog {
	private static final String TAG = "YLog";

	public static void e(String msg) {
		e(TAG, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
