/*
 * Keeps one static interstitial that loadInterstitial replaces, isInterstitialLoaded checks and
 * showInterstitial shows only once it has loaded; banners get a default request directly.
 */
package com.common.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One interstitial at a time, shared by the screens that show it.
 */
public class AdHelper {

    private static InterstitialAd interstitialAd;

    public static void initialize() {
        // Drops the held ad, so isInterstitialLoaded stays false until the next loadInterstitial.
        interstitialAd = null;
    }

    public static void loadBanner(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void loadInterstitial(Context context, String adUnitId) {
        // Each call replaces the previous ad, loaded or not.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static boolean isInterstitialLoaded() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    public static void showInterstitial() {
        if (isInterstitialLoaded()) {
            interstitialAd.show();
        }
    }
}
