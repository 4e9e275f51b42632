/*
 * Static front for the channel SDKs. Every method passes its arguments to yg4AttachUtils, and the
 * string-parameter URL and notice calls first drop null input. The calls fall into groups:
 * Activity lifecycle hooks, exit, notices, ads for several channels, KTPlay and KTLite windows,
 * ranking, Umeng config and events, push tags, and 360 SDK login, share and score calls. Results
 * from the delegate are returned unchanged.
 */
package com.drateno.attach.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.tencent.agsdk.api.NoticeInfo;

import java.util.Set;
import java.util.Vector;

/**
 * 平台接口
 * 
 */
public class Drateno4AttachUtils {
	private final static String TAG = Drateno4AttachUtils.class.getSimpleName();

	public static void onResume(Activity activity) {
		yg4AttachUtils.onResume(activity);
	}
	
	/**
	 * This takes a Context rather than an Activity, so it can be called before any activity
	 * exists.
	 */
	public static void initAttachApplication(Context context){
		yg4AttachUtils.initAttachApplication(context);
	}
	
	public static void onPause(Activity activity) {
		yg4AttachUtils.onPause(activity);
	}

	public static void onDestroy(Activity activity) {
		yg4AttachUtils.onDestroy(activity);
	}
	public static void onStart(Activity activity){
		yg4AttachUtils.onStart(activity);
	}
	public static void onStop(Activity activity){
		yg4AttachUtils.onStop(activity);
	}
	public static void onRestart(Activity activity){
		yg4AttachUtils.onRestart(activity);
	}
	/**
	 * Only the Intent is forwarded; no Activity goes with it.
	 */
	public static void onNewIntent(Intent intent) {
		yg4AttachUtils.onNewIntent(intent);
	}
	
	/**
	 * 退出游戏
	 * @param activity
	 * @return
	 */
	public static boolean exitGame(Activity activity) {
		// The boolean comes straight from the delegate, so its meaning is set there.
		return yg4AttachUtils.exitGame(activity);
	}
	/**
	 * 获取sdk版本
	 * 
	 * @return String 
	 */
	public static String apiGetVersion() {
		return yg4AttachUtils.apiGetVersion();
	}
	/**
	 * 获取该游戏的渠道ID
	 * 
	 * @return String 
	 */
	public static String apiGetChannelId() {
		return yg4AttachUtils.apiGetChannelId();
	}
	/**
	 * 打开URL
	 * 
	 * @param params 
	 */
	public static void apiOpenURL(String params) {
		// A null URL is dropped without notice; an empty string is still forwarded.
		if (params != null) {
			yg4AttachUtils.apiOpenURL(params);
		}
	}
	/**
	 * 获取公告列表数据
	 * 
	 * @param pageId 
	 * @return 公告内容
	 */
	public static Vector<NoticeInfo> apiGetNoticeData(String pageId) {
		// pageId is forwarded without a null check, unlike the show-notice calls.
		return yg4AttachUtils.apiGetNoticeData(pageId);
	}
	
	/**
	 * 显示公告
	 * 
	 * @param params 
	 */
	public static void apiShowNotice(String params) {
		// A null params value is skipped, so nothing is shown and no error is raised.
		if (params != null) {
			yg4AttachUtils.apiShowNotice(params);
		}
	}
	
	
	/**
	 * 显示文字跑马灯
	 * 
	 * @param params 
	 */
	public static void apiShowTextNoticeWithPara(String params) {
		// The same null guard as apiShowNotice applies here.
		if (params != null) {
			yg4AttachUtils.apiShowTextNoticeWithPara(params);
		}
	}
	
	/**
	 * 隐藏公告
	 * 
	 */
	public static void apiHideNotice() {
		yg4AttachUtils.apiHideNotice();
	}
	public static void ads4399Banner(Activity activity)
	{
		yg4AttachUtils.ads4399Banner(activity);
	}
	
	public static void ads4399Interstitial(Activity activity)
	{
		yg4AttachUtils.ads4399Interstitial(activity);
	}
	
