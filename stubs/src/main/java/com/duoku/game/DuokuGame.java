package com.duoku.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Baidu's Duoku game SDK (stubs/): set-up is logged under the tag Duoku; the exit
 * screen is a plain dialog whose 退出 runs the game's exit.
 */
public class DuokuGame {
	private static final String TAG = "Duoku";

	public static void initApplication(Context context) {
		Log.d(TAG, "initApplication");
	}

	public static void init(Activity activity) {
		Log.d(TAG, "init " + activity.getClass().getSimpleName());
	}

	public static void showExitScreen(final Activity activity, final Runnable onExit) {
		activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setTitle("多酷游戏")
				.setMessage("更多好玩的游戏尽在多酷，确定退出么？")
				.setPositiveButton("退出", (dialog, which) -> onExit.run())
				.setNegativeButton("取消", null).show());
	}
}
