/*
 * Lazily created single instance that keeps one YgChannelAdapterBase and routes SMS pay adapter
 * requests through it. Every caller therefore shares the same channel adapter, and so the same SMS
 * pay adapter.
 */
package com.drateno.sdk.game.channel;

import android.content.Context;

import com.drateno.sdk.game.smspay.YgSmsPayAdapterBase;

public class YgChannelAdapterFactory {
	private static YgChannelAdapterFactory mInstance;
	private YgChannelAdapterBase mChannelAdapter;

	public static YgChannelAdapterFactory getInstance() {
		if (mInstance == null) {
			mInstance = new YgChannelAdapterFactory();
		}
		return mInstance;
	}

	public YgChannelAdapterBase getCurChannelAdapter(Context context) {
		if (mChannelAdapter == null) {
			mChannelAdapter = new YgChannelAdapterBase();
		}
		return mChannelAdapter;
	}

	public YgSmsPayAdapterBase getSmsPayAdapter(Context context) {
		return getCurChannelAdapter(context).getSmsPayAdapter(context);
	}
}
