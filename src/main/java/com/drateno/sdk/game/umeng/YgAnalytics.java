/*
 * Thin static wrappers over the Umeng game analytics agent. Each does nothing unless
 * Drateno4GameApplication.isSupportUmeng() is true. onResume initialises the agent and refreshes
 * online config on its first supported call only.
 */
package com.drateno.sdk.game.umeng;

import android.content.Context;

import com.umeng.analytics.game.UMGameAgent;
import com.drateno.sdk.game.Drateno4GameApplication;

import java.util.HashMap;

public class YgAnalytics {
	/**
	 * True until the first supported onResume, and shared by every caller in the process.
	 */
	private static boolean resume = true;
	
	public static void oneKeyAnalytics(Context mContext) {
		if (Drateno4GameApplication.isSupportUmeng()) {
			UMGameAgent.setSessionContinueMillis(1 * 60 * 1000); // Session Gap Time 1 minute
			UMGameAgent.updateOnlineConfig(mContext);
		}
	}
	
	public static void onResume(Context mContext) {
		if (Drateno4GameApplication.isSupportUmeng()) {
			// If Umeng support is off at the first onResume, resume stays true and init waits for
			// a later call.
			if (resume) {
				resume = false;
				UMGameAgent.init(mContext);
				UMGameAgent.updateOnlineConfig(mContext);
			}
			UMGameAgent.onResume(mContext);
		}
	}
	
	public static void onPause(Context mContext) {
		if (Drateno4GameApplication.isSupportUmeng()) {
			UMGameAgent.onPause(mContext);
		}
	}
	
	public static void onEvent(Context mContext, String event_id) {
		if (Drateno4GameApplication.isSupportUmeng()) {
			UMGameAgent.onEvent(mContext, event_id);
		}
	}
	
	public static void onEvent(Context mContext, String event_id, String label) {
		if (Drateno4GameApplication.isSupportUmeng()) {
			UMGameAgent.onEvent(mContext, event_id, label);
		}
	}
	
	public static void onEvent(Context mContext, String event_id, HashMap<String, String> m, long value) {
		if (Drateno4GameApplication.isSupportUmeng()) {
			// The value goes into the caller's own map under __ct__, so the map is changed and any
			// existing __ct__ entry is replaced.
			m.put("__ct__", String.valueOf(value));
			UMGameAgent.onEvent(mContext, event_id, m);
		}
	}
}
