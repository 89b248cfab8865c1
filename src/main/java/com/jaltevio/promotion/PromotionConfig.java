/*
 * Holds the promotion module's settings as static fields and picks the app-list and ad-list
 * endpoints by region. versionName and channel are public and mutable, and
 * PromotionLauncher.loadPromotion overwrites them before requesting. The getters choose the China
 * or international host, and onServer may then swap in a test server.
 */
package com.jaltevio.promotion;

import android.content.Context;

import com.common.app.AppUtils;

public class PromotionConfig {

    public static String cacheName = "PromotionCache";
    public static String versionName = "1.0.0";
    public static String channel = "";
    public static String websiteUrl = "http://www.sampleco.example";
    public static String weiboUrl = "http://weibo.cn/sampleco2015";
    public static String weixinId = "sampleco-inc";

    private static String appListUrl = "http://android-app.sampleco.example/v1/api/applists";
    private static String adListUrl = "http://android-app.sampleco.example/v1/api/adlists";
    private static String appListUrlCn = "http://android-app.sampleco-cn.example/v1/api/applists";
    private static String adListUrlCn = "http://android-app.sampleco-cn.example/v1/api/adlists";

    /**
     * The system property promotion.server (for example http://127.0.0.1:8080) sends the list
     * requests to that server instead; unset, the hosts above are used.
     */
    private static String onServer(String url) {
        String server = System.getProperty("promotion.server");
        // Keeps the path from /v1/ onward; every list URL here contains it, so indexOf never
        // returns -1.
        return server == null ? url : server + url.substring(url.indexOf("/v1/"));
    }

    public static String getAppListUrl(Context context) {
        return onServer(AppUtils.isRunInChina(context) ? appListUrlCn : appListUrl);
    }

    public static String getAdListUrl(Context context) {
        return onServer(AppUtils.isRunInChina(context) ? adListUrlCn : adListUrl);
    }
}
