/*
 * Static helpers that wrap the SDK for the activity. They read channel config values, decide on
 * and run the activation-code flow, query sound and channel name, and pick an exit path. The
 * activation flow shares one static field, resultInterface, which showActiveCodeDialog sets to the
 * receiver. The SDK callback's state then drives showActiveCodeResult. Dismissing its dialog calls
 * onActiveCodeCallBack, which delivers "true" or "false" and clears the receiver.
 */
package com.EldeLor.SkiSafariATDev;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.drateno.attach.utils.Drateno4AttachUtils;
import com.drateno.sdk.game.Drateno4GameApplication;
import com.drateno.sdk.game.Drateno4GameBasic;
import com.drateno.sdk.game.activationcode.Drateno4GameCommonMethod;
import com.drateno.sdk.game.activationcode.Drateno4GameCommonMethodListener;
import com.drateno.sdk.game.umeng.YgOnlineConfig;

import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class Yodo1SdkTool {
	
	public static String getValueFromSdkWithKey(String key){
		// The result is "" when no config was loaded but null when the loaded file lacks the key,
		// so callers must handle both.
		String val = "";
		Properties properties = ConfigUtil.getInstance().getBasicConfigProperties();
		if(properties != null){
			val = properties.getProperty(key);
		}
		return val;
	}
	
	public static SDKToolResult resultInterface = null;

	/**
	 * 判断渠道和在线参数是否支持激活码
	 */
	public static boolean isShowActiveCode(){
		boolean isOpen = false;
		String hasActivationCode = getValueFromSdkWithKey("hasActivationCode");
		// An empty string from a missing config passes this check, but it parses as false below,
		// so the result stays false.
		if(hasActivationCode != null){
			Context context = Drateno4GameApplication.getContext();
			String channelname = Drateno4GameBasic.getInstance().getPublishChannelName(context);
			
			// The switch key is "ActivateCode_" plus the channel, for example "ActivateCode_abc".
			// Only "on" enables it; null, "off" or any other value leaves isOpen false.
			String isOpenStr = YgOnlineConfig.getInstance().getOnlineConfigInfo(Drateno4GameBasic.getInstance().getCurrentActivity(), "ActivateCode_" + channelname);
			if(isOpenStr == null)
				isOpen = false;
			else if(isOpenStr.equals("on"))
				isOpen = true;
			else if(isOpenStr.equals("off"))
				isOpen = false;

			System.out.println("whj---"+Boolean.parseBoolean(hasActivationCode)+"isOpen"+isOpen);
			// Both conditions must hold: the config value parses as true (any case of "true") and
			// the online switch is on.
			if(Boolean.parseBoolean(hasActivationCode) && isOpen){
				return true;
			}
		}
		return false;
	}
	/**
	 * param @unityInter 实现SDKToolResult 接口的类
	 * */
	public static void showActiveCodeDialog(final SDKToolResult unityInter){
		// The receiver is stored before the SDK call so the later dialog can reach it. A second
		// call before the first result arrives replaces it.
		resultInterface = unityInter;
		Drateno4GameCommonMethod.excuteCommonMethod(Drateno4GameBasic.getInstance().getCurrentActivity(), 1, null, new Drateno4GameCommonMethodListener() {

			@Override
			public void callback(String message) {
				try {
					
					JSONObject json = new JSONObject(message);
					// State 1 shows the success message and state 0 the failure message. Any other
					// state, or JSON that fails to parse, shows no dialog, so the receiver is
					// never called back.
					int state = json.getInt("state");
					switch (state) {
					case 1: {
						showActiveCodeResult(state,"激活码验证成功");
					}
						break;
					case 0: {
						String error = json.optString("error");
						showActiveCodeResult(state,"激活码验证失败");
					}
					default:
						break;
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
			
			}
		});
	}
	public static void onActiveCodeCallBack(String isSuccess){
		// Clearing the field afterwards means each stored receiver gets at most one result.
		if(resultInterface != null){
			resultInterface.activeCodeCallBack(isSuccess);
		}
		resultInterface = null;
	}
	
	public static void showActiveCodeResult(final int state, final String msg){

		final Activity activity =  Drateno4GameBasic.getInstance().getCurrentActivity();	
		// Dialogs have to be built on the UI thread, so the work moves there whatever thread calls
		// this method.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setTitle("提示");
				builder.setMessage(msg);
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Only after the button is tapped does state 0 become "false" and state 1
						// become "true" for the receiver.
						switch (state) {
						case 0:
							System.out.println("---------激活码验证失败------------------");
							onActiveCodeCallBack("false");
							break;
						case 1:
							System.out.println("---------激活码验证成功------------------");
							onActiveCodeCallBack("true");
						default:
							break;
						}
					}
				});
				builder.show();
			}
		});
	}
	//判断声音开关
	public static boolean isMusicAvailable(){
		return Drateno4GameBasic.getInstance().isMusicAvailable(Drateno4GameBasic.getInstance().getCurrentActivity());
	}
	
	public static String getChannelName(){
		return Drateno4GameBasic.getInstance().getPublishChannelName(Drateno4GameBasic.getInstance().getCurrentActivity());
	}

	public static boolean isShowBaiDuExit(){
		// Makes the same attach-utils exitGame call that showSdkExitGame uses and returns its
		// boolean.
		return Drateno4AttachUtils.exitGame(Drateno4GameBasic.getInstance().getCurrentActivity());
	}
	
	public static void showSdkExitGame(){
		if(getChannelName().equals("4399")){
			 // The SDK exit runs on a new thread that first prepares its own Looper, so handlers
			 // can be created there. Looper.loop then keeps that thread processing messages.
			 new Thread(new Runnable() {     
		         public void run() {    
		        	 Looper.prepare();
		        	 Drateno4AttachUtils.exitGame4399(Drateno4GameBasic.getInstance().getCurrentActivity());
		        	 Looper.loop();
		         }    
		     }).start();
		}
		else if("true".equals(getValueFromSdkWithKey("showBaiduExitGame"))){
			 new Thread(new Runnable() {     
		         public void run() {    
		        	 Looper.prepare();
		        	 Drateno4AttachUtils.exitGame(Drateno4GameBasic.getInstance().getCurrentActivity());
		        	 Looper.loop();
		         }    
		     }).start();
		}
		else{
			final Activity activity =  Drateno4GameBasic.getInstance().getCurrentActivity();	
			// On the default path the activity finishes only when the listener reports an exit
			// action.
			Drateno4GameBasic.getInstance().exitGame(activity, new Drateno4GameBasic.Drateno4GameExitListener() {

				@Override
				public void onGameExit(boolean isExitAction) {
					if (isExitAction) {
						activity.finish();
					}
				}
			});
		}
	}
}
