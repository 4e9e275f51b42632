/*
 * Lazily created single instance that forwards interstitial init, show and destroy to the static
 * Ads360Interstitial methods, passing the activity through unchanged.
 */
package com.drateno.attach.channel;

import android.app.Activity;

import com.ads360.Ads360Interstitial;

/**
 * 360 ads: the interstitial.
 */
public class YgAttachChannelAdapterAds360 {
	private static YgAttachChannelAdapterAds360 instance;

	/**
	 * Creates the instance on the first call and returns that same one on every later call.
	 */
	public static YgAttachChannelAdapterAds360 getInstance() {
		if (instance == null) {
			instance = new YgAttachChannelAdapterAds360();
		}
		return instance;
	}

	public void init(Activity activity) {
		Ads360Interstitial.init(activity);
	}

	public void onDestroy(Activity activity) {
		Ads360Interstitial.destroy(activity);
	}

	public void showInterstitial360(Activity activity) {
		Ads360Interstitial.show(activity);
	}
}
