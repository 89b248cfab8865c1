/*
 * Pauses, resumes and destroys an optional banner held in adView, which subclasses assign. The
 * banner is paused before the superclass pause, resumed after the superclass resume and destroyed
 * before the superclass destroy.
 */
package com.jaltevio.photoframe;

import com.google.android.gms.ads.AdView;
import com.umeng.activity.BaseUmengActivity;

public abstract class BaseAdMobActivity extends BaseUmengActivity {
    protected AdView adView;

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }
    }
}
