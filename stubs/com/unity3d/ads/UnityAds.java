/*
 * Stand-in for the Unity Ads rewarded-video service. There is no ad network here, so no video is
 * ever ready unless a test calls setReady. show() tells the listener that the video started and,
 * posted to the main thread after show() returns, that it was watched to the end.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {

    public enum FinishState { COMPLETED }

    public enum UnityAdsError { }

    private static IUnityAdsListener listener;
    private static boolean ready;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static boolean isReady() {
        return ready;
    }

    /** For tests only: makes a video ready or not. */
    public static void setReady(boolean isReady) {
        ready = isReady;
    }

    public static void show(Activity activity, final String placementId) {
        final IUnityAdsListener shownTo = listener;
        shownTo.onUnityAdsStart(placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                shownTo.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
