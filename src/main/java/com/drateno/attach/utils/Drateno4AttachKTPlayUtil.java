/*
 * Static entry points for KTPlay. Each method gets the KTPlay adapter singleton and either gives
 * it a caller's listener or returns one of its states. The listeners are the appear/disappear,
 * reward and new-activity callbacks declared in the listener package.
 */
package com.drateno.attach.utils;

import com.drateno.attach.YgAttachChannelAdapterKTPlay;
import com.drateno.attach.channel.listner.KTAppearStatusListner;
import com.drateno.attach.channel.listner.KTNewStatusChangedListener;
import com.drateno.attach.channel.listner.KTRewardsListener;

public class Drateno4AttachKTPlayUtil {

	/**当KTPlay窗口显示隐藏时回调
	 * @param ktAppearStatusListner
	 */
	public static void setKTAppearStatusLisner(KTAppearStatusListner ktAppearStatusListner){
		// The adapter singleton keeps this listener and calls ktAppearLisnter or
		// ktDisappearLisnter on it when the KTPlay window changes.
		YgAttachChannelAdapterKTPlay.getInstance().setKTAppearStatusListner(ktAppearStatusListner);
	}
	
	/**当成功领取奖励后回调
	 * @param ktRewardsListener
	 */
	public static void setKTRewardListner(KTRewardsListener ktRewardsListener){
		// Reward items reach the caller through this listener's rewards method, which the adapter
		// invokes.
		YgAttachChannelAdapterKTPlay.getInstance().setKTRewardListner(ktRewardsListener);
	}
	
	/**KTPlay用户是否有新的礼物或者活动
	 * @param ktStatusListener
	 */
	public static void setKTNewStatusListner(KTNewStatusChangedListener ktStatusListener){
		// The adapter calls activityChanged or noChanged on this listener.
		YgAttachChannelAdapterKTPlay.getInstance().setKTNewStatusListner(ktStatusListener);
	}

	/**KTPlay是否显示
	 * @return
	 */
	public static boolean isShowing(){
		// The value comes straight from the adapter singleton; this class keeps no state of its
		// own.
		return YgAttachChannelAdapterKTPlay.getInstance().isShowing();
	}
	
	/**
	 * This returns the adapter's enabled state unchanged.
	 */
	public static boolean isEnabled(){
		return YgAttachChannelAdapterKTPlay.getInstance().isEnabled();
	}
}
