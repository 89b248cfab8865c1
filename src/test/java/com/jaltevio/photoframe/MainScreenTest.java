/*
 * Robolectric tests that start MainActivity through full setup, with promotion loading aimed at an
 * unreachable server. They press its buttons and check the intents it starts, its toasts, view
 * visibility and analytics log entries. Helpers click a view and drain the main looper, read the
 * next started activity, and collect messages logged under the MobclickAgent tag. Further tests
 * cover the push handlers, app indexing in a BaseUmengActivity subclass and the WeChat callback
 * screen.
 */
package com.jaltevio.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.common.ads.AdHelper;
import com.common.screen.ScreenUtils;
import com.jaltevio.photoframe.data.FrameRepository;
import com.jaltevio.photoframe.wxapi.WXEntryActivity;
import com.jaltevio.promotion.AboutActivity;
import com.jaltevio.promotion.PromotionStore;
import com.umeng.activity.BaseUmengActivity;
import com.umeng.message.UMessage;
import com.umeng.push.AndroidUmengMessageHandler;
import com.umeng.push.AndroidUmengNotificationClickHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // nothing listens there: the promotion lists fail to load
        System.setProperty("promotion.server", "http://127.0.0.1:9");
        // PromotionStore is one shared instance that outlives each test, so its flag is cleared
        // before every activity start.
        ReflectionHelpers.setField(PromotionStore.getInstance(), "loaded", false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks posted during creation before any assertion sees the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // A click may post work; idling afterwards makes its effects visible to the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        // Robolectric removes the intent it returns, so each call gives the next started activity,
        // or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static List<String> events() {
        List<String> events = new ArrayList<>();
        // Analytics events are read back as log messages of the form "event <name>".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            events.add(item.msg);
        }
        return events;
    }

    @Test
    public void startBringsUpTheApplicationAndTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SimpleApplication);
        // Application start must have initialized ScreenUtils, so its width equals the display
        // width.
        assertEquals(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels,
                ScreenUtils.getScreenWidth());
        assertFalse(FrameRepository.getInstance().getFramesByType(2).isEmpty());
        assertTrue(activity.tvAppName.getPaint().getShader() instanceof LinearGradient);
        assertTrue(activity.tvAppName.getTypeface() != Typeface.DEFAULT);
        // Any PushAgent log entry shows that push setup ran during application start.
        assertTrue(ShadowLog.getLogsForTag("PushAgent").size() > 0);
        // Under default qualifiers rating shows and about is hidden; inChinaAboutReplacesRating
        // checks the reverse.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_btn_rating).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_btn_about).getVisibility());
    }

    @Test
    public void secondBackPressWithinTwoSecondsExits() {
        // The first press only shows the hint toast. The second comes at once, inside the
        // two-second window, and finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.double_back_press), ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoTapReplaysTheEndedAnimation() {
        // the start animation has played out and left the view
        assertNull(activity.imgLogo.getAnimation());
        // Tapping sets a new animation on the logo; the analytics event is checked only after the
        // looper idles.
        activity.imgLogo.performClick();
        assertNotNull(activity.imgLogo.getAnimation());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events().contains("event btn_logo"));
    }

    @Test
    public void playOpensThePhotoChooserAndShowsTheInterstitialOnce() {
        // The interstitial is ready before the tap and no longer loaded after it, which shows it
        // was used once.
        assertTrue(AdHelper.isInterstitialLoaded());
        click(R.id.ll_btn_play);
        assertEquals(PhotoChooseActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(AdHelper.isInterstitialLoaded());
        assertTrue(events().contains("event btn_play_main"));
    }

    @Test
    public void moreAppsWithoutPromotionsToasts() {
        click(R.id.ll_btn_more_apps);
        // The store was never loaded, so the button toasts instead of opening a list.
        assertEquals(activity.getString(R.string.str_no_promotion), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ratingOpensTheMarketPage() {
        click(R.id.ll_btn_rating);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.jaltevio.photoframe", intent.getDataString());
    }

    @Test
    @Config(qualifiers = "mcc460")
    public void inChinaAboutReplacesRating() {
        assertEquals(View.GONE, activity.findViewById(R.id.ll_btn_rating).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_btn_about).getVisibility());
        click(R.id.ll_btn_about);
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void pushHandlersUseTheIconAndOpenTheApp() {
        Notification notification = new AndroidUmengMessageHandler(R.mipmap.ic_launcher)
                .getNotification(activity, new UMessage("title", "text"));
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        new AndroidUmengNotificationClickHandler().launchApp(activity, new UMessage("title", "text"));
        // launchApp starts the package's launcher intent, which resolves to MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * An activity that supports app indexing and learns its title only once it is created.
     */
    public static class IndexedActivity extends BaseUmengActivity {
        /**
         * Starts empty and changes only after super.onCreate returns, so the base class reads an
         * empty title during its own onCreate.
         */
        private String title = "";

        @Override
        protected int getContentViewResId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initVariable(Bundle savedInstanceState) {
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            title = "Photo Frame";
        }

        @Override
        protected String getActivityTitle() {
            return title;
        }

        @Override
        protected boolean isSupportAppIndexing() {
            return true;
        }
    }

    @Test
    public void appIndexingStartsForATitleGivenAfterCreation() throws Exception {
        Bundle metaData = shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
        // Both URLs are stored in the application meta-data under BaseUmengActivity's keys before
        // the activity is built.
        metaData.putString(BaseUmengActivity.WEB_URL, "https://example.com/photoframe");
        metaData.putString(BaseUmengActivity.APP_URL, "android-app://com.jaltevio.photoframe/http/example.com/photoframe");
        ActivityController<IndexedActivity> indexed = Robolectric.buildActivity(IndexedActivity.class).setup();
        // A non-null client shows indexing was set up even though the title was still empty during
        // creation.
        assertNotNull(ReflectionHelpers.getField(indexed.get(), "googleApiClient"));
        // Driving the lifecycle to destroy also runs the indexing teardown.
        indexed.pause().stop().destroy();
    }

    @Test
    public void weChatCallbackScreenCloses() {
        // The screen finishes itself during setup.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
