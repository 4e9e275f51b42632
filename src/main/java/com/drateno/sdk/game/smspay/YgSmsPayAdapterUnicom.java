/*
 * Routes an in-game SMS purchase through the Unicom dcLoader Utils pay call and turns its result
 * flag into the listener's success, failure or cancel callback. The product's feeId and repeatable
 * flag are read from the product info for productId before the call. A non-repeatable product is
 * passed to setPaid only after a success result.
 */
package com.drateno.sdk.game.smspay;

import android.app.Activity;
import android.util.Log;

import com.talaya.share.android.utils.YLog;
import com.unicom.dcLoader.Utils;
import com.drateno.sdk.game.Drateno4GameSmsPayListener;

import org.json.JSONObject;

public class YgSmsPayAdapterUnicom extends YgSmsPayAdapterBase {
	private static final String TAG = "YgSmsPayAdapterUnicom";
	
	@Override
	public void pay(final Activity activity, final String productId, final Drateno4GameSmsPayListener listener) {
		JSONObject pi = getProductInfo(productId);
		// A missing product info counts as not repeatable, and feeId then stays null when handed
		// to pay.
		boolean isRepeated = pi != null && pi.optBoolean(getProductIsRepeatedKey());
		// The flag is copied into a final local so the anonymous result listener can read it.
		final boolean isRepeat = isRepeated;
		String feeId = null;
		if (pi != null) {
			feeId = pi.optString("feeId");
		}
		YLog.e(TAG, "call unicom pay method");
		Utils.getInstances().pay(activity, feeId, new Utils.UnipayPayResultListener() {

			@Override
			public void PayResult(String paycode, int flag, int arg2, String desc) {
				// Only flags 1, 2 and 3 reach the listener, so for any other flag the caller gets
				// no callback at all.
				switch (flag) {
				case 1:
					Log.v(TAG, "sms pay success desc=" + desc);
					if (listener != null) {
						listener.onSuccess();
					}
					// Repeatable products are never recorded as paid, so they can be bought again.
					if (!isRepeat) {
						setPaid(activity, productId);
					}
					break;
				case 2: // 如果返回2购买失败
					Log.v(TAG, "sms pay failed desc=" + desc);
					if (listener != null) {
						listener.onFailed();
					}
					break;
				case 3: // 如果返回3购买取消
					Log.v(TAG, "sms pay cancel desc=" + desc);
					if (listener != null) {
						listener.onCanceled();
					}
					break;
				default:
					break;
				}
			}
		});
	}
	
	@Override
	public void showConfirmTip(Activity activity, String productId, YgIConfirmPayListener listener) {
		// The confirm listener gets true when canAlertConfirmDialog allows it and false otherwise;
		// a null listener hears nothing.
		if (canAlertConfirmDialog(activity, productId)) {
			if (listener != null) {
				listener.onResult(true);
			}
		} else {
			if (listener != null) {
				listener.onResult(false);
			}
		}
	}
	
}
