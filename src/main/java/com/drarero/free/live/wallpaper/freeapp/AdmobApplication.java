/*
 * Keeps one interstitial on the application object. newInterstitialAd must run before
 * loadInterstitial or isAdLoaded, because both use mInterstitialAd, which starts out null.
 */
package com.drarero.free.live.wallpaper.freeapp;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the interstitial, so it outlives the settings screen that shows it.
 */
public class AdmobApplication extends Application {

    InterstitialAd mInterstitialAd;

    /**
     * Replaces any earlier ad with a new one whose unit id comes from a string resource.
     */
    public void newInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
    }

    public void loadInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean isAdLoaded() {
        return mInterstitialAd.isLoaded();
    }
}
