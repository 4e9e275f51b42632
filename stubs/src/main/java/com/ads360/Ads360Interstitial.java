package com.ads360;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import standin.Placeholder;

/**
 * Stand-in for the 360 ad SDK (stubs/): set-up is logged under the tag Ads360; the interstitial ad
 * is a plain placeholder.
 */
public class Ads360Interstitial {

	public static void init(Activity activity) {
		Log.d("Ads360", "init " + activity.getClass().getSimpleName());
	}

	public static void destroy(Activity activity) {
		Log.d("Ads360", "destroy");
	}

	public static void show(Activity activity) {
		Placeholder.show(activity, "360插屏广告", Color.rgb(0, 160, 60), null);
	}
}
