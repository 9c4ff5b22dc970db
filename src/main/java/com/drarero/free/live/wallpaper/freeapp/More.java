package com.drarero.free.live.wallpaper.freeapp;

public class More {

    /**
     * SettingsActivity.onBackPressed shows a loaded interstitial only when this is set. Nothing in
     * this program sets it, so it stays false.
     */
    public static boolean canopeninterstitialAds = false;
}
