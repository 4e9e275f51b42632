/*
 * Drives the unionsy ad SDK through a lazily created singleton. init starts the SDK once and adds
 * an empty banner container to the activity. onResume preloads the pause, exit and full-screen ads
 * that the show methods later display. showAds shows a pause-screen ad only when a network is
 * available and canShowAds agrees. canShowAds asks isOn, which reads an on/off switch and a
 * minimum interval in seconds from Umeng online config, keyed by the app's version name. It then
 * compares the time since the last shown ad with that interval; lastShowtime and adsTime keep this
 * throttling state between calls.
 */
package com.drateno.attach.channel;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;
import com.unionsy.sdk.OnExitScreenListener;
import com.unionsy.sdk.OnGetAdsSizeListener;
import com.unionsy.sdk.OnSsjjAdsListener;
import com.unionsy.sdk.SsjjAdsManager;
import com.unionsy.sdk.SsjjAdsView;
import com.unionsy.sdk.SsjjExitScreenManager;
import com.unionsy.sdk.SsjjFullScreenManager;
import com.unionsy.sdk.SsjjPauseScreenManager;
import com.unionsy.sdk.offers.SsjjOffersManager;

public class YgAttachChannelAdapterAds4399 {
	private static YgAttachChannelAdapterAds4399 instance;
	/**
	 * Wall-clock milliseconds of the last allowed pause ad; 0 means none yet, so the first
	 * eligible call always passes.
	 */
	private long lastShowtime = 0;
	/**
	 * Minimum seconds between pause ads, changed only by isOn; it stays 0, letting any gap pass,
	 * until the online config supplies a number.
	 */
	private int adsTime = 0;
	private boolean hasinit = false;
	private String appVersion;
	private static final String TAG = YgAttachChannelAdapterAds4399.class
			.getSimpleName();

	public final int fullScreen = 0;// 全屏adapter
	public final int widget = 1;// banner

	String s_para;
	String info;
	private LinearLayout bannerLayout;

	public static YgAttachChannelAdapterAds4399 getInstance() {
		if (instance == null) {
			instance = new YgAttachChannelAdapterAds4399();
		}
		return instance;
	}

