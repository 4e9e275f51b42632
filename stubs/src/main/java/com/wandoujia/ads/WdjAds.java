package com.wandoujia.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import standin.Placeholder;

/**
 * Stand-in for the Wandoujia ad SDK (stubs/): set-up is logged under the tag WdjAds; the app widget
 * and the app wall are plain placeholders.
 */
public class WdjAds {

	public static void init(Activity activity) {
		Log.d("WdjAds", "init " + activity.getClass().getSimpleName());
	}

	public static void showAppWidget(Activity activity) {
		Placeholder.show(activity, "豌豆荚应用推荐", Color.rgb(110, 170, 0), null);
	}

	public static void showAppWall(Activity activity) {
		Placeholder.show(activity, "豌豆荚应用墙", Color.rgb(60, 110, 0), null);
	}
}
