package com.unionsy.sdk.offers;

import android.app.Activity;
import android.graphics.Color;

import com.unionsy.sdk.OnSsjjAdsListener;

import standin.Placeholder;

/**
 * Stand-in for the 4399 ad SDK (stubs/): the recommend page, a plain placeholder.
 */
public class SsjjOffersManager {

	public static void openRecommendDialog(Activity activity, OnSsjjAdsListener listener) {
		Placeholder.show(activity, "4399推荐游戏", Color.rgb(0, 120, 200), listener::onDismiss);
		listener.onShow();
	}
}