	public static void ads4399Screen(Activity activity)
	{
		yg4AttachUtils.ads4399Screen(activity);
	}
	public static void exitGame4399(Activity activity)
	{
		yg4AttachUtils.exitGame4399(activity);
	}
	public static void showMoreGame4399(Activity activity)
	{
		yg4AttachUtils.showMoreGame4399(activity);
	}
	public static void ads360Interstitial(Activity activity)
	{
		yg4AttachUtils.ads360Interstitial(activity);
	}
	public static void showAd(Activity activity) {
		yg4AttachUtils.showAd(activity);
	}
	public static void showAdsWall(Activity activity) {
		// This forwards to the delegate's showAdWall, which is not the same name as this method.
		yg4AttachUtils.showAdWall(activity);
	}
	public static void showInterAD(Activity activity) {
		yg4AttachUtils.showInterAD(activity);
	}	
	public static void showKTLite(Activity activity) {
		yg4AttachUtils.showKTLite(activity);
	}	
	public static void showKTPlay(Activity activity) {
		yg4AttachUtils.showKTPlay(activity);
	}
	
	public static void showRankBoard(Activity activity) {		
		// This forwards to the delegate's showRank.
		yg4AttachUtils.showRank(activity);
	}
	/**
	 * The varargs arrive as a double array, so a call with no scores forwards an empty array.
	 */
	public static void uploadScores(Activity activity, double ... scores) {		
		yg4AttachUtils.uploadScores(activity, scores);
	}
	public static void onCreate(Activity activity)
	{
		yg4AttachUtils.onCreate(activity);
	}
	
     /**
      * The key is forwarded unchanged to the Umeng online-config fetch.
      */
     public static void getUmengOnlineConfig(Context context,String key){
    	 yg4AttachUtils.getUmengOnlineConfig(context, key);
     }

 	/**
 	 * 友盟event统计接口
 	 * @param eventId  对应的eventid
 	 * @param eventName 自定义一个eventName
 	 * 
 	 *   例如：调用了插屏广告后，调用友盟event统计
 	 */
 	public static void umengEvent(Context context,String eventId,String eventName)
 	{
 		// Both ids are forwarded as given, with no null or empty check.
 		yg4AttachUtils.umengEvent(context, eventId, eventName);
 	}

 	/**
 	 * 推送调用接口(用于给推送设置标签和别名)
 	 */
 	public static void setTagsAndAlias(final Context context, Set<String> tags, String alias){
 		// The tag set and alias are passed on unchanged; any checking happens in the delegate.
 		yg4AttachUtils.setTagsAndAlias(context, tags, alias);
 	}

 	/**
 	 * isLandScape is passed through so the delegate can pick the screen orientation for the 360
 	 * login UI.
 	 */
 	public static void do360SdkLogin(final Activity activity, boolean isLandScape) {
		yg4AttachUtils.do360SdkLogin(activity, isLandScape);
	}
	public static void do360SdkInviteFriendBySdk(final Activity activity, boolean isLandScape) {
		yg4AttachUtils.do360SdkInviteFriendBySdk(activity, isLandScape);
	}
	public static void do360SdkQuit(final Activity activity, boolean isLandScape) {
		yg4AttachUtils.do360SdkQuit(activity, isLandScape);
	}
	/**
	 * The caller's callback is forwarded so that the share result is returned to it from the
	 * delegate.
	 */
	public static void do360SdkShare(Activity activity, String shareTitle, String shareStr, boolean isLandscape, IDispatcherCallback callback) {
		yg4AttachUtils.do360SdkShare(activity, shareTitle, shareStr, isLandscape, callback);
	}
	/**
	 * This turns the share result JSON from the callback into a boolean, computed by the delegate.
	 */
	public static boolean parseShareFromShareResult(String shareResultJson) {
		return yg4AttachUtils.parseShareFromShareResult(shareResultJson);
	}
	/**
	 * The score and the ranking type are forwarded as strings, with no number parsing here.
	 */
	public static void do360SdkUploadScore(Activity activity, String score, String topType) {
		yg4AttachUtils.do360SdkUploadScore(activity, score, topType);
	}
	public static void doSdkDisplayGameFriendRank(Activity activity, boolean islandscape) {
		yg4AttachUtils.doSdkDisplayGameFriendRank(activity, islandscape);
	}
}
