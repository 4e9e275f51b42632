/*
 * Adapts the KTPlay SDK for the app, keyed by the ktplay_appkey and ktplay_appSecret properties,
 * through a lazily created singleton. initKT starts the SDK once, and only when called with the
 * activity named by mainClassName in the base config properties. Activity-news, reward and
 * show/hide callbacks reach the caller only through the public setters. On resume, the SDK is
 * resumed, polled about ten times a second on its own thread and allowed to notify. On pause,
 * polling stops and notifications are turned off.
 */
package com.drateno.attach;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ktplay.open.KTPlay;
import com.ktplay.open.KTRewardItem;
import com.talaya.share.android.utils.RR;
import com.talaya.share.utils.PropertiesUtils;
import com.drateno.attach.channel.listner.KTAppearStatusListner;
import com.drateno.attach.channel.listner.KTNewStatusChangedListener;
import com.drateno.attach.channel.listner.KTRewardsListener;

import java.util.ArrayList;
import java.util.Properties;

public class YgAttachChannelAdapterKTPlay {
	private static YgAttachChannelAdapterKTPlay instance;
	private boolean hasInit = false;
	/**
	 * Shared between the UI thread and the polling thread; updateRound lets a newer poller retire
	 * an older one that is still mid-sleep.
	 */
	private volatile boolean update = false;
	private volatile int updateRound = 0;

	private void initKT(final Activity activity,final KTNewStatusChangedListener changedListener,final KTRewardsListener rewardListner,final KTAppearStatusListner statusListner) {
		Context context = activity.getApplicationContext();
		String propertiesFileName = PropertiesUtils
				.getBaseConfigFileName(context);
		Properties properties = PropertiesUtils.getPropertiesFromRaw(activity,
				RR.raw(context, propertiesFileName));
		String name = properties.getProperty("mainClassName");
		// A non-main activity never starts the SDK or sets hasInit; a repeat resume of the main
		// activity returns early, so startWithAppKey runs at most once.
		if (activity != null && activity.getClass().getName().equals(name)) {
			if (hasInit)
				return;
			hasInit = true;

			String appkey = properties.getProperty("ktplay_appkey");
			String appSecret = properties.getProperty("ktplay_appSecret");
			KTPlay.startWithAppKey(activity, appkey, appSecret);

			// Null listeners are ignored, so the nulls passed from onResume register nothing.
			setKTNewStatusListner(changedListener);
			setKTRewardListner(rewardListner);
			setKTAppearStatusListner(statusListner);
		}
	}
	
	public static YgAttachChannelAdapterKTPlay getInstance() {
		if (instance == null) {
			instance = new YgAttachChannelAdapterKTPlay();
		}
		return instance;
	}
	public void setKTNewStatusListner(final  KTNewStatusChangedListener changedListener){
		if(changedListener!=null){
			KTPlay.setOnActivityStatusChangedListener(new KTPlay.OnActivityStatusChangedListener() {
	        	@Override
	        	public void onActivityChanged(boolean hasNewActivity) {
	        		if(hasNewActivity){
	        			changedListener.activityChanged();
	        		}else{
	        			changedListener.noChanged();
	        		}
	        	}
	        });
		}
	}
	public void setKTRewardListner(final  KTRewardsListener rewardListner){
		if(rewardListner!=null){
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
			// Example: a pause and a quick resume set update back to true before the old thread
			// wakes; its round 1 no longer equals updateRound 2, so it exits and one poller
			// remains.
			final int round = ++updateRound;
			new Thread() {
				public void run() {

					// Runs until onPause clears update or a later resume starts a new poller; the
					// 100 ms sleep limits polling to about ten calls a second, and an exception
					// skips that sleep.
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
	public void showKTPlay(){
		KTPlay.show();
	}
	public boolean isShowing(){
		return KTPlay.isShowing();
	}
	public boolean isEnabled(){
		return KTPlay.isEnabled();
	}
	public void onPause(Activity activity) {
		// Clearing the flag first stops the polling loop before the SDK itself is paused.
		update = false;
		KTPlay.onPause(activity);
		KTPlay.setNotificationEnabled(false);
	}

	public void onResume(Activity activity) {
		initKT(activity,null,null,null);
		// Skips every SDK call for activities that did not start the SDK.
		if (hasInit) {
			KTPlay.onResume(activity);
			Log.e("TRACE", "KT onresume before updataKT");
			updataKT(activity);
			Log.e("TRACE", "KT onresume after updataKT");
			KTPlay.setNotificationEnabled(true);

		}
	}
	public void setKTAppearStatusListner(final KTAppearStatusListner listner){
		if(listner!=null){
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
