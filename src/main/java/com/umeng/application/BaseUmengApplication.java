/*
 * Registers the push handler once per process, after the base application's setup, with the
 * notification icon that each concrete subclass supplies.
 */
package com.umeng.application;

import com.ralsanor.library.common.application.BaseApplication;
import com.umeng.push.PushManager;

public abstract class BaseUmengApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        PushManager.initPushHandler(getApplicationContext(), getDefaultPushIconResId());
    }

    /**
     * The small icon of push notifications.
     */
    protected abstract int getDefaultPushIconResId();
}
