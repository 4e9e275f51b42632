package com.qq.e.ads;

import android.app.Activity;
import android.graphics.Color;

import standin.Placeholder;

/**
 * Stand-in for Tencent's GDT ad SDK (stubs/): the interstitial ad is a plain placeholder.
 */
public class GdtInterstitial {

	public static void show(Activity activity) {
		Placeholder.show(activity, "广点通插屏广告", Color.rgb(30, 90, 200), null);
	}
}
