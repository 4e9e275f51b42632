/*
 * Wraps QihooSdk behind a lazily created single instance. The lifecycle calls init and destroy the
 * SDK. Named pages (login, inviteFriend, quit, uploadScore, friendRank) go through
 * QihooSdk.execute as an action string plus an orientation flag. Share outcomes arrive as JSON,
 * which parseShareFromShareResult reads.
 */
package com.drateno.attach.channel;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.common.QihooSdk;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Qihoo 360: the game SDK's pages and the push service.
 */
public class YgAttachChannelAdapterQihoo {
	private static YgAttachChannelAdapterQihoo instance;

	public static YgAttachChannelAdapterQihoo getInstance() {
		if (instance == null) {
			instance = new YgAttachChannelAdapterQihoo();
		}
		return instance;
	}

	public void onCreate(Activity activity) {
		QihooSdk.init(activity);
	}

	/**
	 * Starts the push service.
	 */
	public void initqihoo(Activity activity) {
		QihooSdk.initPush(activity);
	}

	public void onDestroy(Activity activity) {
		QihooSdk.destroy(activity);
	}

	public void setTagsAndAlias(Context context, Set<String> tags, String alias) {
		QihooSdk.setTagsAndAlias(context, tags, alias);
	}

	public void do360SdkLogin(Activity activity, boolean isLandScape) {
		QihooSdk.execute(activity, "login", isLandScape);
	}

	public void doSdkInviteFriendBySdk(Activity activity, boolean isLandScape) {
		QihooSdk.execute(activity, "inviteFriend", isLandScape);
	}

	public void doSdkQuit(Activity activity, boolean isLandScape) {
		QihooSdk.execute(activity, "quit", isLandScape);
	}

	public void doSdkShare(Activity activity, String title, String text, boolean isLandScape,
			IDispatcherCallback callback) {
		QihooSdk.share(activity, title, text, isLandScape, callback);
	}

	/**
	 * @return true when the share result says errno 0
	 */
	public boolean parseShareFromShareResult(String shareResult) {
		try {
			// Any JSON problem, such as a non-JSON string or a missing errno key, counts as
			// failure: {"errno":0} gives true, while {"errno":1} or "" gives false.
			return new JSONObject(shareResult).getInt("errno") == 0;
		} catch (JSONException e) {
			return false;
		}
	}

	public void doSdkUploadScore(Activity activity, String score, String topType) {
		// Unlike the other pages, the orientation comes from the activity's current configuration
		// rather than from a caller flag. Portrait, square or undefined all send false.
		boolean isLandScape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		QihooSdk.execute(activity, "uploadScore", isLandScape, score, topType);
	}

	public void doSdkDisplayGameFriendRank(Activity activity, boolean isLandScape) {
		QihooSdk.execute(activity, "friendRank", isLandScape);
	}
}
