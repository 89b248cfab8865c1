package com.common.market;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class RatingUtils {

    public static String getAppMarketUrl(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    private static Intent marketIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }

    /**
     * Opens the app's page in the market app.
     */
    public static void openRatingPage(Context context) {
        Intent intent = marketIntent(context);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity needs a new task;
            // without the flag startActivity throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Phones in China carry several market apps, so the user picks the one to rate in.
     */
    public static void openChinaRatingPage(Activity activity) {
        // With a null title, the chooser shows the system's default title.
        activity.startActivity(Intent.createChooser(marketIntent(activity), null));
    }
}
