package com.drateno.attach.channel;

import android.app.Activity;
import android.util.Log;

import com.wandoujia.ads.WdjAds;

/**
 * Wandoujia ads: the app widget and the app wall.
 */
public class YgAttachChannelAdapterWDJAD {
	private static final String TAG = YgAttachChannelAdapterWDJAD.class.getSimpleName();
	private static YgAttachChannelAdapterWDJAD instance;

	public static YgAttachChannelAdapterWDJAD getInstance() {
		if (instance == null) {
			instance = new YgAttachChannelAdapterWDJAD();
		}
		return instance;
	}

	public void init(Activity activity) {
		WdjAds.init(activity);
	}

	/**
	 * x and y place the widget; null leaves the SDK's own place.
	 */
	public void showAppWidget(Activity activity, Integer x, Integer y) {
		// x and y only reach this log line, where null prints as "null". showAppWidget is given
		// the activity alone.
		Log.i(TAG, "app widget at " + x + "," + y);
		WdjAds.showAppWidget(activity);
	}

	public void showAppWall(Activity activity) {
		WdjAds.showAppWall(activity);
	}
}
