/*
 * A lazily created singleton that looks up Umeng online configuration values by key. It returns
 * null when Umeng support is off or the key is null.
 */
package com.drateno.sdk.game.umeng;

import android.content.Context;

import com.talaya.share.android.utils.YLog;
import com.umeng.analytics.game.UMGameAgent;
import com.drateno.sdk.game.Drateno4GameApplication;

public class YgOnlineConfig {
	private static final String TAG = "YgOnlineConfig";
	
	private static YgOnlineConfig mInstance = null;
	private YgOnlineConfig() {}
	public static YgOnlineConfig getInstance() {
		if (mInstance == null) {
			mInstance = new YgOnlineConfig();
		}
		return mInstance;
	}
	
	public String getOnlineConfigInfo(Context mContext, String key) {
		String info = null;
		if (!Drateno4GameApplication.isSupportUmeng()) {
			info = null;
		} else {
			if (key != null) {
				info = UMGameAgent.getConfigParams(mContext, key);
			}
			// The lookup is logged even for a null key, so both key and value then print as null.
			YLog.d(TAG, "online config " + key + "=" + info);
		}
		return info;
	}
}
