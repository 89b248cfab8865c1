package com.umeng.channel;

import android.content.Context;

import com.common.util.metadata.MetaDataUtils;

/**
 * Google's ads run only in the channel that ships through Google's store; the channel is the
 * manifest's UMENG_CHANNEL meta-data.
 */
public class GoogleAdEnableCheckUtils {

    public static boolean isShowAd(Context context) {
        // Constant first, so missing meta-data gives false rather than an exception; the match is
        // case-sensitive.
        return "google".equals(MetaDataUtils.getMetaData(context, "UMENG_CHANNEL"));
    }

    public static boolean isShowMiddleAd(Context context) {
        // Middle ads follow the same channel rule as every other ad.
        return isShowAd(context);
    }
}
