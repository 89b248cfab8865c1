/*
 * Runs the start screen. initVariable gives the layout's banner to the base adView, resets both
 * interstitial flags, shows the rating or the about button depending on AppUtils.isRunInChina,
 * styles the title, and starts loading frames, an interstitial and promotions. Clicks open the
 * photo chooser, promotions, rating or about pages, or replay the logo animation, and each is
 * reported to analytics. Leaving takes two back presses within two seconds. onResume starts both
 * animations and onPause clears them, so they replay whenever the screen returns.
 */
package com.jaltevio.photoframe;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaltevio.photoframe.data.FrameRepository;
import com.jaltevio.promotion.AboutLauncher;
import com.jaltevio.promotion.PromotionLauncher;
import com.common.ads.AdHelper;
import com.common.market.RatingUtils;
import com.common.app.AppUtils;
import com.google.android.gms.ads.AdView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.channel.GoogleAdEnableCheckUtils;

public class MainActivity extends BaseAdMobActivity {

    @Bind(R.id.img_logo)
    ImageView imgLogo;
    @Bind(R.id.tv_app_name)
    TextView tvAppName;

    private Animation logoAnimation;
    private Animation appNameAnimation;
    /**
     * Starts at 0, so the first back press always shows the toast: the current time is far more
     * than 2000 ms past 0.
     */
    private long lastBackPressTime;

    /**
     * This flag belongs to each instance, unlike CollageActivity.adShown, which is static.
     */
    private boolean adShown = false;

    private void maybeShowAd() {
        if (!adShown && AdHelper.isInterstitialLoaded()) {
            if (GoogleAdEnableCheckUtils.isShowAd(getApplicationContext())) {
                AdHelper.showInterstitial();
            }
            adShown = true;
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {
        // Assigned to the base field so that BaseAdMobActivity pauses, resumes and destroys this
        // banner.
        adView = findViewById(R.id.adView);

        AdHelper.initialize();
        // Both flags are cleared here, so each time the start screen is created, one interstitial
        // may be offered from here and one from the collage screen.
        adShown = false;
        CollageActivity.adShown = false;

        // Exactly one of the rating and about buttons is visible.
        if (AppUtils.isRunInChina(getApplicationContext())) {
            findViewById(R.id.ll_btn_rating).setVisibility(View.GONE);
            findViewById(R.id.ll_btn_about).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_btn_rating).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_btn_about).setVisibility(View.GONE);
        }

        logoAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_main_logo);
        appNameAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_main_app_name);
        final Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/apple_chancery.ttf");
        tvAppName.setTypeface(typeFace);

        // Posting to the decor view runs the task from the main thread's queue after initVariable
        // has returned.
        getWindow().getDecorView().post(new AppNameGradientTask(this));

        if (GoogleAdEnableCheckUtils.isShowMiddleAd(getApplicationContext())) {
            AdHelper.loadBanner(adView);
        }
        FrameRepository.getInstance().loadFrames(getApplicationContext());

        if (GoogleAdEnableCheckUtils.isShowAd(getApplicationContext())) {
            // maybeShowAd needs this interstitial to be loaded and shows nothing before it is.
            AdHelper.loadInterstitial(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        }

        PromotionLauncher.loadPromotion(getApplicationContext(), null);
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: presses at 10000 and 11500 ms differ by 1500, not more than 2000, so the second
        // press leaves. A press at 12500 after one at 10000 differs by 2500, so it shows the toast
        // again and becomes the new reference time.
        if (currentTime - lastBackPressTime > 2000) {
            lastBackPressTime = currentTime;
            Toast.makeText(this, R.string.double_back_press, Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.ll_btn_play, R.id.ll_btn_more_apps, R.id.img_logo, R.id.ll_btn_rating, R.id.ll_btn_about})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_play:
                startActivity(new Intent(getApplicationContext(), PhotoChooseActivity.class));
                // The chooser is started first, then at most one interstitial per reset is
                // offered.
                maybeShowAd();
                MobclickAgent.onEvent(getApplicationContext(), "btn_play_main");
                break;
            case R.id.ll_btn_more_apps:
                PromotionLauncher.openPromotion(MainActivity.this);
                MobclickAgent.onEvent(getApplicationContext(), "btn_more_apps_main");
                break;
            case R.id.img_logo:
                // hasEnded keeps a tap from restarting the logo animation while it is still
                // running.
                if (logoAnimation.hasEnded()) {
                    imgLogo.startAnimation(logoAnimation);
                }

                MobclickAgent.onEvent(getApplicationContext(), "btn_logo");
                break;
            case R.id.ll_btn_rating:
                RatingUtils.openRatingPage(getApplicationContext());
                MobclickAgent.onEvent(getApplicationContext(), "btn_rating");
                break;
            case R.id.ll_btn_about:
                AboutLauncher.open(MainActivity.this);
                MobclickAgent.onEvent(getApplicationContext(), "btn_about");
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Clearing stops both animations while the screen is hidden; onResume starts them again
        // from the beginning.
        imgLogo.clearAnimation();
        tvAppName.clearAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();

        imgLogo.startAnimation(logoAnimation);
        tvAppName.startAnimation(appNameAnimation);
    }
}
