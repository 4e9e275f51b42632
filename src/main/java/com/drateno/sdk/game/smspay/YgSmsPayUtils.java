/*
 * Tracks the paid state of non-repeatable SMS products. isPaid reads a "true" string stored under
 * the product id in preferences named after the publish channel. Repeatable and unknown products
 * then always report unpaid, and an unpaid non-repeatable product is asked again of the current
 * channel's SMS pay adapter. setPaid writes "true" under the product id into preferences named
 * sms_is_paid.
 */
package com.drateno.sdk.game.smspay;

import android.content.Context;

import com.talaya.share.android.utils.YoSharedPreferences;
import com.drateno.sdk.game.YgBuild;
import com.drateno.sdk.game.channel.YgChannelAdapterBase;
import com.drateno.sdk.game.channel.YgChannelAdapterFactory;

import org.json.JSONObject;

public class YgSmsPayUtils {
	public static boolean isPaid(Context mContext, String productId) {
		String channelName = YgBuild.getPublishChannelName(mContext);
		String key = productId;
		String def = null;
		boolean isPaid = false;
		String value = YoSharedPreferences.getSharedPre(mContext, channelName, key, def);
		// Any stored value other than exactly "true", including a missing one, leaves isPaid
		// false.
		if (value != null && value.length() > 0 && "true".equals(value)) {
			isPaid = true;
		}
		
		JSONObject pi = YgSmsPayAdapterBase.getProductInfo(productId);
		if (pi != null) {
			boolean isRepeated = pi.optBoolean(YgSmsPayAdapterBase.getProductIsRepeatedKey());
			if (isRepeated) {
				isPaid = false;
			} else {
				// Only an unpaid result is rechecked; a locally stored true is returned without
				// asking the channel adapter.
				if (!isPaid) {
					YgChannelAdapterBase channelAdapter = YgChannelAdapterFactory.getInstance().getCurChannelAdapter(mContext);
					isPaid = channelAdapter.getSmsPayAdapter(mContext).isPaid(mContext, productId);
				}
			}
		} else {
			System.err.println("product info not found.");
			isPaid = false;
		}
		
		return isPaid;
	}
	
	public static void setPaid(Context mContext, String productId) {
		JSONObject pi = YgSmsPayAdapterBase.getProductInfo(productId);
		// A product with no product info is still recorded, because only a confirmed repeatable
		// flag returns early.
		if (pi != null) {
			boolean isRepeated = pi.optBoolean(YgSmsPayAdapterBase.getProductIsRepeatedKey());
			if (isRepeated) {
				return;
			}
		}
		String spName = "sms_is_paid";
		String key = productId;
		String value = "true";
		YoSharedPreferences.setSharedPre(mContext, spName, key, value);
	}
}
