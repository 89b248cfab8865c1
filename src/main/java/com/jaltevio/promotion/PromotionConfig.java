package com.jaltevio.promotion;

import android.content.Context;

import com.common.app.AppUtils;

/**
 * Static promotion settings; the region check picks between the two hosts for the list endpoints.
 */
public class PromotionConfig {

    public static String cacheName = "PromotionCache";
    /**
     * Replaced with the app's version name when promotions are loaded.
     */
    public static String versionName = "1.0.0";
    /**
     * Filled with the package name when promotions are loaded.
     */
    public static String channel = "";
    public static String websiteUrl = "http://www.sampleco.example";
    public static String weiboUrl = "http://weibo.cn/sampleco2015";
    public static String weixinId = "sampleco-inc";

    private static String appListUrl = "http://android-app.sampleco.example/v1/api/applists";
    private static String adListUrl = "http://android-app.sampleco.example/v1/api/adlists";
    private static String appListUrlCn = "http://android-app.sampleco-cn.example/v1/api/applists";
    private static String adListUrlCn = "http://android-app.sampleco-cn.example/v1/api/adlists";

    public static String getAppListUrl(Context context) {
        return AppUtils.isRunInChina(context) ? appListUrlCn : appListUrl;
    }

    public static String getAdListUrl(Context context) {
        return AppUtils.isRunInChina(context) ? adListUrlCn : adListUrl;
    }
}
