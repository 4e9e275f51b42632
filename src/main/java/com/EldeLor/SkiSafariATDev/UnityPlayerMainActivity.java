/*
 * Hosts the Unity player and gives Unity a set of Java methods to call, among them the ones that
 * answer channel-dependent questions. Those questions are whether to show exit views, ads,
 * more-games pages or the activation code, and the answers come from the publish channel name and
 * online config through Yodo1SdkTool. Purchases go through the SDK pay service. Results go back to
 * Unity only through sendMessageWithString, which names a method on the "Yodo1Manager" object and
 * passes one string. Lifecycle callbacks call super first and then forward to the attach utils or
 * the SDK basic instance. As an SDKToolResult, it also relays activation-code results to Unity.
 */
package com.EldeLor.SkiSafariATDev;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;
import com.drateno.attach.utils.Drateno4AttachUtils;
import com.drateno.sdk.game.Drateno4GameBasic;
import com.drateno.sdk.game.Drateno4GameCommunity;
import com.drateno.sdk.game.Drateno4GameSmsPay;
import com.drateno.sdk.game.Drateno4GameSmsPayListener;
import com.drateno.sdk.game.channel.YgChannelAdapterFactory;
import com.drateno.sdk.game.smspay.YgSmsPayAdapterBase;
import com.drateno.sdk.game.umeng.YgAnalytics;
import com.drateno.sdk.game.umeng.YgOnlineConfig;

import java.util.HashSet;
import java.util.Set;

public class UnityPlayerMainActivity extends UnityPlayerNativeActivity implements SDKToolResult
{
	private static final String TAG = UnityPlayerMainActivity.class.getSimpleName();
	public static int testGem = 1;
	
	static int testBuyIndex = 0;
	
