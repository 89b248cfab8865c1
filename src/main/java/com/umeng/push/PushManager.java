/*
 * Sets up Umeng push: initPushHandler installs the click and message handlers and turns off
 * analytics device checking outside China, onAppStart reports each launch, and startPush, called
 * after initPushHandler, configures foreground notifications, quiet hours and debug mode before
 * enabling push.
 */
package com.umeng.push;

import android.content.Context;

import com.common.app.AppUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class PushManager {

	public static void initPushHandler(Context context,int iconResId){
		//initialize the handler
		PushAgent.getInstance(context).setNotificationClickHandler(new AndroidUmengNotificationClickHandler());
		PushAgent.getInstance(context).setMessageHandler(new AndroidUmengMessageHandler(iconResId));
		
		if (!AppUtils.isRunInChina(context)) {
			MobclickAgent.setCheckDevice(false);
		}
	}
	
	public static void onAppStart(Context context){
		PushAgent.getInstance(context).onAppStart();
	}
	
	/**
	 * 调用此方法之前先调用 initPushHandler()
	 * @param context
	 * @param debug
	 */
	public static void startPush(Context context,boolean debug){
		PushAgent pushAgent = PushAgent.getInstance(context);
		pushAgent.setNotificaitonOnForeground(true);
		// Quiet hours run from 22:00 to 08:00, a window that spans midnight.
		pushAgent.setNoDisturbMode(22, 0, 8, 0);
		pushAgent.setDebugMode(debug);
		pushAgent.enable();
	}
}
