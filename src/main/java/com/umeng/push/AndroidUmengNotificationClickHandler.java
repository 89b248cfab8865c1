package com.umeng.push;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UMessage;
import com.umeng.message.UmengNotificationClickHandler;

/**
 * A tap on a push notification opens the app at its launcher screen.
 */
public class AndroidUmengNotificationClickHandler extends UmengNotificationClickHandler {

    @Override
    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Needed because this context need not be an activity; starting an activity from a
        // non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
