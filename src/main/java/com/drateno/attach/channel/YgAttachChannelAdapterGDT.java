/*
 * Lazily created single instance whose one method hands the activity to GdtInterstitial.show; it
 * keeps no state besides the instance itself.
 */
package com.drateno.attach.channel;

import android.app.Activity;

import com.qq.e.ads.GdtInterstitial;

/**
 * GDT (广点通): the interstitial.
 */
public class YgAttachChannelAdapterGDT {
	private static YgAttachChannelAdapterGDT instance;

	public static YgAttachChannelAdapterGDT getInstance() {
		if (instance == null) {
			instance = new YgAttachChannelAdapterGDT();
		}
		return instance;
	}

	public void showInterAD(Activity activity) {
		GdtInterstitial.show(activity);
	}
}
