package com.talaya.share.utils;

import android.content.Context;

import com.drateno.sdk.game.YgBuild;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtils {

	/**
	 * The raw resource name of the publish channel's basic config.
	 */
	public static String getBaseConfigFileName(Context context) {
		// Example: channel 4399 gives drateno_4_game_basic_config_4399.
		return "drateno_4_game_basic_config_" + YgBuild.getPublishChannelName(context);
	}

	/**
	 * @return the properties of that raw resource, null when the id names none
	 */
	public static Properties getPropertiesFromRaw(Context context, int rawId) {
		// 0 is what RR.raw returns when there is no resource.
		if (rawId <= 0) {
			return null;
		}
		Properties prop = new Properties();
		try (InputStream in = context.getResources().openRawResource(rawId)) {
			prop.load(in);
		} catch (IOException e) {
			// After a read error the Properties are still returned, holding whatever loaded, never
			// null.
			e.printStackTrace();
		}
		return prop;
	}
}
