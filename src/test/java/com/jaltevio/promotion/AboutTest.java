/*
 * Robolectric tests of AboutActivity: each test opens the screen fresh, taps its rows and checks
 * the intent each tap starts, the toasts shown and the clipboard. The second test runs with mobile
 * country code 460, China's, where the Weibo and Weixin rows appear and the rating link goes
 * through a chooser.
 */
package com.jaltevio.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private AboutActivity open() {
        // Clears the store's private loaded flag by reflection, so promotions loaded by another
        // test do not carry over. With nothing loaded, the promotion row can only show a toast.
        ReflectionHelpers.setField(PromotionStore.getInstance(), "loaded", false);
        return Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    private static Intent tap(AboutActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns the next intent the tap started, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Asserts that the tap went through a chooser and returns the intent the chooser wraps.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void showsTheAppAndEachRowDoesItsJob() {
        AboutActivity activity = open();
        assertEquals("Photo Frame", ((TextView) activity.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.tv_app_version)).getText().toString());
        assertTrue(((ImageView) activity.findViewById(R.id.img_app_icon)).getDrawable() != null);
        // Outside China, both social rows are hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_about_weibo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_about_weixin).getVisibility());

        assertEquals(PromotionConfig.websiteUrl, tap(activity, R.id.rl_about_website).getDataString());
        assertEquals("Photo Frame: make photo collages with six photos at most. "
                        + "https://play.google.com/store/apps/details?id=com.jaltevio.photoframe",
                chosen(tap(activity, R.id.rl_about_share)).getStringExtra(Intent.EXTRA_TEXT));
        // Rating opens the store link directly here, with no chooser as in the China test.
        assertEquals("market://details?id=com.jaltevio.photoframe",
                tap(activity, R.id.rl_about_rating).getDataString());
        activity.findViewById(R.id.rl_about_promotion).performClick();
        // No promotion has been loaded, so the promotion row reports that there is none.
        assertEquals(activity.getString(R.string.str_no_promotion), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "mcc460")
    public void inChinaWeiboAndWeixinShowAndLinksGoToChineseServices() {
        AboutActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_about_weibo).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_line_about_weixin).getVisibility());

        assertEquals(PromotionConfig.weiboUrl, tap(activity, R.id.rl_about_weibo).getDataString());
        assertTrue(chosen(tap(activity, R.id.rl_about_share)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith(" " + PromotionConfig.websiteUrl));
        assertEquals("market://details?id=com.jaltevio.photoframe",
                chosen(tap(activity, R.id.rl_about_rating)).getDataString());

        // Tapping Weixin copies its ID to the clipboard and confirms with a toast instead of
        // starting an activity.
        activity.findViewById(R.id.rl_about_weixin).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(PromotionConfig.weixinId, clipboard.getText().toString());
        assertEquals(activity.getString(R.string.str_about_weixin_copy), ShadowToast.getTextOfLatestToast());
    }
}
