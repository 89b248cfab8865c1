package com.umeng.push;

import android.content.Context;

import com.common.app.AppUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class PushManager {

	public static void initPushHandler(Context content,int pushId){
		//initialize the handler
		PushAgent.getInstance(content).setNotificationClickHandler(new AndroidUmengNotificationClickHandler());
		PushAgent.getInstance(content).setMessageHandler(new AndroidUmengMessageHandler(pushId));
		
		// Device checking in analytics is turned off only outside China.
		if (!AppUtils.isRunInChina(content)) {
			MobclickAgent.setCheckDevice(false);
		}
	}
	
	public static void onAppStart(Context content){
		PushAgent.getInstance(content).onAppStart();
	}
	
	/**
	 * 调用此方法之前先调用 initPushHandler()
	 * @param content
	 * @param debug
	 */
	public static void startPush(Context content,boolean debug){
		PushAgent mPushAgent = PushAgent.getInstance(content);
		mPushAgent.setNotificaitonOnForeground(true);
		// Quiet hours run from 22:00 to 08:00, wrapping past midnight; the arguments are start
		// hour, start minute, end hour, end minute.
		mPushAgent.setNoDisturbMode(22, 0, 8, 0);
		mPushAgent.setDebugMode(debug);
		mPushAgent.enable();
	}
}
