package com.unionsy.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

/**
 * Stand-in for the 4399 ad SDK (stubs/): the exit screen, a plain dialog with the given texts.
 */
public class SsjjExitScreenManager {

	public static void preLoad(Activity activity) {
		Log.d(SsjjAdsManager.TAG, "preLoad exit screen");
	}

	public static void show(final Activity activity, final OnExitScreenListener listener, final String message,
			final String exitText, final String cancelText) {
		activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setMessage(message)
				.setPositiveButton(exitText, (dialog, which) -> listener.onExit())
				.setNegativeButton(cancelText, (dialog, which) -> listener.onCancel())
				.setCancelable(false).show());
	}
}
