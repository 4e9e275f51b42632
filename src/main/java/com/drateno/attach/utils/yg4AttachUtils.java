/*
 * A static switchboard that forwards Android lifecycle events and game features (exit dialogs,
 * ads, rankings, notices, sharing) to channel adapter singletons. Most entry points first ask
 * YgBasicConfigReader.isContain whether a channel key is configured for the given context, and
 * only then call that channel's getInstance() adapter. The host calls initAttachApplication from
 * its Application and the lifecycle methods from the matching Activity callbacks, so each adapter
 * sees events in platform order. Some entry points skip the configuration check and always reach
 * the adapter: onNewIntent, the YYB api methods, the 4399 and 360 helpers, and setTagsAndAlias.
 */
package com.drateno.attach.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.talaya.share.android.utils.YLog;
import com.tencent.agsdk.api.NoticeInfo;
import com.umeng.analytics.MobclickAgent;
import com.drateno.attach.YgAttachChannelAdapterKTLite;
import com.drateno.attach.YgAttachChannelAdapterKTPlay;
import com.drateno.attach.channel.YgAttachChannelAdapterAds360;
import com.drateno.attach.channel.YgAttachChannelAdapterAds4399;
import com.drateno.attach.channel.YgAttachChannelAdapterDuoku;
import com.drateno.attach.channel.YgAttachChannelAdapterGDT;
import com.drateno.attach.channel.YgAttachChannelAdapterQihoo;
import com.drateno.attach.channel.YgAttachChannelAdapterWDJAD;
import com.drateno.attach.channel.YgAttachChannelAdapterWandoujiaCom;
import com.drateno.attach.channel.YgAttachChannelAdapterYYB;
import com.drateno.sdk.utils.YgBasicConfigReader;

import java.util.Set;
import java.util.Vector;

