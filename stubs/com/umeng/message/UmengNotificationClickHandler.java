package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for Umeng's notification click handler base: what a tap on a push notification does.
 */
public class UmengNotificationClickHandler {

    /**
     * This does nothing, while Umeng's base handler starts the app.
     */
    public void launchApp(Context context, UMessage msg) {
    }
}
