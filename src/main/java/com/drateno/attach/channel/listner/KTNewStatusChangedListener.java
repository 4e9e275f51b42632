/*
 * Callback contract for KTPlay activity news: one method fires when a new activity is available,
 * the other when there is nothing new.
 */
package com.drateno.attach.channel.listner;

public interface KTNewStatusChangedListener {

	/**
	 * 
	 * 有新的活动时通知游戏,用户应该在收到通知后更新UI来引导用户
	 */
	public void activityChanged();

	/**
	 * 未登录用户没有新活动或用户已经领取
	 */
	public void noChanged();
}
