package com.drateno.sdk.game.smspay;

import android.app.Activity;
import android.content.Context;

import com.talaya.share.android.utils.RR;
import com.talaya.share.android.utils.YoSharedPreferences;
import com.drateno.sdk.game.Drateno4GameApplication;
import com.drateno.sdk.game.Drateno4GameSmsPayListener;
import com.drateno.sdk.utils.YgBasicConfigReader;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONObject;

/**
 * An SMS pay channel. The products are those of res/raw/yg_sms_pay_products.json, by product id.
 */
public abstract class YgSmsPayAdapterBase {
	private static final String PRODUCTS = "yg_sms_pay_products";
	/**
	 * The SharedPreferences file that isPaid reads, one entry per product id.
	 */
	private static final String SP_PAID = "sms_is_paid";

	public abstract void pay(Activity activity, String productId, Drateno4GameSmsPayListener listener);

	public abstract void showConfirmTip(Activity activity, String productId, YgIConfirmPayListener listener);

	/**
	 * @return whether the product can be bought now: not a one-time product already paid
	 */
	public boolean onPrePay(Activity activity, String productId) {
		// Reads the record kept by YgSmsPayUtils. isPaid below reads this adapter's own file
		// instead.
		return !YgSmsPayUtils.isPaid(activity, productId);
	}

	/**
	 * This adapter's own record of the one-time products paid through it.
	 */
	public boolean isPaid(Context context, String productId) {
		// Only the stored text "true" counts as paid. A missing entry reads as null and so as
		// unpaid.
		return "true".equals(YoSharedPreferences.getSharedPre(context, SP_PAID, productId, null));
	}

	public void setPaid(Activity activity, String productId) {
		// Writes through YgSmsPayUtils, the record that onPrePay reads.
		YgSmsPayUtils.setPaid(activity, productId);
	}

	/**
	 * @return the product's info (feeId, name, price, repeat flag), null for an unknown product
	 */
	public static JSONObject getProductInfo(String productId) {
		Context context = Drateno4GameApplication.getContext();
		// The raw file is opened and parsed again on each call.
		try (InputStream in = context.getResources().openRawResource(RR.raw(context, PRODUCTS));
				Scanner scanner = new Scanner(in, "UTF-8")) {
			// The \A delimiter makes next() return the whole stream as one token. A missing
			// resource, an empty file or bad JSON throws, is caught, and gives null.
			return new JSONObject(scanner.useDelimiter("\\A").next()).optJSONObject(productId);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String getProductIsRepeatedKey() {
		// The key in a product's info for its repeat flag.
		return "isRepeated";
	}

	/**
	 * The player confirms a payment when the basic config's smsPayConfirm is true and the product is
	 * known.
	 */
	public boolean canAlertConfirmDialog(Activity activity, String productId) {
		// Both must hold. A missing smsPayConfirm means no confirmation.
		return "true".equals(YgBasicConfigReader.getValue(activity, "smsPayConfirm"))
				&& getProductInfo(productId) != null;
	}
}
