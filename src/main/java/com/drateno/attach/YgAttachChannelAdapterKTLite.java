/*
 * Wraps the KTPlay SDK in a lazily created singleton that starts the SDK only from the app's main
 * activity and ties it to that activity's lifecycle. onResume reads a properties file and, the
 * first time the main activity resumes, starts KTPlay with the ktlite key and secret. It then
 * resumes the SDK, starts a background thread that polls KTPlay.update(), and enables
 * notifications. onPause clears the shared update flag, which stops that thread.
 */
package com.drateno.attach;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ktplay.open.KTPlay;
import com.ktplay.open.KTRewardItem;
import com.talaya.share.android.utils.RR;
import com.talaya.share.utils.PropertiesUtils;
import com.drateno.attach.channel.listner.KTLiteAppearStatusListner;
import com.drateno.attach.channel.listner.KTLiteNewStatusChangedListener;
import com.drateno.attach.channel.listner.KTLiteRewardsListener;

import java.util.ArrayList;
import java.util.Properties;

public class YgAttachChannelAdapterKTLite {
	private static YgAttachChannelAdapterKTLite instance;
	private boolean hasInit = false;
	/**
	 * update is written by the lifecycle callbacks and read by the poller thread, so it is
	 * volatile; updateRound numbers each poller so only the newest one keeps looping.
	 */
	private volatile boolean update = false;
	private volatile int updateRound = 0;

	private void initKT(final Activity activity,
			final KTLiteNewStatusChangedListener changedListener,
			final KTLiteRewardsListener rewardListner,
			final KTLiteAppearStatusListner statusListner) {
		Context context = activity.getApplicationContext();
		String propertiesFileName = PropertiesUtils
				.getBaseConfigFileName(context);
		Properties properties = PropertiesUtils.getPropertiesFromRaw(activity,
				RR.raw(context, propertiesFileName));
		String name = properties.getProperty("mainClassName");
		// Only an activity whose class name equals mainClassName starts the SDK; other activities
		// fall through and leave hasInit false, so onResume does nothing for them.
		if (activity != null && activity.getClass().getName().equals(name)) {
			if (hasInit)
				return;
			hasInit = true;

			String appkey = properties.getProperty("ktlite_appkey");
			String appSecret = properties.getProperty("ktlite_appSecret");
			KTPlay.startWithAppKey(activity, appkey, appSecret);

			// onResume passes null here and each setter skips null, so listeners are registered
			// only by calling the public setters directly.
			setKTNewStatusListner(changedListener);
			setKTRewardListner(rewardListner);
			setKTAppearStatusListner(statusListner);
		}
	}

	public static YgAttachChannelAdapterKTLite getInstance() {
		if (instance == null) {
			instance = new YgAttachChannelAdapterKTLite();
		}
		return instance;
	}

	public void setKTNewStatusListner(
			final KTLiteNewStatusChangedListener changedListener) {
		if (changedListener != null) {
			KTPlay.setOnActivityStatusChangedListener(new KTPlay.OnActivityStatusChangedListener() {
				@Override
				public void onActivityChanged(boolean hasNewActivity) {
					if (hasNewActivity) {
						changedListener.activityChanged();
					} else {
						changedListener.noChanged();
					}
				}
			});
		}
	}

	public void setKTRewardListner(final KTLiteRewardsListener rewardListner) {
		if (rewardListner != null) {
			KTPlay.setOnDispatchRewardsListener(new KTPlay.OnDispatchRewardsListener() {
				@Override
				public void onDispatchRewards(ArrayList<KTRewardItem> rewards) {
					rewardListner.rewards(rewards);
				}
			});
		}
	}

	// Polls KTPlay.update() on a background thread until onPause clears the flag
	private void updataKT(final Activity activity) {
		if (update == false) {
			update = true;
			// Example: poller 1 is sleeping when onPause clears update and onResume sets it again
			// with round 2; poller 1 then sees 1 != 2 and stops, instead of running alongside
			// poller 2.
			final int round = ++updateRound;
			new Thread() {
				public void run() {

					// The loop ends when onPause sets update to false or a later resume starts a
					// new poller; the 100 ms sleep caps update() at about ten calls per second,
					// and any exception skips that pause and retries at once.
					while (update && round == updateRound) {
						try {
							KTPlay.update();
							Thread.sleep(100);
						} catch (Exception ex) {

						}
					}
				}
			}.start();
		}
	}

	public void showKTLite() {
		KTPlay.show();
	}

	public boolean isShowing() {
		return KTPlay.isShowing();
	}

	public boolean isEnabled() {
		return KTPlay.isEnabled();
	}

	public void onPause(Activity activity) {
		update = false;
		KTPlay.onPause(activity);
		KTPlay.setNotificationEnabled(false);
	}

	public void onResume(Activity activity) {
		// Init must come first, because the first resume of the main activity is what starts the
		// SDK and sets hasInit.
		initKT(activity, null, null, null);
		if (hasInit) {
			KTPlay.onResume(activity);
			Log.e("TRACE", "KT onresume before updataKT");
			updataKT(activity);
			Log.e("TRACE", "KT onresume after updataKT");
			KTPlay.setNotificationEnabled(true);

		}
	}

	public void setKTAppearStatusListner(final KTLiteAppearStatusListner listner) {
		if (listner != null) {
			KTPlay.setOnAppearListener(new KTPlay.OnAppearListener() {
				@Override
				public void onAppear() {
					listner.ktAppearLisnter();
				}
			});
			KTPlay.setOnDisappearListener(new KTPlay.OnDisappearListener() {
				@Override
				public void onDisappear() {
					listner.ktDisappearLisnter();
				}
			});
		}
	}
}
