package com.qihoo.gamecenter.sdk.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Arrays;
import java.util.Set;

import org.json.JSONObject;

/**
 * Stand-in for Qihoo 360's game SDK and push service (stubs/). Sign-in and the 360 pages are not
 * rebuilt: each call is logged under the tag Qihoo360 with its arguments and orientation. Sharing
 * hands the text to Android's share sheet and reports {"errno":0}, or {"errno":1,"error":...}
 * when nothing can share it.
 */
public class QihooSdk {
	private static final String TAG = "Qihoo360";

	public static void init(Activity activity) {
		Log.d(TAG, "init");
	}

	public static void initPush(Context context) {
		Log.d(TAG, "push init");
	}

	public static void destroy(Activity activity) {
		Log.d(TAG, "destroy");
	}

	public static void setTagsAndAlias(Context context, Set<String> tags, String alias) {
		Log.d(TAG, "push tags " + tags + " alias " + alias);
	}

	public static void execute(Activity activity, String function, boolean landscape, String... args) {
		Log.d(TAG, function + " landscape=" + landscape + " " + Arrays.toString(args));
	}

	public static void share(Activity activity, String title, String text, boolean landscape,
			IDispatcherCallback callback) {
		execute(activity, "share", landscape, title, text);
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text);
		String result;
		try {
			activity.startActivity(Intent.createChooser(send, title));
			result = "{\"errno\":0}";
		} catch (ActivityNotFoundException e) {
			result = "{\"errno\":1,\"error\":" + JSONObject.quote(e.getMessage()) + "}";
		}
		callback.onFinished(result);
	}
}
