/*
 * Lazily created single instance over TencentGameSdk. Activity lifecycle events all go to one
 * lifecycle method, told apart by their callback names. Version, channel id, URL opening and
 * notices map one to one onto SDK calls.
 */
package com.drateno.attach.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.agsdk.api.NoticeInfo;
import com.tencent.agsdk.api.TencentGameSdk;

import java.util.Vector;

/**
 * YYB (Tencent): the platform's lifecycle, its version and channel, its pages and notices.
 */
public class YgAttachChannelAdapterYYB {
	private static YgAttachChannelAdapterYYB instance;

	public static YgAttachChannelAdapterYYB getInstance() {
		if (instance == null) {
			instance = new YgAttachChannelAdapterYYB();
		}
		return instance;
	}

	public void initApplication(Context context) {
		TencentGameSdk.initApplication(context);
	}

	public void init(Activity activity) {
		TencentGameSdk.init(activity);
	}

	public void onResume(Activity activity) {
		// The six lifecycle forwarders differ only in this event string, which matches the
		// wrapper's own method name, so each must be called from the matching activity callback.
		TencentGameSdk.lifecycle("onResume", activity);
	}

	public void onPause(Activity activity) {
		TencentGameSdk.lifecycle("onPause", activity);
	}

	public void onDestroy(Activity activity) {
		TencentGameSdk.lifecycle("onDestroy", activity);
	}

	public void onStart(Activity activity) {
		TencentGameSdk.lifecycle("onStart", activity);
	}

	public void onStop(Activity activity) {
		TencentGameSdk.lifecycle("onStop", activity);
	}

	public void onRestart(Activity activity) {
		TencentGameSdk.lifecycle("onRestart", activity);
	}

	public void onNewIntent(Intent intent) {
		TencentGameSdk.onNewIntent(intent);
	}

	public String apiGetVersion() {
		return TencentGameSdk.VERSION;
	}

	/**
	 * The channel id comes from the SDK, separately from the manifest publish channel that YgBuild
	 * reads.
	 */
	public String apiGetChannelId() {
		return TencentGameSdk.getChannelId();
	}

	public void apiOpenURL(String url) {
		TencentGameSdk.openURL(url);
	}

	/**
	 * Passes mark straight through and returns the SDK's Vector itself, not a copy; the
	 * notice-showing calls below take the same mark string.
	 */
	public Vector<NoticeInfo> apiGetNoticeData(String mark) {
		return TencentGameSdk.getNoticeData(mark);
	}

	public void apiShowNotice(String mark) {
		TencentGameSdk.showNotice(mark);
	}

	public void apiShowTextNoticeWithPara(String mark) {
		TencentGameSdk.showTextNotice(mark);
	}

	public void apiHideNotice() {
		TencentGameSdk.hideNotice();
	}
}
