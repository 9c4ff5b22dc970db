/*
 * Robolectric tests that drive SettingsActivity through real clicks and list picks, then check
 * what it wrote to default SharedPreferences, the visibility and checked state of its views, and
 * its dialogs and toasts. Every setting is stored as a string, so assertions compare text such as
 * "0", "1" or "70", and null means the key was never written. Two kinds of side effect are found
 * through log output rather than return values: which keys were pushed to the wallpaper (tag
 * "LiveWallpaperUnity") and whether an interstitial was shown (tag "InterstitialAd"). UnityAds
 * readiness and More.canopeninterstitialAds are static, so tearDown resets both after each test.
 */
package com.drarero.free.live.wallpaper.freeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioButton;

import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private SettingsActivity screen;

    @After
    public void tearDown() {
        // Without these resets, a test that sets a video ready or allows the interstitial would
        // change how later tests behave.
        UnityAds.setReady(false);
        More.canopeninterstitialAds = false;
    }

    private SettingsActivity open() {
        // setup() takes the activity through creation and resume, so its views exist and the
        // stored settings have been read before any assertion runs.
        screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        return screen;
    }

    private SharedPreferences prefs() {
        // This is the same default preferences file the screen reads and writes, so values put
        // here before open() are what it shows.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private String pref(String key) {
        // A null default lets a test tell a key that was never written apart from one stored as
        // "0".
        return prefs().getString(key, null);
    }

    private void tap(int id) {
        screen.findViewById(id).performClick();
        // Idling the main looper runs posted work, such as the video-finished callback
        // UnityAds.show posts, before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    private boolean checked(int id) {
        return ((RadioButton) screen.findViewById(id)).isChecked();
    }

    private AlertDialog dialog() {
        // Returns the most recent alert dialog, so after the screen closes a list and opens a new
        // one, this returns the new one.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void pick(int row) {
        // Rows are zero-based, so pick(3) chooses the fourth row.
        shadowOf(dialog()).clickOnItem(row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean wallpaperTold(String key) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LiveWallpaperUnity")) {
            // The message must match exactly, so a pushed "unity_clock" does not count as
            // "unity_clockSize".
            if (item.msg.equals("preferenceChanged: " + key)) {
                return true;
            }
        }
        return false;
    }

    private boolean interstitialShown() {
        // InterstitialAd.show() logs under this tag, so any entry means the ad was shown at least
        // once in this test.
        return !ShadowLog.getLogsForTag("InterstitialAd").isEmpty();
    }

    @Test
    public void openShowsStoredSettingsUnlocksFirstFiveAndLoadsInterstitial() {
        // Each value is the opposite of the no-prefs default, or names a different choice: sound
        // and touch "0" hide their tick and panel, touch effect "2" selects the butterfly, leaves
        // "1" and flower "0" turn leaf on and flower off, environment "0" selects snow, and clock
        // type "0" selects digital. Dandelion is not stored, yet it shows as checked, so a missing
        // key reads as on.
        prefs().edit().putString("unity_sound", "0").putString("unity_toucheffect_on", "0")
                .putString("unity_toucheffect_no", "2").putString("unity_particleEffect", "0")
                .putString("unity_leaves", "1").putString("unity_flower", "0")
                .putString("unity_Envirnmenteffect_onoff", "0").putString("unity_Envirnmenteffect_no", "0")
                .putString("unity_clock", "0").putString("unity_clockType", "0").commit();
        open();

        assertEquals(View.INVISIBLE, visibility(R.id.sound_checkbox));
        assertEquals(View.GONE, visibility(R.id.button_volume));
        assertEquals(View.INVISIBLE, visibility(R.id.touch_checkbox));
        assertEquals(View.GONE, visibility(R.id.layout_touchEffect));
        assertEquals(View.GONE, visibility(R.id.layout_particleeffect));
        assertEquals(View.GONE, visibility(R.id.layout_envirnmenteffect));
        assertEquals(View.INVISIBLE, visibility(R.id.clock_checkbox));
        assertEquals(View.GONE, visibility(R.id.layout_clock));
        assertTrue(checked(R.id.radio_butterfly));
        assertTrue(checked(R.id.radio_leaf));
        assertFalse(checked(R.id.radio_flower));
        assertTrue(checked(R.id.radio_dandelion));
        assertTrue(checked(R.id.radio_snow));
        assertTrue(checked(R.id.radio_digital));
        // Opening marks backgrounds 0 to 4 as unlocked and leaves index 5 and above locked, which
        // matches the five "Bg N" rows in the background list.
        for (int i = 0; i < 5; i++) {
            assertTrue(prefs().getBoolean("IsUnlock" + i, false));
        }
        assertFalse(prefs().getBoolean("IsUnlock5", false));
        assertTrue(((AdmobApplication) screen.getApplication()).isAdLoaded());
    }

    @Test
    public void interstitialIsCreatedOnceAndReloadedOnlyWhenShown() {
        // Tapping back shows the ad, which unloads it. Reopening must reuse the same object and
        // only load it again.
        AdmobApplication app = (AdmobApplication) open().getApplication();
        Object first = app.mInterstitialAd;
        tap(R.id.back);
        assertFalse(app.isAdLoaded());

        open();
        assertSame(first, app.mInterstitialAd);
        assertTrue(app.isAdLoaded());
    }

    @Test
    public void unlockedBackgroundIsStored() {
        open();
        tap(R.id.button_bacground);
        // Ten rows are labelled with the index plus one, so row 4 reads "Bg 5". Row 5 onward
        // carries the locked suffix.
        assertEquals("Change Background", shadowOf(dialog()).getTitle().toString());
        CharSequence[] rows = shadowOf(dialog()).getItems();
        assertEquals(10, rows.length);
        assertEquals("Bg 5", rows[4].toString());
        assertTrue(rows[5].toString().endsWith("(Watch Video to Unlock)"));

        // Row 3 is already unlocked, so it is stored at once as "3", pushed to the wallpaper and
        // the list is closed.
        pick(3);
        assertEquals("3", pref("unity_background_no"));
        assertTrue(wallpaperTold("unity_background_no"));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void lockedBackgroundWithoutVideoOnlyToasts() {
        open();
        tap(R.id.button_bacground);
        // Row 7 is locked and no video is ready, so the only effect is a toast, with neither the
        // background nor its unlock flag written.
        pick(7);
        assertEquals("Rewarded Video Not Available", ShadowToast.getTextOfLatestToast());
        assertEquals(null, pref("unity_background_no"));
        assertFalse(prefs().getBoolean("IsUnlock7", false));
    }

    @Test
    public void lockedBackgroundWithVideoUnlocksAndReopensAfterTheVideo() {
        open();
        // Readiness is checked when the row is picked. The video-finished callback runs during
        // pick's looper idle.
        UnityAds.setReady(true);
        tap(R.id.button_bacground);
        AlertDialog picked = dialog();
        pick(7);

        // After the video, the background is stored and unlocked, the old list is closed and a
        // fresh one opens in which row 7 has lost its suffix and reads "Bg 8".
        assertEquals("7", pref("unity_background_no"));
        assertTrue(prefs().getBoolean("IsUnlock7", false));
        assertFalse(picked.isShowing());
        assertNotSame(picked, dialog());
        assertTrue(dialog().isShowing());
        assertEquals("Bg 8", shadowOf(dialog()).getItems()[7].toString());
        assertTrue(wallpaperTold("unity_background_no"));
    }

    @Test
    public void soundTogglesTickAndVolumeButton() {
        open();
        // With nothing stored, sound starts on, so the first tap writes "0" and hides the tick and
        // volume button, and the second tap restores both.
        tap(R.id.button_sound);
        assertEquals("0", pref("unity_sound"));
        assertEquals(View.INVISIBLE, visibility(R.id.sound_checkbox));
        assertEquals(View.GONE, visibility(R.id.button_volume));
        assertTrue(wallpaperTold("unity_sound"));

        tap(R.id.button_sound);
        assertEquals("1", pref("unity_sound"));
        assertEquals(View.VISIBLE, visibility(R.id.sound_checkbox));
        assertEquals(View.VISIBLE, visibility(R.id.button_volume));
    }

    @Test
    public void volumeStoresTheRow() {
        open();
        tap(R.id.button_volume);
        assertEquals("Change Volume", shadowOf(dialog()).getTitle().toString());
        // With no stored volume, row 1 is preselected. Picking row 3 stores the index "3".
        assertEquals(1, dialog().getListView().getCheckedItemPosition());
        pick(3);
        assertEquals("3", pref("unity_volume"));
        assertTrue(wallpaperTold("unity_volume"));
    }

    @Test
    public void touchEffectTogglesPanelAndStoresEachEffect() {
        open();
        tap(R.id.button_touchEffect);
        assertEquals("0", pref("unity_toucheffect_on"));
        assertEquals(View.GONE, visibility(R.id.layout_touchEffect));
        tap(R.id.button_touchEffect);
        assertEquals("1", pref("unity_toucheffect_on"));
        assertEquals(View.VISIBLE, visibility(R.id.layout_touchEffect));

        // The touch effects map butterfly to "2", water bubble to "1" and shining star to "0".
        tap(R.id.radio_butterfly);
        assertEquals("2", pref("unity_toucheffect_no"));
        tap(R.id.radio_waterbubble);
        assertEquals("1", pref("unity_toucheffect_no"));
        tap(R.id.radio_shingstar);
        assertEquals("0", pref("unity_toucheffect_no"));
        assertTrue(wallpaperTold("unity_toucheffect_no"));
    }

    @Test
    public void particleEffectsTurnOnAndOffIndependently() {
        open();
        tap(R.id.button_particleeffect);
        assertEquals("0", pref("unity_particleEffect"));
        assertEquals(View.GONE, visibility(R.id.layout_particleeffect));
        tap(R.id.button_particleeffect);
        assertEquals(View.VISIBLE, visibility(R.id.layout_particleeffect));

        // The particle radios act as independent toggles rather than a group: turning leaf on
        // leaves dandelion checked and flower unchanged, and tapping leaf again turns it off.
        // Dandelion starts on, so one tap writes "0".
        tap(R.id.radio_leaf);
        assertEquals("1", pref("unity_leaves"));
        assertTrue(checked(R.id.radio_leaf));
        tap(R.id.radio_flower);
        assertEquals("0", pref("unity_flower"));
        assertFalse(checked(R.id.radio_flower));
        assertTrue(checked(R.id.radio_leaf));
        assertTrue(checked(R.id.radio_dandelion));
        tap(R.id.radio_leaf);
        assertEquals("0", pref("unity_leaves"));
        assertFalse(checked(R.id.radio_leaf));
        tap(R.id.radio_dandelion);
        assertEquals("0", pref("unity_dandelion"));
        assertTrue(wallpaperTold("unity_dandelion"));
    }

    @Test
    public void environmentEffectTogglesPanelAndStoresRainOrSnow() {
        open();
        tap(R.id.button_envirnmenteffect);
        assertEquals("0", pref("unity_Envirnmenteffect_onoff"));
        // Turning the environment effect off hides its tick, as INVISIBLE, and its panel, as GONE.
        assertEquals(View.INVISIBLE, visibility(R.id.envirnmenteffect_checkbox));
        assertEquals(View.GONE, visibility(R.id.layout_envirnmenteffect));

        // Snow is stored as "0" and rain as "1".
        tap(R.id.radio_snow);
        assertEquals("0", pref("unity_Envirnmenteffect_no"));
        tap(R.id.radio_rain);
        assertEquals("1", pref("unity_Envirnmenteffect_no"));
        assertTrue(wallpaperTold("unity_Envirnmenteffect_no"));
    }

    @Test
    public void clockTogglesAndStoresTypeColorAndSize() {
        open();
        tap(R.id.button_clock);
        assertEquals("0", pref("unity_clock"));
        assertEquals(View.GONE, visibility(R.id.layout_clock));
        tap(R.id.button_clock);
        assertEquals(View.VISIBLE, visibility(R.id.layout_clock));

        tap(R.id.radio_digital);
        assertEquals("0", pref("unity_clockType"));
        tap(R.id.radio_analog);
        assertEquals("1", pref("unity_clockType"));

        tap(R.id.layour_clockColor);
        assertEquals("Clock Color", shadowOf(dialog()).getTitle().toString());
        // Clock color stores the picked row index, so row 4 becomes "4".
        pick(4);
        assertEquals("4", pref("unity_clockColor"));

        tap(R.id.layour_clocksize);
        assertEquals("Clock Size", shadowOf(dialog()).getTitle().toString());
        // Clock size stores a value rather than the index: row 2 becomes "70". Reopening then
        // preselects row 2, so the checked row follows the stored size, and row 5 is the
        // preselected default.
        assertEquals(5, dialog().getListView().getCheckedItemPosition());
        pick(2);
        assertEquals("70", pref("unity_clockSize"));
        tap(R.id.layour_clocksize);
        assertEquals(2, dialog().getListView().getCheckedItemPosition());
        assertTrue(wallpaperTold("unity_clockSize"));
    }

    @Test
    public void resetConfirmWritesAndShowsEveryDefault() {
        // These steps move sound, clock, touch effect, environment, two particles and background
        // away from their defaults, so the reset has something to undo.
        open();
        tap(R.id.button_sound);
        tap(R.id.button_clock);
        tap(R.id.radio_butterfly);
        tap(R.id.radio_snow);
        tap(R.id.radio_leaf);
        tap(R.id.radio_flower);
        tap(R.id.button_bacground);
        pick(2);

        tap(R.id.button_reset);
        Dialog reset = ShadowDialog.getLatestDialog();
        // The reset dialog is a custom layout, so confirm is clicked through its layout_confirm
        // view rather than a dialog button.
        reset.findViewById(R.id.layout_confirm).performClick();

        assertFalse(reset.isShowing());
        // Reset writes background "0", sound, volume, clock and clock type "1", touch effect "0",
        // rain "1" and size "100", and updates the views to match, with leaf off and flower on.
        assertEquals("0", pref("unity_background_no"));
        assertEquals("1", pref("unity_sound"));
        assertEquals("1", pref("unity_volume"));
        assertEquals("0", pref("unity_toucheffect_no"));
        assertEquals("1", pref("unity_Envirnmenteffect_no"));
        assertEquals("1", pref("unity_clock"));
        assertEquals("1", pref("unity_clockType"));
        assertEquals("100", pref("unity_clockSize"));
        assertEquals(View.VISIBLE, visibility(R.id.sound_checkbox));
        assertEquals(View.VISIBLE, visibility(R.id.layout_clock));
        assertTrue(checked(R.id.radio_shingstar));
        assertTrue(checked(R.id.radio_rain));
        assertTrue(checked(R.id.radio_analog));
        assertFalse(checked(R.id.radio_leaf));
        assertTrue(checked(R.id.radio_flower));
        assertTrue(wallpaperTold("unity_clockSize"));
    }

    @Test
    public void oneTapAfterResetTurnsEachParticleOver() {
        open();
        // Starting from the no-prefs state, these taps turn leaf on and flower and dandelion off.
        tap(R.id.radio_leaf);
        tap(R.id.radio_flower);
        tap(R.id.radio_dandelion);
        tap(R.id.button_reset);
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_confirm).performClick();

        // Reset left leaf off and flower and dandelion on, so one tap on each flips it to leaf
        // "1", flower "0" and dandelion "0". This shows the toggles read the values reset just
        // wrote.
        tap(R.id.radio_leaf);
        tap(R.id.radio_flower);
        tap(R.id.radio_dandelion);
        assertEquals("1", pref("unity_leaves"));
        assertEquals("0", pref("unity_flower"));
        assertEquals("0", pref("unity_dandelion"));
        assertTrue(checked(R.id.radio_leaf));
        assertFalse(checked(R.id.radio_flower));
        assertFalse(checked(R.id.radio_dandelion));
    }

    @Test
    public void resetCancelChangesNothing() {
        open();
        tap(R.id.button_sound);
        tap(R.id.button_reset);
        Dialog reset = ShadowDialog.getLatestDialog();
        reset.findViewById(R.id.layout_cancel).performClick();

        assertFalse(reset.isShowing());
        // Cancel keeps the sound tap's "0", and clockSize stays unwritten, so no default was
        // stored.
        assertEquals("0", pref("unity_sound"));
        assertEquals(View.INVISIBLE, visibility(R.id.sound_checkbox));
        assertEquals(null, pref("unity_clockSize"));
    }

    @Test
    public void backViewShowsLoadedInterstitialAndFinishes() {
        open();
        // The back view shows a loaded interstitial even though More.canopeninterstitialAds is
        // false after tearDown.
        tap(R.id.back);
        assertTrue(interstitialShown());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void systemBackShowsInterstitialOnlyWhenAllowed() {
        // With the flag false, system back only finishes. Because that first step logged nothing,
        // any log found after the second open() comes from the flag being set.
        open().onBackPressed();
        assertFalse(interstitialShown());
        assertTrue(screen.isFinishing());

        More.canopeninterstitialAds = true;
        open().onBackPressed();
        assertTrue(interstitialShown());
        assertTrue(screen.isFinishing());
    }
}
