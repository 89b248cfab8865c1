/*
 * Runs the collage editing screen. An editor fragment holds the collage, and five option panels
 * (frame, horizontal/vertical adjust, spacing, corner and background) call back into this
 * activity, which passes each value on to the editor. initVariable finds all six fragments by id
 * and registers the activity with each panel, so every callback assumes those fields are already
 * set. For save and share, this activity is handed to tasks as the bitmap source it implements:
 * getEditorBitmap captures the editor, getCompressFormat picks JPEG and getShareFile names the
 * target. A middle banner is kept in its own field, and at most one interstitial is offered for
 * each reset of the shared adShown flag.
 */
package com.jaltevio.photoframe;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.OnClick;

import com.jaltevio.photoframe.fragment.BackgroundValueListener;
import com.jaltevio.photoframe.fragment.CornerSizeListener;
import com.jaltevio.photoframe.fragment.FragmentBackground;
import com.jaltevio.photoframe.fragment.FragmentCorner;
import com.jaltevio.photoframe.fragment.FragmentEditor;
import com.jaltevio.photoframe.fragment.FragmentFrame;
import com.jaltevio.photoframe.fragment.FragmentHVAdjust;
import com.jaltevio.photoframe.fragment.FragmentSpacing;
import com.jaltevio.photoframe.fragment.FrameCallback;
import com.jaltevio.photoframe.fragment.HVAdjustListener;
import com.jaltevio.photoframe.fragment.SpacingListener;
import com.jaltevio.photoframe.model.AspectRatio;
import com.jaltevio.photoframe.model.CollageModel;
import com.jaltevio.promotion.PromotionLauncher;
import com.common.ads.AdHelper;
import com.common.fragment.v4.FragmentUtils;
import com.common.save.BitmapSaveSource;
import com.common.save.BitmapShareSource;
import com.common.save.SaveBitmapTask;
import com.common.save.ShareBitmapTask;
import com.common.util.ToastUtils;
import com.common.storage.StorageUtils;
import com.google.android.gms.ads.AdView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.channel.GoogleAdEnableCheckUtils;

import java.io.File;

