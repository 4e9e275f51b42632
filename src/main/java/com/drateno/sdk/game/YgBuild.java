package com.drateno.sdk.game;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class YgBuild {
	/**
	 * The manifest meta-data that names the publish channel.
	 */
	public static final String PUBLISH_CHANNEL_KEY = "DRATENO_PUBLISH_CHANNEL";

	/**
	 * @return the publish channel of the manifest, "" when it names none
	 */
	public static String getPublishChannelName(Context context) {
		try {
			// Without GET_META_DATA, metaData is left null.
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			// aapt keeps a numeric value such as 4399 as an Integer, so it is read as an Object.
			Object channel = metaData == null ? null : metaData.get(PUBLISH_CHANNEL_KEY);
			// Example: meta-data 4399, stored as an Integer, gives "4399".
			return channel == null ? "" : channel.toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// A failed lookup and a missing key both give "", so callers cannot tell them apart.
			return "";
		}
	}
}
