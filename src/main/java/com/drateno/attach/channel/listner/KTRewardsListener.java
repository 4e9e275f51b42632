/*
 * Callback contract that hands the caller the list of reward items collected through KTPlay
 * activities.
 */
package com.drateno.attach.channel.listner;

import com.ktplay.open.KTRewardItem;

import java.util.ArrayList;

public interface KTRewardsListener {

	/**
	 * 
	 * 当游戏使用KTPlayActivity开启了
	 * 活动的情况下可以使用该回调来领取奖励。
	 * @param rewardItems
	 */
	public void rewards(ArrayList<KTRewardItem> rewardItems);
}
