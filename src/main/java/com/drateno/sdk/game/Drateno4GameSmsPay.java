/*
 * Lazily created single instance that runs one purchase. It takes the SMS pay adapter from the
 * channel factory and lets that adapter decide whether confirmation is needed. It then either pays
 * at once or first shows its own confirm dialog, built from the product info.
 */
package com.drateno.sdk.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.drateno.sdk.game.channel.YgChannelAdapterFactory;
import com.drateno.sdk.game.smspay.YgIConfirmPayListener;
import com.drateno.sdk.game.smspay.YgSmsPayAdapterBase;

import org.json.JSONObject;

public class Drateno4GameSmsPay {
	private static Drateno4GameSmsPay mInstance;

	public static Drateno4GameSmsPay getInstance() {
		if (mInstance == null) {
			mInstance = new Drateno4GameSmsPay();
		}
		return mInstance;
	}

	/**
	 * Pays for the product through the channel's SMS pay adapter, after the player's confirmation
	 * where the adapter asks for one.
	 */
	public void startPay(final Activity activity, final String productId, final Drateno4GameSmsPayListener listener) {
		final YgSmsPayAdapterBase adapter = YgChannelAdapterFactory.getInstance().getSmsPayAdapter(activity);
		adapter.showConfirmTip(activity, productId, new YgIConfirmPayListener() {
			@Override
			public void onResult(boolean result) {
				// false means no confirmation is wanted, so payment starts straight away with no
				// dialog.
				if (!result) {
					adapter.pay(activity, productId, listener);
					return;
				}
				JSONObject pi = YgSmsPayAdapterBase.getProductInfo(productId);
				// The message is built from name and price: name 金币 and price 2元 give 购买金币，资费2元. A
				// missing field becomes "" through optString. Cancel only reports onCanceled and
				// never reaches the adapter.
				new AlertDialog.Builder(activity).setTitle("确认购买")
						.setMessage("购买" + pi.optString("name") + "，资费" + pi.optString("price"))
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								adapter.pay(activity, productId, listener);
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								listener.onCanceled();
							}
						}).setCancelable(false).show();
			}
		});
	}
}