	/**
	 * This gates both analytics helpers below. When it is false, purchase outcomes still reach
	 * Unity but no event is recorded.
	 */
	public static boolean supportUmeng = true;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Keeps the display on while this activity's window is showing.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Drateno4AttachUtils.onCreate(this);
	}
	@Override
	protected void onStart() {
		super.onStart();
		Drateno4AttachUtils.onStart(this);
	}
	/** Called when the activity is stopped. */
	@Override
	protected void onStop() {
		super.onStop();
		Drateno4AttachUtils.onStop(this);
	}
	/** Called when the activity is being destroyed. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Drateno4AttachUtils.onDestroy(this);
	}
	/** Called when the activity is restarted, even before it becomes visible. */ 
	@Override 
	protected void onRestart() {
		super.onRestart();
		Drateno4AttachUtils.onRestart(this);
	}


	@Override
	public void onPause() {
		super.onPause();
		Drateno4GameBasic.getInstance().onPause(this);
		
	}

	@Override
	public void onResume() {
		super.onResume();
		Drateno4GameBasic.getInstance().onResume(this);
		
		 // Tags and alias are set again on every resume, not once, and only for the single channel
		 // compared here, ignoring case.
		 if(Yodo1SdkTool.getChannelName().equalsIgnoreCase("qihoo")){
	        Set<String> set = new HashSet<String>();
	        set.add("体育");       
	        set.add("跑酷");
	        set.add("竞速");
	        set.add("休闲");
	        set.add("搞笑");
	        //设置Tag和别名
            Drateno4AttachUtils.setTagsAndAlias(this, set, "明星游戏");
	     }
	}

	public void testPrint(String test){
		System.out.println("yyyyy UnityPlayerMainActivity.testPrint 1111," + test);
	}
	
	public boolean isShowActiveCode(){
		return Yodo1SdkTool.isShowActiveCode();
	}
	//显示激活码对话框，供unity调用
	public void showActiveCodeDialog(){
		Yodo1SdkTool.showActiveCodeDialog(this);
	}
	
	public void isActiveCodeSuccess(String isSuccess){
		// Sends to the same Unity callback name that activeCodeCallBack uses.
		sendMessageWithString("onActiveCodeCallBack", isSuccess);
	}
	
	public String getSdkValueWithKey(String key){
		return Yodo1SdkTool.getValueFromSdkWithKey(key);
	}
	
	public boolean isSdkSoundOn(){
		return Yodo1SdkTool.isMusicAvailable();
	}
	
	public boolean needSynchronizedSound(){
		Log.d(TAG, "ymx=isNeedSynchronizeMusic=====key:" + Yodo1SdkTool.getChannelName());
		// Only this one channel name, matched case-insensitively, tells Unity to sync its sound
		// with the SDK setting; every other channel gets false.
		if(Yodo1SdkTool.getChannelName().equalsIgnoreCase("cmcc"))
			return true;
		
		return false;
	}
	
	public void doShowExitGame(){
		Log.d(TAG, "ymx=showSdkExitView=====");
		Log.d(TAG, "ymx=" + this);
		// Which exit view appears depends on the channel; see Yodo1SdkTool.showSdkExitGame.
		Yodo1SdkTool.showSdkExitGame();
	}
	
	public boolean needShowExitGame(){
		// For the first channel the answer comes only from the online switch.
		if(Yodo1SdkTool.getChannelName().equalsIgnoreCase("4399")){
			boolean isOpen = false;
			String isOpenStr = YgOnlineConfig.getInstance().getOnlineConfigInfo(Drateno4GameBasic.getInstance().getCurrentActivity(), "Exit_jptj_4399_2.1.0");
			// Anything other than exactly "on", null included, keeps the exit view off.
			if("on".equals(isOpenStr))
				isOpen = true;
			
			return isOpen;
		}
		else if(Yodo1SdkTool.getChannelName().equalsIgnoreCase("cmcc")
				|| Yodo1SdkTool.getChannelName().equalsIgnoreCase("telecom")
				|| Yodo1SdkTool.getChannelName().equalsIgnoreCase("telecom3")
				|| ("true".equals(Yodo1SdkTool.getValueFromSdkWithKey("showBaiduExitGame")) && Yodo1SdkTool.isShowBaiDuExit())
				|| Yodo1SdkTool.getChannelName().equalsIgnoreCase("4399"))
			return true;
		
		return false;
	}
	
	public boolean needShowAds(){
		// Ads are offered for two channel names, compared ignoring case.
		if(Yodo1SdkTool.getChannelName().equalsIgnoreCase("4399") 
				|| Yodo1SdkTool.getChannelName().equalsIgnoreCase("wandoujia"))
			return true;
		
		return false;
	}
	
	public void doShowShowAds(){
		// Unlike the check above, these comparisons are case-sensitive, so any name that doesn't
		// match exactly does nothing.
		if(Yodo1SdkTool.getChannelName().equals("4399"))
			Drateno4AttachUtils.ads4399Interstitial(Drateno4GameBasic.getInstance().getCurrentActivity());
		else if(Yodo1SdkTool.getChannelName().equals("wandoujia")){
			Log.d(TAG, "ymx=doShowShowAds=====wandoujia");
			Drateno4AttachUtils.showAd(Drateno4GameBasic.getInstance().getCurrentActivity());
		}
	}
	
	public boolean needShowMoreGame(){
		// This reads the same online switch key as needShowExitGame, so for this channel one
		// switch controls both answers.
		if(Yodo1SdkTool.getChannelName().equalsIgnoreCase("4399")){
			boolean isOpen = false;
			String isOpenStr = YgOnlineConfig.getInstance().getOnlineConfigInfo(Drateno4GameBasic.getInstance().getCurrentActivity(), "Exit_jptj_4399_2.1.0");
			if("on".equals(isOpenStr))
				isOpen = true;
			
			return isOpen;
		}
		else if(Yodo1SdkTool.getChannelName().equalsIgnoreCase("telecom") 
				|| Yodo1SdkTool.getChannelName().equalsIgnoreCase("cmcc")
				|| Yodo1SdkTool.getChannelName().equalsIgnoreCase("telecom3")
				|| Yodo1SdkTool.getChannelName().equalsIgnoreCase("4399"))
			return true;
		
		return false;
	}
	
	public void doShowMoreGame(){
		Log.d(TAG, "ymx=doShowMoreGame=====");
		// The first channel opens its own page only while the switch is "on". Every other channel,
		// including ones that needShowMoreGame answers false for, opens the community more-games
		// page.
		if(Yodo1SdkTool.getChannelName().equals("4399")){
			if("on".equals(YgOnlineConfig.getInstance().getOnlineConfigInfo(Drateno4GameBasic.getInstance().getCurrentActivity(), "Exit_jptj_4399_2.1.0")))
				Drateno4AttachUtils.showMoreGame4399(Drateno4GameBasic.getInstance().getCurrentActivity());
		}
		else
			Drateno4GameCommunity.getInstance().showMoreGamesPage(this);
	}
	
	public String getChannelName(){
		return Yodo1SdkTool.getChannelName();
	}
	
	public void openUrl(String url){
		Uri uri = Uri.parse(url);
		// Hands the URL to whatever app handles ACTION_VIEW; startActivity throws
		// ActivityNotFoundException if none does.
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(it);
	}
	// 开始购买
	public void purchase(final String item) {
		
		// The item string is both the pay code sent to the SDK and the argument echoed back to
		// Unity in each outcome, which is why the listener captures it as final.
		Drateno4GameSmsPay.getInstance().startPay(this, item, new Drateno4GameSmsPayListener() {

			@Override
			public void onSuccess() {
				purchaseSuccess(item);
			}

			@Override
			public void onFailed() {
				purchaseFail(item);
			}

			@Override
			public void onCanceled() {
				purchaseCanceled(item);
			}
		});
	}
	

	// 购买成功
	public void purchaseSuccess(String placeid) {
		// Only a successful purchase records an analytics event, keyed by the item id.
		sendUmengEvent(placeid);
		sendMessageWithString("onSuccess", placeid);
	}

	// 购买失败
	public void purchaseFail(String placeid) {
		sendMessageWithString("onFailed", placeid);
	}

	// 取消购买
	public void purchaseCanceled(String placeid) {
		sendMessageWithString("onCanceled", placeid);
	}

	// 发送消息到Unity
	public void sendMessageWithString(String name, String argument) {
		UnityPlayer.UnitySendMessage("Yodo1Manager", name, argument);
	}
	
	public void sendUmengEvent(String eventid){
		if(supportUmeng)
			YgAnalytics.onEvent(this, eventid);
	}
	
	public void sendUmengEventGem(int gem){
		// Records one event named "use_gem" with the gem count as its string value; a count of 5
		// becomes "5".
		String eventid = "use_gem";
		String itemid = String.valueOf(gem);
		if(supportUmeng)
			YgAnalytics.onEvent(this, eventid, itemid);
	}
	
	public boolean getProductActive(String productid){	
		// The channel's pay adapter is looked up on every call, and this method returns its
		// onPrePay result for the product id.
		YgSmsPayAdapterBase pba = YgChannelAdapterFactory.getInstance().getSmsPayAdapter(this);
		return pba.onPrePay(this, productid);
	}
	
	@Override
	public void activeCodeCallBack(String result) {
		// Yodo1SdkTool.onActiveCodeCallBack calls this after the result dialog is dismissed,
		// passing "true" or "false".
		sendMessageWithString("onActiveCodeCallBack", result);
	}

}
