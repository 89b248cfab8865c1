/*
 * Answers the base class's resource-id queries with three XML tracker configurations, and with the
 * launcher mipmap for the default push icon.
 */
package com.jaltevio.photoframe;

import com.umeng.application.BaseUmengApplication;

public class SimpleApplication extends BaseUmengApplication {
    @Override
    public int getAppTrackerId() {
        return R.xml.app_tracker;
    }

    @Override
    public int getGlobalTrackerId() {
        return R.xml.global_tracker;
    }

    @Override
    public int getEcommerceTrackerId() {
        return R.xml.ecommerce_tracker;
    }

    @Override
    protected int getDefaultPushIconResId() {
        return R.mipmap.ic_launcher;
    }
}
