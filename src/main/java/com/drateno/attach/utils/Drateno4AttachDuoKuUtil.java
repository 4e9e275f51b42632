/*
 * Handles the exit-game step for the Duoku channel. exitGame acts only when the base config lists
 * "duoku". It then asks checkUmeng whether the Umeng online parameter allows the Duoku exit
 * screen. If it does, the exit goes to the Duoku adapter singleton; if not, a local confirm dialog
 * ends the activity. checkUmeng reads the "supportUmeng" flag from a raw properties resource
 * before it asks Umeng for the online value.
 */
package com.drateno.attach.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.talaya.share.android.utils.RR;
import com.talaya.share.utils.PropertiesUtils;
import com.umeng.analytics.MobclickAgent;
import com.drateno.attach.channel.YgAttachChannelAdapterDuoku;
import com.drateno.sdk.utils.YgBasicConfigReader;

import java.util.Properties;

/**
 * 多酷跳转工具
 */
public class Drateno4AttachDuoKuUtil {
	/**
	 * 退出游戏
	 */
	public static void exitGame(final Activity activity){
		if (activity == null) {
			Log.e("TRACE", "activity is null");
		}
		// When the config does not contain "duoku", the method returns without showing anything,
		// so other channels get no exit prompt here.
		if (YgBasicConfigReader.isContain(activity, "duoku")){
			// A true result from checkUmeng hands the whole exit flow to the Duoku adapter; false
			// falls back to the plain dialog below.
			if (checkUmeng(activity)) {
				YgAttachChannelAdapterDuoku.getInstance().exitGame(activity);
			}else{
				AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
			    dialog.setTitle("提示");
			    dialog.setMessage("确定退出游戏么？");
			    dialog.setPositiveButton("确定",

			     new DialogInterface.OnClickListener() {
			     
			     // Only the positive button ends the game, by finishing the passed activity; the
			     // negative button has a null listener, so it just closes the dialog.
			     public void onClick(DialogInterface dialog, int which) {
			     
			     activity.finish(); 
			    }
			   }).setNegativeButton("取消", null);
				   
			  // The dialog cannot be cancelled, so the back key or a touch outside it will not
			  // close it, and the user has to choose one of the two buttons.
			  dialog.setCancelable(false);
			  AlertDialog def = dialog.create();
			  def.show();
			}
		}
    }
	
	/**
	 * 检查友盟在线参数是否允许显示多酷退出界面
	 * @param activity
	 * @return 不支持友盟或在线参数为off时返回false
	 */
	public static boolean checkUmeng(Activity activity){
		// This stays false, and is the value returned, when the local config turns Umeng off.
		boolean umengStatus = false;
		String TAG = "TRACE";
		Context context = activity.getApplicationContext();
		// The properties are loaded from a raw resource whose name comes from the base config file
		// name, so the flag below comes from the packaged config.
		String propertiesName = PropertiesUtils.getBaseConfigFileName(context);
		int baseConfigID = RR.raw(context, propertiesName);
		Properties properties = PropertiesUtils.getPropertiesFromRaw(context, baseConfigID);
		String system = properties.getProperty("supportUmeng");
		// Only the exact string "false" skips the online check; a missing property, or any other
		// value, goes on to ask Umeng.
		if (system != null&&system.equals("false")) {
			Log.i(TAG, "checkUmeng false");
		}else{
		      //第二个参数需要随着渠道变化
	        String showCheck = null;
	        // showCheck stays null unless the config contains "duoku", and it is then passed to
	        // Umeng as given.
	        if (YgBasicConfigReader.isContain(activity, "duoku")) {
	        	showCheck = "ShowBaiduDuoku";
			}
	        Log.i(TAG, "友盟后台  --->"+ ("off".equals(MobclickAgent.getConfigParams(activity, showCheck))==false));
	        // The result is true unless the online value equals "off": for example, "on" or null
	        // both give true.
	        umengStatus = ("off".equals(MobclickAgent.getConfigParams(activity, showCheck))==false);
		}
		return umengStatus;
	}
}
