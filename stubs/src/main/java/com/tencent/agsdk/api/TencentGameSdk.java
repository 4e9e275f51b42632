package com.tencent.agsdk.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.util.Vector;

/**
 * Stand-in for Tencent's game platform SDK (stubs/). There is no platform server: the notices it
 * holds for a mark come from the system property tencent.notice.&lt;mark&gt; (notices split by |),
 * the channel id from tencent.channelId. Lifecycle calls are logged under the tag TencentGameSdk;
 * a URL opens with ACTION_VIEW, notices show in a dialog and a text notice as a toast.
 */
public class TencentGameSdk {
	private static final String TAG = "TencentGameSdk";
	public static final String VERSION = "stand-in 1.0";
	private static Activity activity;
	private static Dialog noticeDialog;

	public static void initApplication(Context context) {
		Log.d(TAG, "initApplication");
	}

	public static void init(Activity context) {
		Log.d(TAG, "init");
		activity = context;
	}

	public static void lifecycle(String event, Activity context) {
		Log.d(TAG, event);
		activity = context;
	}

	public static void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent " + intent);
	}

	public static String getChannelId() {
		return System.getProperty("tencent.channelId", "");
	}

	public static void openURL(String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static Vector<NoticeInfo> getNoticeData(String mark) {
		Vector<NoticeInfo> notices = new Vector<NoticeInfo>();
		for (String content : System.getProperty("tencent.notice." + mark, "").split("\\|")) {
			if (!content.isEmpty()) {
				notices.add(new NoticeInfo(mark, content));
			}
		}
		return notices;
	}

	public static void showNotice(String mark) {
		hideNotice();
		noticeDialog = new AlertDialog.Builder(activity).setTitle("公告")
				.setMessage(TextUtils.join("\n", contents(mark))).setPositiveButton("关闭", null).show();
	}

	public static void showTextNotice(String mark) {
		Toast.makeText(activity, TextUtils.join("  ", contents(mark)), Toast.LENGTH_LONG).show();
	}

	public static void hideNotice() {
		if (noticeDialog != null) {
			noticeDialog.dismiss();
			noticeDialog = null;
		}
	}

	private static Vector<String> contents(String mark) {
		Vector<String> contents = new Vector<String>();
		for (NoticeInfo notice : getNoticeData(mark)) {
			contents.add(notice.content);
		}
		return contents;
	}
}
