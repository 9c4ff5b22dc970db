/*
 * Stand-in for the Unity engine's live wallpaper bridge, which can't run here. It only logs the
 * key of each changed setting (tag "LiveWallpaperUnity"), where the engine would re-read it.
 */
package com.lostpolygon.unity.livewallpaper;

import android.util.Log;

public final class LiveWallpaperUnityFacade {

    private static final EventsProxy eventsProxy = new EventsProxy();

    public static EventsProxy getEventsProxy() {
        return eventsProxy;
    }

    public static final class EventsProxy {
        public void preferenceChanged(String key) {
            Log.i("LiveWallpaperUnity", "preferenceChanged: " + key);
        }
    }
}
