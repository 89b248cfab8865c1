/*
 * Opens AboutActivity from the given activity with an explicit intent.
 */
package com.jaltevio.promotion;

import android.app.Activity;
import android.content.Intent;

public class AboutLauncher {

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }
}
