/*
 * Dispatches SDK methods by numeric id; only METHOD_ACTIVATION_CODE (1) is handled. It shows a
 * dialog that sends the entered code, with the publish channel, to ActivationCodeServer and passes
 * the server's reply to the listener.
 */
package com.drateno.sdk.game.activationcode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

import com.drateno.sdk.game.YgBuild;
import com.drateno.sdk.server.ActivationCodeServer;

/**
 * SDK methods called by id.
 */
public class Drateno4GameCommonMethod {
	private static final String TAG = "Drateno4GameCommonMethod";
	public static final int METHOD_ACTIVATION_CODE = 1;

	public static void excuteCommonMethod(Activity activity, int methodId, Object params,
			Drateno4GameCommonMethodListener listener) {
		// Any other id is only logged, and the listener is not called.
		if (methodId == METHOD_ACTIVATION_CODE) {
			showActivationCodeDialog(activity, listener);
		} else {
			Log.e(TAG, "unknown method " + methodId);
		}
	}

	/**
	 * Asks for the code, has the activation-code server check it and calls back the server's
	 * answer: {"state":1} or {"state":0,"error":"..."}.
	 */
	private static void showActivationCodeDialog(final Activity activity,
			final Drateno4GameCommonMethodListener listener) {
		final EditText input = new EditText(activity);
		input.setHint("请输入激活码");
		// A null negative listener still dismisses the dialog, so cancelling closes it with no
		// callback at all. Since it is not cancelable, the two buttons are the only way out.
		new AlertDialog.Builder(activity).setTitle("激活码").setView(input)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Trimmed, so a code made only of spaces reaches the server as an empty
						// string.
						String code = input.getText().toString().trim();
						listener.callback(ActivationCodeServer.verify(YgBuild.getPublishChannelName(activity), code));
					}
				}).setNegativeButton("取消", null).setCancelable(false).show();
	}
}
