/*
 * Holds one SMS pay adapter per channel adapter, created on the first request and returned again
 * on every later call.
 */
package com.drateno.sdk.game.channel;

import android.content.Context;

import com.drateno.sdk.game.smspay.YgSmsPayAdapterBase;
import com.drateno.sdk.game.smspay.YgSmsPayAdapterUnicom;

/**
 * A publish channel's adapters.
 */
public class YgChannelAdapterBase {
	private YgSmsPayAdapterBase mSmsPayAdapter;

	/**
	 * SMS payments go through Unicom.
	 */
	public YgSmsPayAdapterBase getSmsPayAdapter(Context context) {
		if (mSmsPayAdapter == null) {
			mSmsPayAdapter = new YgSmsPayAdapterUnicom();
		}
		return mSmsPayAdapter;
	}
}
