/*
 * Robolectric tests of loading promotions over HTTP. A PromotionServer serves the files under
 * stubs/promotion-server, the server address is set in a system property, and the load's boolean
 * result reaches the test through a callback. The success test then follows the path from
 * MainActivity's more-apps button into PromotionActivity and checks its list, image loading and
 * item links. The failure test points the load at a dead address.
 */
package com.jaltevio.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltevio.host.PromotionServer;
import com.jaltevio.photoframe.MainActivity;
import com.jaltevio.photoframe.TestImages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    private PromotionServer server;
    /**
     * Results the load callback passes, in order; load waits until the first one arrives.
     */
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new PromotionServer(new File("stubs/promotion-server"));
        // Reset so each test starts with nothing loaded.
        ReflectionHelpers.setField(PromotionStore.getInstance(), "loaded", false);
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp, whatever the test's outcome.
        server.stop();
    }

    private void load(String serverUrl) throws Exception {
        // Points the promotion load at the given server through a system property, set before the
        // call.
        System.setProperty("promotion.server", serverUrl);
        PromotionLauncher.loadPromotion(RuntimeEnvironment.getApplication(), results::add);
        TestImages.idleUntil(() -> !results.isEmpty());
    }

    @Test
    public void listsFromTheServerFillThePromotionScreen() throws Exception {
        load(server.getUrl());
        assertEquals(Boolean.TRUE, results.get(0));
        assertTrue(PromotionLauncher.hasPromotion());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(com.jaltevio.photoframe.R.id.ll_btn_more_apps).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The more-apps button opens PromotionActivity once promotions are loaded.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PromotionActivity.class.getName(), open.getComponent().getClassName());

        PromotionActivity activity = Robolectric.buildActivity(PromotionActivity.class, open).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.lv_promotion);
        // The served lists hold three promotions.
        assertEquals(3, list.getAdapter().getCount());
        final View ad = list.getAdapter().getView(0, null, list);
        assertEquals("Sample Editor", ((TextView) ad.findViewById(R.id.tv_promotion_title)).getText().toString());
        assertEquals("Crop, rotate and retouch", ((TextView) ad.findViewById(R.id.tv_promotion_text)).getText().toString());
        // The icon is fetched asynchronously, so this waits until it becomes a bitmap.
        TestImages.idleUntil(() -> ((ImageView) ad.findViewById(R.id.img_promotion)).getDrawable()
                instanceof BitmapDrawable);
        assertTrue(((ImageView) ad.findViewById(R.id.img_promotion)).getDrawable() instanceof BitmapDrawable);

        // Clicks the third item (position 2) with no view, which opens that item's store link.
        list.performItemClick(null, 2, 2);
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("market://details?id=com.example.samplepuzzle", link.getDataString());

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedRequestLeavesNoPromotion() throws Exception {
        // The request to port 9 on the local host fails, so the callback gets false and no
        // promotion is kept.
        load("http://127.0.0.1:9");
        assertEquals(Boolean.FALSE, results.get(0));
        assertFalse(PromotionLauncher.hasPromotion());
    }
}
