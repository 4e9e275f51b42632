/*
 * Static entry points for KTLite. The three listener setters hand the caller's callbacks to the
 * KTLite adapter singleton. isShowing and isEnabled query the KTPlay adapter singleton instead.
 */
package com.drateno.attach.utils;

import com.drateno.attach.YgAttachChannelAdapterKTLite;
import com.drateno.attach.YgAttachChannelAdapterKTPlay;
import com.drateno.attach.channel.listner.KTLiteAppearStatusListner;
import com.drateno.attach.channel.listner.KTLiteNewStatusChangedListener;
import com.drateno.attach.channel.listner.KTLiteRewardsListener;

public class Drateno4AttachKTLiteUtil {

	/**当KTPlay窗口显示隐藏时回调
	 * @param ktLiteAppearStatusListner
	 */
	public static void setKTAppearStatusLisner(KTLiteAppearStatusListner ktLiteAppearStatusListner){
		// The listener is passed straight to the KTLite adapter singleton, which is the object
		// that calls it when the window appears or disappears.
		YgAttachChannelAdapterKTLite.getInstance().setKTAppearStatusListner(ktLiteAppearStatusListner);
	}
	
	/**当成功领取奖励后回调
	 * @param ktRewardsListener
	 */
	public static void setKTRewardListner(KTLiteRewardsListener ktRewardsListener){
		// The reward listener goes to the KTLite adapter, so rewards reach the caller through that
		// singleton.
		YgAttachChannelAdapterKTLite.getInstance().setKTRewardListner(ktRewardsListener);
	}
	
	/**ktlite用户是否有新的礼物或者活动
	 * @param ktliteStatusNew
	 */
	public static void setKTNewStatusListner(KTLiteNewStatusChangedListener ktliteStatusNew){
		// The listener is handed to the KTLite adapter singleton, which calls activityChanged or
		// noChanged on it.
		YgAttachChannelAdapterKTLite.getInstance().setKTNewStatusListner(ktliteStatusNew);
	}
	
	/**KTPlay是否显示
	 * @return
	 */
	public static boolean isShowing(){
		// The answer comes from the KTPlay adapter singleton, not from the KTLite one.
		return YgAttachChannelAdapterKTPlay.getInstance().isShowing();
	}
	
	/**
	 * Like isShowing, this reads its state from the KTPlay adapter singleton.
	 */
	public static boolean isEnabled(){
		return YgAttachChannelAdapterKTPlay.getInstance().isEnabled();
	}
}