public class CollageActivity extends BaseAdMobActivity implements CornerSizeListener, FrameCallback, HVAdjustListener,
        SpacingListener, BitmapSaveSource, BitmapShareSource, BackgroundValueListener {

    /**
     * Static, so every CollageActivity instance shares the once-per-reset interstitial limit.
     * MainActivity.initVariable sets it back to false.
     */
    public static boolean adShown = false;
    private FragmentEditor editorFragment;
    private FragmentFrame frameFragment;
    private FragmentHVAdjust hvAdjustFragment;
    private FragmentSpacing spacingFragment;
    private FragmentCorner cornerFragment;
    private FragmentBackground backgroundFragment;
    private AdView middleAdView;

    // Closes the open panel if one is visible, otherwise shows the given one.
    private void showFragment(Fragment fragment) {
        // A visible panel of any kind counts here. Tapping a second panel's button while one is
        // open only closes the first, and the user must tap again to open the new one.
        if (frameFragment.isVisible() || hvAdjustFragment.isVisible() || cornerFragment.isVisible()
                || spacingFragment.isVisible() || backgroundFragment.isVisible()) {
            getSupportFragmentManager().popBackStack();
        } else {
            // All five panels are hidden first, so at most one is on screen. With a null argument,
            // as from initVariable, this branch only hides them.
            FragmentUtils.hideFragments(getSupportFragmentManager(), frameFragment, hvAdjustFragment, cornerFragment,
                    spacingFragment, backgroundFragment);
            if (fragment != null) {
                FragmentUtils.showFragments(getSupportFragmentManager(), true, R.anim.fragment_fade_in,
                        R.anim.fragment_fade_out, fragment);
            }
        }
    }

    private void maybeShowAd() {
        // adShown is set even when isShowAd returns false, so the channel check happens once per
        // reset and nothing more is shown from here until MainActivity clears the flag. If no
        // interstitial has loaded yet, the flag stays false and the next save tries again.
        if (!adShown && AdHelper.isInterstitialLoaded()) {
            if (GoogleAdEnableCheckUtils.isShowAd(getApplicationContext())) {
                AdHelper.showInterstitial();
            }
            adShown = true;
        }
    }

    @Override
    public Bitmap getEditorBitmap() {
        return editorFragment.captureBitmap();
    }

    @Override
    public void onCornerSizeChanged(int cornerSize) {
        editorFragment.setRadius(cornerSize);
    }

    @Override
    public void setAspectRatio(AspectRatio ratio) {
        editorFragment.setRatio(ratio, true);
    }

    @Override
    public void setFrame(CollageModel frame) {
        // Frames are compared by id, so choosing the frame already shown does nothing and keeps
        // the current adjust progress. A new frame shows only the adjust sliders it supports and
        // resets their progress.
        if (editorFragment.getFrame().getId() != frame.getId()) {
            editorFragment.setFrame(frame);
            hvAdjustFragment.setHAdjustVisible(frame.isHorizontalAdjustable());
            hvAdjustFragment.setVAdjustVisible(frame.isVerticalAdjustable());
            hvAdjustFragment.resetProgress();
        }
    }

    @Override
    public File getShareFile() {
        // Every call names the same file, share.jpg under PhotoFrame, and its extension matches
        // the JPEG format returned by getCompressFormat.
        return StorageUtils.getPicturesFile("PhotoFrame", "share.jpg");
    }

    @Override
    public void onSpacingChanged(int spacing) {
        editorFragment.setSpacing(spacing);
    }

    @Override
    public Bitmap.CompressFormat getCompressFormat() {
        return Bitmap.CompressFormat.JPEG;
    }

    @Override
    public void onVerticalAdjust(int progress) {
        // Maps progress 0..100 to -0.3..0.3
        float adjust = (progress * 0.6f) / 100f - 0.3f;
        // Worked values: progress 0 gives -0.3, 50 gives 30/100 - 0.3 = 0, and 100 gives 0.3. The
        // multiply by 0.6f happens in float, so integer progress is not truncated.
        editorFragment.setVerticalAdjust(adjust);
    }

    @Override
    public void onHorizontalAdjust(int progress) {
        // Maps progress 0..100 to -0.3..0.3
        float adjust = (progress * 0.6f) / 100f - 0.3f;
        // Same mapping as onVerticalAdjust: for example, progress 25 gives 0.15 - 0.3 = -0.15.
        editorFragment.setHorizontalAdjust(adjust);
    }

    @Override
    public void onColorChanged(int color) {
        editorFragment.setBackgroundColor(color);
    }

    @Override
    public void onTextureChanged(int drawableId) {
        editorFragment.setBackgroundTexture(drawableId);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_collage;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {
        // The banner is held in its own field rather than the base adView, so the base lifecycle
        // hooks do not touch it; this class pauses, resumes and destroys it itself.
        middleAdView = findViewById(R.id.adView);
        // If an id does not match the layout, the lookup yields null here and a
        // NullPointerException at the first setListener call below.
        editorFragment = (FragmentEditor) getSupportFragmentManager().findFragmentById(R.id.fragment_editor);
        frameFragment = (FragmentFrame) getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
        hvAdjustFragment = (FragmentHVAdjust) getSupportFragmentManager().findFragmentById(R.id.fragment_hv_adjust);
        spacingFragment = (FragmentSpacing) getSupportFragmentManager().findFragmentById(R.id.fragment_spacing);
        cornerFragment = (FragmentCorner) getSupportFragmentManager().findFragmentById(R.id.fragment_corner);
        backgroundFragment = (FragmentBackground) getSupportFragmentManager().findFragmentById(R.id.fragment_background);

        // Registering the activity routes each panel's changes into the editor through the
        // listener methods above.
        frameFragment.setListener(this);
        hvAdjustFragment.setListener(this);
        spacingFragment.setListener(this);
        cornerFragment.setListener(this);
        backgroundFragment.setCallback(this);

        // A null argument runs only the hide branch, so all panels start closed.
        showFragment(null);

        // When the channel check refuses, no banner is requested, but middleAdView is still
        // non-null and still receives the pause, resume and destroy calls.
        if (GoogleAdEnableCheckUtils.isShowMiddleAd(getApplicationContext())) {
            AdHelper.loadBanner(middleAdView);
        }
    }

    @OnClick({R.id.btn_back_album, R.id.btn_save, R.id.btn_share, R.id.btn_promotion, R.id.rl_frame, R.id.rl_hv_adjust,
            R.id.rl_spacing, R.id.rl_corner, R.id.rl_background})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back_album:
                // finish() does not return from this method, so the analytics event below is still
                // logged.
                finish();
                MobclickAgent.onEvent(getApplicationContext(), "btn_back_album");
                break;
            case R.id.btn_save:
                // execute receives this activity, which implements BitmapSaveSource.
                new SaveBitmapTask(this).execute(this);
                // The ad check runs on every save tap but shows at most one interstitial per reset
                // of adShown.
                maybeShowAd();
                MobclickAgent.onEvent(getApplicationContext(), "btn_save");
                break;
            case R.id.btn_share:
                ShareBitmapTask shareTask = new ShareBitmapTask(this);
                // Share attaches a callback object bound to this activity; save attaches none.
                shareTask.setCallback(new CollageSaveCallback(this));
                shareTask.execute(this);
                MobclickAgent.onEvent(getApplicationContext(), "btn_share");
                break;
            case R.id.btn_promotion:
                PromotionLauncher.openPromotion(this);
                MobclickAgent.onEvent(getApplicationContext(), "btn_promotion");
                break;
            case R.id.rl_frame:
                showFragment(frameFragment);
                MobclickAgent.onEvent(getApplicationContext(), "btn_frame");
                break;
            case R.id.rl_hv_adjust:
                // The event below is logged whether the panel opens or the not-supported toast
                // appears.
                if (hvAdjustFragment.isAdjustable()) {
                    showFragment(hvAdjustFragment);
                } else {
                    ToastUtils.show(getApplicationContext(), R.string.str_photo_frame_not_support);
                }
                MobclickAgent.onEvent(getApplicationContext(), "btn_hv_adjust");
                break;
            case R.id.rl_spacing:
                showFragment(spacingFragment);
                MobclickAgent.onEvent(getApplicationContext(), "btn_spacing");
                break;
            case R.id.rl_corner:
                showFragment(cornerFragment);
                MobclickAgent.onEvent(getApplicationContext(), "btn_corner");
                break;
            case R.id.rl_background:
                showFragment(backgroundFragment);
                MobclickAgent.onEvent(getApplicationContext(), "btn_background");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (middleAdView != null) {
            middleAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (middleAdView != null) {
            middleAdView.pause();
        }

        // The analytics pause is reported after the banner is paused and pairs with
        // MobclickAgent.onResume in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (middleAdView != null) {
            middleAdView.resume();
        }

        MobclickAgent.onResume(this);
    }
}
