/*
 * Provides the entry points for the promotion screen. loadPromotion fetches the app and ad lists:
 * while PromotionStore reports nothing loaded, it initializes the image loader, records the
 * version and package name in PromotionConfig and fires both requests. Once loaded, it just
 * reports success. openPromotion opens PromotionActivity only after that load and shows a toast
 * otherwise.
 */
package com.jaltevio.promotion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jaltevio.promotion.support.ConfigRequest;
import com.jaltevio.promotion.support.ImageLoaderConfigs;
import com.common.util.ToastUtils;
import com.common.app.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class PromotionLauncher {

    public static void openPromotion(Context context) {
        if (hasPromotion()) {
            Intent intent = new Intent(context.getApplicationContext(), PromotionActivity.class);
            // A non-Activity context, such as an application context, needs FLAG_ACTIVITY_NEW_TASK
            // to start an activity.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            ToastUtils.show(context, R.string.str_no_promotion);
        }
    }

    public static void loadPromotion(Context context, LoadCallback loadCallback) {
        // When already loaded, this answers true at once without reloading; a null callback is
        // allowed.
        if (hasPromotion()) {
            if (loadCallback != null) {
                loadCallback.onResult(true);
            }
            return;
        }

        // 初始化ImageLoader
        ImageLoader.getInstance().init(ImageLoaderConfigs.createConfig(context));
        PromotionConfig.versionName = AppUtils.getVersionName(context);

        PromotionConfig.channel = context.getPackageName();

        ConfigRequest configRequest = new ConfigRequest();
        // The caller's callback is given only to the app-list request; the ad-list request gets
        // its own callback.
        configRequest.request(PromotionConfig.getAppListUrl(context), null, new AppListCallback(loadCallback));
        configRequest.request(PromotionConfig.getAdListUrl(context), null, new AdListCallback());
    }

    public static boolean hasPromotion() {
        return PromotionStore.getInstance().isLoaded();
    }
}
