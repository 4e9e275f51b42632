package com.wandoujia.community;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Wandoujia community SDK (stubs/). There is no community server: uploaded scores
 * are kept in memory and logged under the tag WdjCommunity, and the rank board lists them, highest
 * first.
 */
public class WdjCommunity {
	private static final String TAG = "WdjCommunity";
	private static Activity activity;
	private static final List<Double> scores = new ArrayList<Double>();

	public static void initApplication(Context context) {
		Log.d(TAG, "initApplication");
	}

	public static void init(Activity context) {
		Log.d(TAG, "init " + context.getClass().getSimpleName());
		activity = context;
	}

	public static void onPause(Activity context) {
		Log.d(TAG, "onPause");
	}

	public static void uploadScore(double... values) {
		for (double value : values) {
			scores.add(value);
			Log.d(TAG, "score " + value);
		}
	}

	public static void showRankBoard() {
		List<Double> board = new ArrayList<Double>(scores);
		Collections.sort(board, Collections.reverseOrder());
		activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setTitle("排行榜")
				.setMessage(board.isEmpty() ? "暂无成绩" : board.toString()).setPositiveButton("关闭", null).show());
	}
}