/**
 * 处理渠道相关逻辑，制定onCreate, onResume, initApplication, onPause 以及退出按钮显示时机
 */
 class yg4AttachUtils {

	private final static String TAG = yg4AttachUtils.class.getSimpleName();

	/*
	 * 渠道配置名
	 */
	private static final String DK = "duoku";
	/**
	 * Each key is a configuration name checked with isContain, and a channel's adapter is touched
	 * only when its key is present. Several keys are checked in more than one lifecycle method, so
	 * one channel can receive init, onResume, onPause and onDestroy from different entry points.
	 */
	private static final String YYB = "yyb";
	private static final String UMENG = "umeng";
	private static final String ADS4399 = "ads4399";
	private static final String QIHOO = "qihoo";
	private static final String WDJCOM = "wdjcom";
	private static final String KTLITE = "ktlite";
	private static final String KTPLAY = "ktplay";
	private static final String ADS360 = "ads360";
	private static final String GDT = "gdt";
	private static final String WDJAD = "wdjad";

	/**
	 * 将所有在onCreate调用的渠道都放在这里
	 */
	public static void onCreate(final Activity activity) {
		// duoku
		if (YgBasicConfigReader.isContain(activity, DK)) {
			// Duoku is initialised here per Activity and separately through initApplication in
			// initAttachApplication, so both entry points must be wired for the channel to be
			// fully set up.
			YgAttachChannelAdapterDuoku.getInstance().init(activity);
		}

		// yyb
		if (YgBasicConfigReader.isContain(activity, YYB)) {
			YgAttachChannelAdapterYYB.getInstance().init(activity);
		}
		// 4399 and 360 are initialised on creation; afterwards 4399 receives only onResume and 360
		// receives only onDestroy from this class.
		if (YgBasicConfigReader.isContain(activity, ADS4399)) {
			YgAttachChannelAdapterAds4399.getInstance().init(activity);
		}
		if (YgBasicConfigReader.isContain(activity, ADS360)) {
			YgAttachChannelAdapterAds360.getInstance().init(activity);
		}
		
		// qihoo
		if (YgBasicConfigReader.isContain(activity, QIHOO)) {
			// Qihoo gets onCreate here, then initqihoo on every onResume, and onDestroy at the
			// end, so its set-up spans two lifecycle callbacks.
			YgAttachChannelAdapterQihoo.getInstance().onCreate(activity);
		}
	}

	/**
	 * 将所有在onResume调用的渠道都放在这里
	 */
	public static void onResume(final Activity activity) {
		// Channels are visited in a fixed order: KTLite, KTPlay, WDJAD, Wandoujia, Qihoo, YYB,
		// then 4399. The WDJAD and Wandoujia init calls sit here rather than in onCreate, so they
		// run again each time the activity resumes.
		if (YgBasicConfigReader.isContain(activity, KTLITE)) {
			YgAttachChannelAdapterKTLite.getInstance().onResume(activity);
		}
		if (YgBasicConfigReader.isContain(activity, KTPLAY)) {
			YgAttachChannelAdapterKTPlay.getInstance().onResume(activity);
		}
		if (YgBasicConfigReader.isContain(activity, WDJAD)) {
			YgAttachChannelAdapterWDJAD.getInstance().init(activity);
		}

		if (YgBasicConfigReader.isContain(activity, WDJCOM)) {
			YgAttachChannelAdapterWandoujiaCom.getInstance().init(activity);
		}

		if (YgBasicConfigReader.isContain(activity, QIHOO)) {
			YgAttachChannelAdapterQihoo.getInstance().initqihoo(activity);
		}
		if (YgBasicConfigReader.isContain(activity, UMENG)) {
		}

		// yyb
		if (YgBasicConfigReader.isContain(activity, YYB)) {
			YgAttachChannelAdapterYYB.getInstance().onResume(activity);
		}

		if (YgBasicConfigReader.isContain(activity, ADS4399)) {
			YgAttachChannelAdapterAds4399.getInstance().onResume(activity);
		}
	}

	/**
	 * 将所有在Application初始化的渠道都放在这里
	 */
	public static void initAttachApplication(final Context context) {
		// duoku
		if (YgBasicConfigReader.isContain(context, DK)) {
			// Application-level set-up takes a plain Context because no Activity exists yet. It
			// covers Duoku, Wandoujia and YYB, each gated by its own key.
			YgAttachChannelAdapterDuoku.getInstance().initApplication(context);
		}

		// wdjcom
		if (YgBasicConfigReader.isContain(context, WDJCOM)) {
			YgAttachChannelAdapterWandoujiaCom.getInstance().initApplication(context);
		}

		// yyb
		if (YgBasicConfigReader.isContain(context, YYB)) {
			YgAttachChannelAdapterYYB.getInstance().initApplication(context);
		}
	}

	/**
	 * 将所有在onPause调用的渠道都放在这里
	 */
	public static void onPause(final Activity activity) {
		// Pause mirrors resume for KTLite, KTPlay and YYB, and gives Wandoujia its onPause. WDJAD,
		// Qihoo and 4399 receive no pause call from this class.
		if (YgBasicConfigReader.isContain(activity, KTLITE)) {
			YgAttachChannelAdapterKTLite.getInstance().onPause(activity);
		}
		if (YgBasicConfigReader.isContain(activity, KTPLAY)) {
			YgAttachChannelAdapterKTPlay.getInstance().onPause(activity);
		}
		if (YgBasicConfigReader.isContain(activity, WDJCOM)) {
			YgAttachChannelAdapterWandoujiaCom.getInstance().onPause(activity);
		}
		if (YgBasicConfigReader.isContain(activity, UMENG)) {
		}

		// yyb
		if (YgBasicConfigReader.isContain(activity, YYB)) {
			YgAttachChannelAdapterYYB.getInstance().onPause(activity);
		}
	}

	/**
	 * 将所有在onDestroy调用的渠道都放在这里
	 */
	public static void onDestroy(final Activity activity) {
		// yyb
		if (YgBasicConfigReader.isContain(activity, YYB)) {
			// Teardown reaches YYB, 360 and Qihoo only; the other channels receive no destroy
			// event from here.
			YgAttachChannelAdapterYYB.getInstance().onDestroy(activity);
		}
		if (YgBasicConfigReader.isContain(activity, ADS360)) {
			YgAttachChannelAdapterAds360.getInstance().onDestroy(activity);
		}
		if (YgBasicConfigReader.isContain(activity, QIHOO)) {
			YgAttachChannelAdapterQihoo.getInstance().onDestroy(activity);
		}
	}

	/**
	 * 将所有在onStart调用的渠道都放在这里
	 */
	public static void onStart(final Activity activity) {
		// yyb
		if (YgBasicConfigReader.isContain(activity, YYB)) {
			// YYB is the only channel forwarded onStart, onStop, onRestart and onNewIntent.
			// onNewIntent forwards without any configuration check.
			YgAttachChannelAdapterYYB.getInstance().onStart(activity);
		}
	}

	/**
	 * 将所有在onStop调用的渠道都放在这里
	 */
	public static void onStop(final Activity activity) {
		// yyb
		if (YgBasicConfigReader.isContain(activity, YYB)) {
			YgAttachChannelAdapterYYB.getInstance().onStop(activity);
		}
	}

	/**
	 * 将所有在onRestart调用的渠道都放在这里
	 */
	public static void onRestart(final Activity activity) {
		// yyb
		if (YgBasicConfigReader.isContain(activity, YYB)) {
			YgAttachChannelAdapterYYB.getInstance().onRestart(activity);
		}
	}

	/**
	 * 将所有在onNewIntent调用的渠道都放在这里
	 */
	public static void onNewIntent(final Intent intent) {
		// yyb
		YgAttachChannelAdapterYYB.getInstance().onNewIntent(intent);

	}

	/**
	 * 将所有在退出游戏时弹出带广告的退出框的渠道都放在这里
	 */
	// duoku，由umeng后台开关控制
	public static boolean exitGame(final Activity activity) {
		// The result reports whether the Duoku exit dialog was triggered. False means neither
		// condition held and no channel handled the exit here.
		boolean flag = false;

		// duoku
		if (YgBasicConfigReader.isContain(activity, DK) && checkUmeng(activity, "ShowBaiduDuoku")) {
			YgAttachChannelAdapterDuoku.getInstance().exitGame(activity);
			flag = true;
		} else {
			Log.i("TRACE", "exitGame 没有掉出退出框");
		}

		return flag;
	}

	/**
	 * 获取umeng后台开关
	 */
	private static boolean checkUmeng(Activity activity, String type) {
		boolean flag = false;

		// Any value other than exactly "off" counts as switched on. For example, "on" or null
		// gives true, and only "off" gives false.
		if (!"off".equals(MobclickAgent.getConfigParams(activity, type))) {
			flag = true;
		}

		Log.i("TRACE", "umeng 后台：" + flag);

		return flag;
	}

	/**
	 * 将所有显示广告的渠道都放在这里
	 */
	// wdjad
	public static void showAd(final Activity activity) {
		if (YgBasicConfigReader.isContain(activity, WDJAD)) {
			// The two extra arguments are passed as null.
			YgAttachChannelAdapterWDJAD.getInstance().showAppWidget(activity,
					null, null);
		} else {
			Log.e("TRACE", "不支持豌豆荚广告！");
		}
	}

	public static void showInterAD(final Activity activity) {
		// Shows a GDT interstitial only when the gdt key is configured; otherwise it just logs an
		// error.
		if (YgBasicConfigReader.isContain(activity, GDT)) {
			YgAttachChannelAdapterGDT.getInstance().showInterAD(activity);
		} else {
			Log.e("TRACE", "-----------未配置广点通---------------");
		}
	}

	/**
	 * 将所有显示广告墙的渠道都放在这里
	 */
	// wdjad
	public static void showAdWall(final Activity activity) {
		if (YgBasicConfigReader.isContain(activity, WDJAD)) {
			YgAttachChannelAdapterWDJAD.getInstance().showAppWall(activity);
		}
	}

	/**
	 * 将所有显示排行榜的渠道都放在这里
	 */
	// wdjcom
	public static void showRank(final Activity activity) {
		if (YgBasicConfigReader.isContain(activity, WDJCOM)) {
			// The ranking board call takes no arguments, so the activity is used only for the
			// configuration check.
			YgAttachChannelAdapterWandoujiaCom.getInstance().showRankBorad();
		}
	}

	/**
	 * 将所有上传分数的渠道都放在这里
	 */
	// wdjcom
	public static void uploadScores(final Activity activity, double... scores) {
		if (YgBasicConfigReader.isContain(activity, WDJCOM)) {
			// The varargs arrive as a double[] and are forwarded unchanged. Calling with no scores
			// passes an empty array.
			YgAttachChannelAdapterWandoujiaCom.getInstance().uploadScore(scores);
		}
	}

	/**
	 * 将所有调用Lite广告墙的渠道都放在这里
	 */
	// ktlite
	public static void showKTLite(Context activity) {
		// Although named activity, any Context works, because it is used only for the
		// configuration lookup.
		if (YgBasicConfigReader.isContain(activity, KTLITE)) {
			YgAttachChannelAdapterKTLite.getInstance().showKTLite();
		} else {
			YLog.e("未配置ktlite");
		}
	}

	/**
	 * 将所有调用Play广告墙的渠道都放在这里
	 */
	// ktplay
	public static void showKTPlay(Context activity) {
		if (YgBasicConfigReader.isContain(activity, KTPLAY)) {
			YgAttachChannelAdapterKTPlay.getInstance().showKTPlay();
		} else {
			YLog.e("未配置ktplay");
		}
	}

	/**
	 * 设置推送的标签和别名
	 */
	// qihoo
	public static void setTagsAndAlias(final Context context, Set<String> tags,
			String alias) {
		// The Qihoo push tags and alias are forwarded without checking the qihoo key.
		YgAttachChannelAdapterQihoo.getInstance()
				.setTagsAndAlias(context, tags, alias);
	}

	/**
	 * 获取umeng在线参数，当前不支持，始终返回null
	 */
	// umeng
	public static String getUmengOnlineConfig(final Context context, String key) {
		// Returns null for every key, so callers must handle a missing online value.
		Log.i("TRACE", "不支持umeng，未配置");
		return null;
	}

	/**
	 * umeng事件统计，当前不做处理
	 */
	// umeng
	public static void umengEvent(final Context context, String event_id, String label) {
		if (YgBasicConfigReader.isContain(context, UMENG)) {
		}
	}

	/**
	 * 获取渠道版本
	 */
	// yyb
	public static String apiGetVersion() {
		// This and the other YYB api methods reach the YYB adapter whether or not the yyb key is
		// configured.
		return YgAttachChannelAdapterYYB.getInstance().apiGetVersion();

	}

	/**
	 * 获取渠道id
	 */
	// yyb
	public static String apiGetChannelId() {
		return YgAttachChannelAdapterYYB.getInstance().apiGetChannelId();

	}

	/**
	 * 打开渠道中心地址
	 */
	// yyb
	public static void apiOpenURL(String url) {
		// A null url returns early so the adapter never receives it. apiShowNotice and
		// apiShowTextNoticeWithPara guard Mark the same way.
		if (url == null)
			return;
		YgAttachChannelAdapterYYB.getInstance().apiOpenURL(url);

	}

	/**
	 * 获取Notice信息
	 */
	// yyb
	public static Vector<NoticeInfo> apiGetNoticeData(String Mark) {
		// Unlike the show methods, Mark is forwarded here even when it is null.
		return YgAttachChannelAdapterYYB.getInstance().apiGetNoticeData(Mark);

	}

	/**
	 * 打开显示通告
	 */
	// yyb
	public static void apiShowNotice(String Mark) {
		if (Mark == null)
			return;
		YgAttachChannelAdapterYYB.getInstance().apiShowNotice(Mark);

	}

	/**
	 * 打开带参数的文本通告
	 */
	public static void apiShowTextNoticeWithPara(String Mark) {
		// yyb
		if (Mark == null)
			return;
		YgAttachChannelAdapterYYB.getInstance().apiShowTextNoticeWithPara(Mark);

	}

	/**
	 * 隐藏通告
	 */
	// yyb
	public static void apiHideNotice() {
		YgAttachChannelAdapterYYB.getInstance().apiHideNotice();

	}

	// 4399
	public static void ads4399Banner(Activity activity) {
		// The 4399 helpers, from banner to more-games, call the adapter without checking the
		// ads4399 key.
		YgAttachChannelAdapterAds4399.getInstance().showBanner(activity);
	}

	public static void ads4399Interstitial(Activity activity) {
		YgAttachChannelAdapterAds4399.getInstance().showAds(activity);
	}

	public static void ads4399Screen(Activity activity) {
		YgAttachChannelAdapterAds4399.getInstance().showScreenAds(activity);
	}

	public static void exitGame4399(Activity activity) {
		YgAttachChannelAdapterAds4399.getInstance().exitGame4399(activity);
	}

	public static void showMoreGame4399(Activity activity) {
		YgAttachChannelAdapterAds4399.getInstance().showMoreGame(activity);
	}

	/**
	 * The 360 interstitial is shown without checking the ads360 key, although init and onDestroy
	 * for that adapter are key-gated.
	 */
	public static void ads360Interstitial(Activity activity) {
		YgAttachChannelAdapterAds360.getInstance().showInterstitial360(activity);
	}

	/**
	 * The Qihoo helpers pass the landscape flag through so the adapter can choose the screen
	 * orientation. None of them check the qihoo key.
	 */
	public static void do360SdkLogin(Activity activity, boolean isLandScape) {
		YgAttachChannelAdapterQihoo.getInstance().do360SdkLogin(activity, isLandScape);
	}

	public static void do360SdkInviteFriendBySdk(Activity activity,
			boolean isLandScape) {
		YgAttachChannelAdapterQihoo.getInstance().doSdkInviteFriendBySdk(activity,
				isLandScape);
	}

	public static void do360SdkQuit(Activity activity, boolean isLandScape) {
		YgAttachChannelAdapterQihoo.getInstance().doSdkQuit(activity, isLandScape);
	}

	public static void do360SdkShare(Activity activity, String shareTitle,
			String channel, boolean islandScape,
			final IDispatcherCallback sharingCb) {
		// sharingCb is handed straight to the adapter, which is responsible for invoking it with
		// the share result.
		YgAttachChannelAdapterQihoo.getInstance().doSdkShare(activity, shareTitle,
				channel, islandScape, sharingCb);
	}

	public static boolean parseShareFromShareResult(String shareResultString) {
		boolean rs = false;
		// A null result string short-circuits to false without touching the adapter; otherwise the
		// adapter's parse decides the value.
		if (shareResultString != null) {
			rs = YgAttachChannelAdapterQihoo.getInstance()
					.parseShareFromShareResult(shareResultString);
		}
		return rs;
	}

	public static void do360SdkUploadScore(Activity activity, String score,
			String topType) {
		// Score and topType are forwarded as strings, unlike the double scores used by
		// uploadScores.
		YgAttachChannelAdapterQihoo.getInstance().doSdkUploadScore(activity, score,
				topType);
	}
	
	/**
	 * The friend ranking is opened through Qihoo with the landscape flag; no configuration check
	 * is made.
	 */
	public static void doSdkDisplayGameFriendRank(Activity activity, boolean bLandScape) {
		YgAttachChannelAdapterQihoo.getInstance().doSdkDisplayGameFriendRank(activity, bLandScape);
	}
}
