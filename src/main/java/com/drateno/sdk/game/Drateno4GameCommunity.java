/*
 * Lazily created single instance that opens the basic config's moreGamesUrl through an ACTION_VIEW
 * intent.
 */
package com.drateno.sdk.game;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.drateno.sdk.utils.YgBasicConfigReader;

public class Drateno4GameCommunity {
	private static final String TAG = "Drateno4GameCommunity";
	private static Drateno4GameCommunity mInstance;

	public static Drateno4GameCommunity getInstance() {
		if (mInstance == null) {
			mInstance = new Drateno4GameCommunity();
		}
		return mInstance;
	}

	/**
	 * Opens the channel's more-games page, the basic config's moreGamesUrl.
	 */
	public void showMoreGamesPage(Activity activity) {
		String url = YgBasicConfigReader.getValue(activity, "moreGamesUrl");
		// Null covers both a missing key and a missing config, since getValue returns null for
		// either. An empty value is not null, so it is still parsed and started.
		if (url == null) {
			Log.i(TAG, "no more games page on this channel");
			return;
		}
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