	public void init(Activity activity) {
		Context context = activity.getApplicationContext();
		// Refreshed on each call because isOn builds both config keys from this version name.
		appVersion = getAppVersion(context);
		if (!hasinit) {
			SsjjAdsManager.init(activity);
			hasinit = true;
			Log.i(TAG, "--------------4399 onCreate-----------------"
					+ 3);
		}
		// showBanner adds its views to this container, so init must have run before any banner is
		// shown.
		bannerLayout = new LinearLayout(activity);
		activity.addContentView(bannerLayout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void onDestroy(Activity activity) {
		// 清除广告资源缓存
		SsjjAdsManager.clearCache(activity);
	}

	public void onResume(Activity activity) {

		SsjjPauseScreenManager.preLoad(activity);

		SsjjExitScreenManager.preLoad(activity);

		SsjjFullScreenManager.preLoad(activity);
	}

	public void onStart(Activity activity) {

	}

	public void showBanner(final Activity activity) {
		// 展现广告视图
		SsjjAdsView banner = new SsjjAdsView(activity);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Each call adds one more banner view to the shared container.
		bannerLayout.addView(banner, params);
		banner.setOnGetAdsSizeListener(new OnGetAdsSizeListener() {
			@Override
			public void onGetAdsSize(SsjjAdsView adsView, int width, int height) {
				// 获取广告视图宽高比例
				@SuppressWarnings("unused")
				float bili = width / height;
			}
		});
		banner.show();
	}

	public void showAds(final Activity activity) {
		if (isNetworkConnected(activity)) {
			if (canShowAds(activity)) {
				SsjjPauseScreenManager.show(activity, mOnSsjjAdsListener);
			} else {
				Log.i(TAG, "不能显示广告");
			}
		} else {
			Log.i(TAG, "网络链接不可用");
		}
	}

	private boolean canShowAds(Activity context) {
		boolean canAds = false;
		// isOn runs before the interval check so adsTime reflects the current online config.
		boolean on = isOn(context);
		if (!on) {
			Log.i(TAG, "后台关闭");
		} else {
			long curTime = System.currentTimeMillis();
			if (lastShowtime == 0) {
				lastShowtime = curTime;
				canAds = true;
				Log.i(TAG, "第一次触发");
			} else {
				// Truncating to whole seconds: with adsTime 30, a gap of 29 999 ms gives 29, so no
				// ad and lastShowtime is kept; 30 000 ms gives 30, the ad is allowed and
				// lastShowtime resets.
				int intervalTime = (int) ((curTime - lastShowtime) / 1000);
				if (intervalTime < adsTime) {
					Log.i(TAG, "未到时间");
				} else {
					lastShowtime = curTime;
					canAds = true;
					Log.i(TAG, "10秒后触发");
				}
			}
		}
		return canAds;
	}

	public void showScreenAds(final Activity activity) {
		SsjjFullScreenManager.show(activity, mOnSsjjAdsListener, 3000);
	}

	/**
	 * 展示推荐页面
	 */
	public void showMoreGame(final Activity activity) {
		SsjjOffersManager.openRecommendDialog(activity, mOnSsjjAdsListener);
	}

	/**
	 * 退出游戏Activity
	 */
	public void exitGame4399(final Activity activity) {
		SsjjExitScreenManager.show(activity, new OnExitScreenListener() {
			@Override
			public void onCancel() {
				// 用户在退出对话框点击-取消按钮，重新预加载退出对话框
				SsjjExitScreenManager.preLoad(activity);
			}

			@Override
			public void onExit() {
				// 用户在退出对话框点击-退出按钮
				// 结束Activity并杀死进程
				activity.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}, "您确定退出么？", "退出", "取消");
	}

	/**
	 * Shared by the pause, full-screen and recommendation ads, and only logs each outcome.
	 */
	private OnSsjjAdsListener mOnSsjjAdsListener = new OnSsjjAdsListener() {
		@Override
		public void onShowFailed() {
			Log.i(TAG, "展示失败");
		}

		@Override
		public void onShow() {
			// 展示成功
			Log.i(TAG, "展示成功");
		}

		@Override
		public void onDismiss() {
			// 用户关闭 或 广告自动透出广告
			Log.i(TAG, "关闭展示");
		}
	};

	public boolean isNetworkConnected(Context context) {
		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mNetworkInfo = mConnectivityManager
					.getActiveNetworkInfo();
			// A null context or no active network yields false.
			if (mNetworkInfo != null) {
				return mNetworkInfo.isAvailable();
			}
		}
		return false;
	}

	/**
	 * Also refreshes adsTime as a side effect; a missing or non-numeric interval keeps the last one.
	 */
	private boolean isOn(Context context) {
		boolean result = false;
		String on_off = MobclickAgent.getConfigParams(context, "AdsTime_4399_"
				+ appVersion);
		Log.i(TAG, "on_off:" + on_off);
		// Any value other than exactly "on" disables ads and leaves adsTime untouched.
		if ("on".equals(on_off)) {
			try {
				adsTime = Integer.parseInt(MobclickAgent.getConfigParams(context,
						"AdsTime_interval_4399_" + appVersion));
			} catch (NumberFormatException e) {
				Log.i(TAG, "AdsTime_interval: " + e.getMessage());
			}
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	private String getAppVersion(Context context) {
		PackageManager pm = context.getPackageManager();
		PackageInfo pi = null;
		Log.i(TAG, context.getClass().getName());
		try {
			pi = pm.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Uses the versionName of the app's own package as the suffix for the online config keys.
		return pi.versionName;
	}
}
