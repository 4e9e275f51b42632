/*
 * Lazily created single instance forwarding application and activity set-up, pause, the rank board
 * and score uploads to WdjCommunity's static methods.
 */
package com.drateno.attach.channel;

import android.app.Activity;
import android.content.Context;

import com.wandoujia.community.WdjCommunity;

/**
 * Wandoujia community: the rank board and the scores.
 */
public class YgAttachChannelAdapterWandoujiaCom {
	private static YgAttachChannelAdapterWandoujiaCom instance;

	public static YgAttachChannelAdapterWandoujiaCom getInstance() {
		if (instance == null) {
			instance = new YgAttachChannelAdapterWandoujiaCom();
		}
		return instance;
	}

	public void initApplication(Context context) {
		WdjCommunity.initApplication(context);
	}

	public void init(Activity activity) {
		WdjCommunity.init(activity);
	}

	public void onPause(Activity activity) {
		WdjCommunity.onPause(activity);
	}

	public void showRankBorad() {
		WdjCommunity.showRankBoard();
	}

	/**
	 * The varargs reach WdjCommunity as one double array. For example, uploadScore(120, 340.5)
	 * passes {120.0, 340.5}, and a call with no scores passes an empty array.
	 */
	public void uploadScore(double... scores) {
		WdjCommunity.uploadScore(scores);
	}
}
