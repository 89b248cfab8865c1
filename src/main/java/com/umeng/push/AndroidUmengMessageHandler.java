/*
 * Turns each push message into a notification showing the message's title and text under the small
 * icon fixed at construction. Auto-cancel removes the notification once the user taps it.
 */
package com.umeng.push;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.UMessage;
import com.umeng.message.UmengMessageHandler;

/**
 * Gives every push notification the icon this handler was built with.
 */
public class AndroidUmengMessageHandler extends UmengMessageHandler {

    /**
     * Set once and used for every notification this handler builds.
     */
    private final int iconResId;

    public AndroidUmengMessageHandler(int iconResId) {
        this.iconResId = iconResId;
    }

    @Override
    public Notification getNotification(Context context, UMessage msg) {
        return new Notification.Builder(context)
                .setSmallIcon(iconResId)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setAutoCancel(true)
                .build();
    }
}
