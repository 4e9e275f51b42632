/*
 * Reads and writes single string entries in a private SharedPreferences file chosen by name.
 * Writes use commit, so they are stored before setSharedPre returns.
 */
package com.talaya.share.android.utils;

import android.content.Context;

/**
 * String values kept in a named SharedPreferences file.
 */
public class YoSharedPreferences {

	public static String getSharedPre(Context context, String spName, String key, String def) {
		return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getString(key, def);
	}

	public static void setSharedPre(Context context, String spName, String key, String value) {
		context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}
}
