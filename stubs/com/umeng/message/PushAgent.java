package com.umeng.message;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's push agent (no registry serves it): no push server is reached, so no
 * message ever reaches the handlers; starting it is written to the log under the tag "PushAgent".
 */
public class PushAgent {

    private static final String TAG = "PushAgent";
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    /**
     * The handler is dropped here, while Umeng's agent keeps it for arriving messages.
     */
    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void onAppStart() {
        Log.i(TAG, "appStart");
    }

    public void setNotificaitonOnForeground(boolean onForeground) {
    }

    public void setNoDisturbMode(int startHour, int startMinute, int endHour, int endMinute) {
    }

    public void setDebugMode(boolean debug) {
    }

    public void enable() {
        Log.i(TAG, "enable");
    }
}
