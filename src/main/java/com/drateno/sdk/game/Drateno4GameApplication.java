/*
 * Application subclass that keeps the application context in a static field at start-up, then
 * initialises the attached channel SDKs and analytics.
 */
package com.drateno.sdk.game;

import android.app.Application;
import android.content.Context;

import com.drateno.attach.utils.Drateno4AttachUtils;
import com.drateno.sdk.game.umeng.YgAnalytics;
import com.drateno.sdk.utils.YgBasicConfigReader;

public class Drateno4GameApplication extends Application {
	private static Context mContext;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first, so getContext is non-null for everything after this line; before onCreate
		// runs it returns null.
		mContext = getApplicationContext();
		Drateno4AttachUtils.initAttachApplication(this);
		YgAnalytics.oneKeyAnalytics(this);
	}

	public static Context getContext() {
		return mContext;
	}

	/**
	 * Umeng is on unless the basic config's supportUmeng says false.
	 */
	public static boolean isSupportUmeng() {
		return !"false".equals(YgBasicConfigReader.getValue(mContext, "supportUmeng"));
	}
}
