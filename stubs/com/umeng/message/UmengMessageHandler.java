package com.umeng.message;

import android.app.Notification;
import android.content.Context;

/**
 * Stand-in for Umeng's message handler base: builds the notification for a push message; null
 * leaves it to the agent's default.
 */
public class UmengMessageHandler {

    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
