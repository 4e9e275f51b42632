package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Unicom's SMS billing (stubs/). It sends no SMS and so answers unpaid: flag 2. Only a
 * test's own call to answerNextPayWith sets another answer (1 success, 3 cancel), for one payment.
 */
public class Utils {
	private static Utils instance;
	private int nextFlag = 2;

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int arg2, String desc);
	}

	public static Utils getInstances() {
		if (instance == null) {
			instance = new Utils();
		}
		return instance;
	}

	public void answerNextPayWith(int flag) {
		nextFlag = flag;
	}

	public void pay(Context context, String feeId, UnipayPayResultListener listener) {
		int flag = nextFlag;
		nextFlag = 2;
		Log.d("Unipay", "pay feeId=" + feeId + " flag=" + flag);
		listener.PayResult(feeId, flag, 0, flag == 2 ? "unpaid: no SMS sent for " + feeId : "answered " + flag);
	}
}
