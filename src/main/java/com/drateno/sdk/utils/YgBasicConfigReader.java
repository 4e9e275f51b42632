package com.drateno.sdk.utils;

import android.content.Context;

import com.talaya.share.android.utils.RR;
import com.talaya.share.utils.PropertiesUtils;

import java.util.Arrays;
import java.util.Properties;

/**
 * Reads the publish channel's basic config (res/raw/drateno_4_game_basic_config_&lt;channel&gt;).
 */
public class YgBasicConfigReader {
	/**
	 * The config key that lists the attached channels, comma separated.
	 */
	private static final String ATTACH_CHANNELS = "attachChannels";

	/**
	 * @return the config value of that key, null when the key or the config is missing
	 */
	public static String getValue(Context context, String key) {
		// Read afresh on every call. A channel with no config resource gets id 0, and that gives
		// null.
		Properties properties = PropertiesUtils.getPropertiesFromRaw(context,
				RR.raw(context, PropertiesUtils.getBaseConfigFileName(context)));
		return properties == null ? null : properties.getProperty(key);
	}

	/**
	 * @return true when the channel's basic config lists name among its attached channels
	 */
	public static boolean isContain(Context context, String name) {
		String channels = getValue(context, ATTACH_CHANNELS);
		// Spaces around the commas are ignored, so "4399, duoku" lists both. Matching is exact and
		// case-sensitive.
		return channels != null && Arrays.asList(channels.trim().split("\\s*,\\s*")).contains(name);
	}
}
