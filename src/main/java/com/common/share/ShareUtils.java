/*
 * Sends an image file or some text through a system chooser for ACTION_SEND, so the user picks the
 * app that receives it.
 */
package com.common.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class ShareUtils {

    public static void share(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
