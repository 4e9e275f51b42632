package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics (stubs/). The online parameters that Umeng's server holds are read
 * from the JVM system properties umeng.&lt;key&gt;; a key it does not hold gives "".
 */
public class MobclickAgent {

	public static String getConfigParams(Context context, String key) {
		return System.getProperty("umeng." + key, "");
	}
}
