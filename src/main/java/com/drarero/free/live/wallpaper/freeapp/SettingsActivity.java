/*
 * Builds a portrait settings screen whose buttons, radio groups and single-choice dialogs edit
 * string values in the default shared preferences. Each write is followed by a preferenceChanged
 * notice so the wallpaper can pick up that key. onCreate must assign mDefaultPreferences before
 * the setup helpers run, because each helper reads its stored value at once to set initial
 * visibility and checked state, then wires listeners that re-read the preference when clicked.
 * Backgrounds 6 to 10 stay locked until a rewarded Unity Ads video is shown, with unlock flags
 * kept as "IsUnlock" + index booleans. Back navigation may show an interstitial held by the
 * application object before finishing.
 */
package com.drarero.free.live.wallpaper.freeapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.lostpolygon.unity.livewallpaper.LiveWallpaperUnityFacade;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Keeps no state of its own beyond views and preferences, so every screen rebuild starts from what
 * is stored.
 */
public class SettingsActivity extends Activity {

    /**
     * Holds this activity so the anonymous dialog listeners can pass it to UnityAds.show, which
     * needs an Activity.
     */
    Context context;
    /**
     * alertDialog1 is shared by the background and volume dialogs, and alertDialog4 by the clock
     * and effect dialogs. Each builder assigns its field before show, so a listener's dismiss call
     * reaches the dialog currently on screen.
     */
    AlertDialog alertDialog1, alertDialog3, alertDialog4;
    /**
     * Scratch value overwritten by many methods; click listeners re-read preferences instead of
     * trusting it, since another method may have changed it in between.
     */
    int value;

    /**
     * Static toggle state for the three particle buttons, shared by every instance of this screen.
     * setleaf, setflower and setdandelion re-seed them from preferences on each onCreate, and
     * ResetAllValues sets them to the defaults it writes.
     */
    private static boolean isToggledRadio_leaf = true;
    private static boolean isToggledRadio_flower = true;
    private static boolean isToggledRadio_dandelion = true;

    /**
     * Same default preferences as mDefaultPreferences, assigned only near the end of onCreate;
     * editor is one Editor reused for every unlock write.
     */
    SharedPreferences SP;
    SharedPreferences.Editor editor;
    /**
     * Remembers which locked background the user picked so onUnityAdsFinish can unlock and select
     * it after the video.
     */
    int currentBackgroundNo = 0;
    /**
     * Created with the instance so it exists before UnityAds.initialize receives it in onCreate.
     */
    private final UnityAdsListener unityAdsListener = new UnityAdsListener();
    /**
     * Cast from getApplication in onCreate; read by the back button and onBackPressed.
     */
    private AdmobApplication admobApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        // Window features must be requested before setContentView, or the title bar request is
        // rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Assigned before any setup helper, because every helper below parses a value from these
        // preferences straight away.
        mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // The layout must be set before the helpers, which look up its views with findViewById.
        setContentView(R.layout.gifsetting);

        // Registers unityAdsListener so video finish events arrive at onUnityAdsFinish.
        UnityAds.initialize(this, "UNITY_GAME_ID", unityAdsListener);
        // Each helper applies the stored state to its views and then attaches listeners; a stored
        // value that is not a whole number makes Integer.parseInt throw here.
        Background_change();
        Touch_onoff();
        ParticleEffect_onoff();
        Clock_onoff();
        Envirnment_onoff();
        Sound_onoff();
        reset();

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // admobApp is read when the button is clicked, by which time the assignment
                // further down in onCreate has run. The activity finishes whether or not the
                // interstitial is shown.
                if (admobApp.mInterstitialAd != null && admobApp.mInterstitialAd.isLoaded()) {
                    admobApp.mInterstitialAd.show();
                    finish();
                } else {
                    finish();
                }
            }
        });

        admobApp = (AdmobApplication) getApplication();
        // Creates and loads an interstitial only when none exists; if one exists but is not
        // loaded, it only reloads, so an existing ad object is reused.
        if (admobApp.mInterstitialAd == null) {
            admobApp.newInterstitialAd();
            admobApp.loadInterstitial();
        } else if (!admobApp.isAdLoaded()) {
            admobApp.loadInterstitial();
        }

        // the first five backgrounds are always unlocked
        SP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = SP.edit();
        // Rewrites IsUnlock0 to IsUnlock4 as true on every launch, so the first five entries of
        // the background dialog can never show as locked.
        for (int i = 0; i < 5; i++) {
            editor.putBoolean("IsUnlock" + i, true);
            editor.apply();
        }
    }

    /**
     * Reads the stored background index and makes the background button open the chooser with that
     * index preselected.
     */
    void Background_change() {
        value = Integer.parseInt(mDefaultPreferences.getString("unity_background_no", "0"));


        findViewById(R.id.button_bacground).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Re-reads at click time because a background chosen in the dialog or after a
                // video may have changed since setup.
                value = Integer.parseInt(mDefaultPreferences.getString("unity_background_no", "0"));
                Background_Change_dialogbox(value);
            }
        });
    }

    /**
     * Called from Sound_onoff; the stored volume is an index into values1, defaulting to "1",
     * which preselects "60 %".
     */
    void volumechange() {
        value = Integer.parseInt(mDefaultPreferences.getString("unity_volume", "1"));

        findViewById(R.id.button_volume).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                value = Integer.parseInt(mDefaultPreferences.getString("unity_volume", "1"));
                volume_dialogbox(value);
            }
        });
    }

    /**
     * Must match the length of values; the label loop and the IsUnlock keys run from index 0 to
     * background_count - 1.
     */
    private static final int background_count = 10;
    /**
     * Placeholder labels; Background_Change_dialogbox overwrites every entry before each use.
     */
    CharSequence values[] = {" Background 1", " Background 2", " Background 3", " Background 4", " Background 5", " Background 6", " Background 7", " Background 8", " Background 9", " Background 10"};

    /**
     * checkeditem is the stored background index, so a stored "3" preselects the fourth entry, "Bg
     * 4".
     */
    public void Background_Change_dialogbox(int checkeditem) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Change Background");

        // Rebuilds the labels from the unlock flags each time, so an entry unlocked since the last
        // opening loses its video suffix.
        for (int i = 0; i < background_count; i++) {
            if (SP.getBoolean("IsUnlock" + i, false)) {
                values[i] = "Bg " + (i + 1);
            } else {
                values[i] = "Bg " + (i + 1) + "  (Watch Video to Unlock)";
            }
        }

        builder.setSingleChoiceItems(values, checkeditem,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // An unlocked entry is stored directly as the new background index, as a
                        // string such as "7" for the eighth entry.
                        if (SP.getBoolean("IsUnlock" + item, false)) {
                            mDefaultPreferences.edit().putString("unity_background_no", "" + item).apply();
                            LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_background_no");

                        } else {
                            // Saved before the video starts so onUnityAdsFinish knows which
                            // background to unlock.
                            currentBackgroundNo = item;
                            // When no video is ready, nothing is stored and only the toast
                            // appears; the dialog is still dismissed below.
                            if (UnityAds.isReady()) {
                                UnityAds.show((Activity) context, "rewardedVideo");

                                // The unlock and selection are written as soon as the video is
                                // requested, not when it finishes; both the bare key and the
                                // indexed key are set.
                                editor.putBoolean("IsUnlock", true);
                                editor.commit();
                                editor.putBoolean("IsUnlock" + item, true);
                                editor.commit();

                                value = Integer.parseInt(mDefaultPreferences.getString("unity_background_no", "0"));

                                // Writes the picked index as the current background right away and
                                // notifies the wallpaper of it.
                                mDefaultPreferences.edit().putString("unity_background_no", "" + item).apply();
                                LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_background_no");
                            } else {
                                Toast.makeText(getApplicationContext(), "Rewarded Video Not Available", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Runs for every branch, so the dialog always closes after a tap.
                        alertDialog1.dismiss();
                    }
                });

        alertDialog1 = builder.create();
        alertDialog1.show();
    }

    /**
     * Six volume steps; the stored value is the tapped index 0 to 5, so "100 %" is stored as "5".
     */
    CharSequence values1[] = {"50 %", "60 %", "70 %", "80 %", "90 %", "100 %"};

    public void volume_dialogbox(int checkeditem) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Change Volume");
        builder.setSingleChoiceItems(values1, checkeditem,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // Stores the index, not the percentage text, and then notifies the
                        // wallpaper of the volume key.
                        mDefaultPreferences.edit().putString("unity_volume", "" + item).apply();
                        LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_volume");
                        alertDialog1.dismiss();

                    }
                });

        alertDialog1 = builder.create();
        alertDialog1.show();
    }

    /**
     * The reset button opens a small confirmation dialog; only the confirm area calls
     * ResetAllValues, and both areas dismiss it.
     */
    void reset() {
        findViewById(R.id.button_reset).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new dialog is built on each click, so no state carries over between openings.
                final Dialog dialog = new Dialog(SettingsActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.resetsetting);

                dialog.findViewById(R.id.layout_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ResetAllValues();
                        dialog.dismiss();
                    }
                });

                dialog.findViewById(R.id.layout_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Writes the default value for every setting, notifies the wallpaper after each write, and
     * brings the visible controls in line with those defaults without recreating the activity.
     */
    @SuppressLint("SetTextI18n")
    void ResetAllValues() {
        //background change
        mDefaultPreferences.edit().putString("unity_background_no", "0").apply();
        // Background resets to index "0", which is always unlocked by onCreate.
        LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_background_no");

        //sound set
        mDefaultPreferences.edit().putString("unity_sound", "1").apply();
        LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_sound");
        // Sound, touch, particle, environment and clock are all reset to on, so their indicators
        // and option panels are made visible again.
        findViewById(R.id.sound_checkbox).setVisibility(View.VISIBLE);
        findViewById(R.id.button_volume).setVisibility(View.VISIBLE);

        //volume
        mDefaultPreferences.edit().putString("unity_volume", "1").apply();
        LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_volume");

        //touch screen
        mDefaultPreferences.edit().putString("unity_toucheffect_on", "1").apply();
        LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_toucheffect_on");
        findViewById(R.id.touch_checkbox).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_touchEffect).setVisibility(View.VISIBLE);

        //touch effect
        RadioGroup myRadioGroup = findViewById(R.id.toucheffect_radiogroup);
        mDefaultPreferences.edit().putString("unity_toucheffect_no", "0").apply();
        LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_toucheffect_no");
        // check fires the group's listener, which stores the same "0" again; the value is
        // unchanged either way.
        myRadioGroup.check(R.id.radio_shingstar);

        //particle effect
        mDefaultPreferences.edit().putString("unity_particleEffect", "1").apply();
        LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_particleEffect");
        findViewById(R.id.particleeffect_checkbox).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_particleeffect).setVisibility(View.VISIBLE);

        RadioButton leaf = findViewById(R.id.radio_leaf);
        mDefaultPreferences.edit().putString("unity_leaves", "0").apply();
        LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_leaves");
        // Leaf defaults to off while flower and dandelion default to on; the static flags are set
        // too so the next click on each button flips from the reset state.
        leaf.setChecked(false);
        isToggledRadio_leaf = false;

        RadioButton flower = findViewById(R.id.radio_flower);
        mDefaultPreferences.edit().putString("unity_flower", "1").apply();
        LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_flower");
        flower.setChecked(true);
        isToggledRadio_flower = true;

        RadioButton radio_dandelion = findViewById(R.id.radio_dandelion);
        mDefaultPreferences.edit().putString("unity_dandelion", "1").apply();
        LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_dandelion");
        radio_dandelion.setChecked(true);
        isToggledRadio_dandelion = true;

        //envirnment effect
        mDefaultPreferences.edit().putString("unity_Envirnmenteffect_onoff", "1").apply();
        LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_Envirnmenteffect_onoff");
        findViewById(R.id.envirnmenteffect_checkbox).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_envirnmenteffect).setVisibility(View.VISIBLE);

        RadioGroup myRadioGroup1 = findViewById(R.id.envirnment_radiogroup);
        mDefaultPreferences.edit().putString("unity_Envirnmenteffect_no", "1").apply();
        LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_Envirnmenteffect_no");
        // Rain matches the stored "1", the same mapping the environment radio listener uses.
        myRadioGroup1.check(R.id.radio_rain);

        //clock
        mDefaultPreferences.edit().putString("unity_clock", "1").apply();
        LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock");
        findViewById(R.id.clock_checkbox).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_clock).setVisibility(View.VISIBLE);
        RadioGroup myRadioGroup2 = findViewById(R.id.clock_radiogroup);
        // Analog matches the clockType value "1" written just after.
        myRadioGroup2.check(R.id.radio_analog);

        mDefaultPreferences.edit().putString("unity_clockType", "1").apply();
        LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clockType");

        // Clock color and size are written with commit, which saves synchronously, while the other
        // defaults use apply; size "100" maps back to index 5, "100 %".
        mDefaultPreferences.edit().putString("unity_clockColor", "0").commit();
        LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clockColor");

        mDefaultPreferences.edit().putString("unity_clockSize", "100").commit();
        LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clockSize");

    }

    //sound set
    void Sound_onoff() {
        // Reads the sound flag, where "1" is on; on shows the indicator and the volume button, off
        // hides the indicator but keeps its space and removes the volume button from the layout.
        int value = Integer.parseInt(mDefaultPreferences.getString("unity_sound", "1"));
        if (value == 1) {
            findViewById(R.id.sound_checkbox).setVisibility(View.VISIBLE);
            findViewById(R.id.button_volume).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.sound_checkbox).setVisibility(View.INVISIBLE);
            findViewById(R.id.button_volume).setVisibility(View.GONE);

        }

        findViewById(R.id.button_sound).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The button toggles from the stored value, not from the views, so the indicator
                // and preference stay in step even after a reset.
                if (Integer.parseInt(mDefaultPreferences.getString("unity_sound", "1")) == 1) {
                    mDefaultPreferences.edit().putString("unity_sound", "0").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_sound");
                    findViewById(R.id.sound_checkbox).setVisibility(View.INVISIBLE);
                    findViewById(R.id.button_volume).setVisibility(View.GONE);

                } else {
                    mDefaultPreferences.edit().putString("unity_sound", "1").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_sound");
                    findViewById(R.id.sound_checkbox).setVisibility(View.VISIBLE);
                    findViewById(R.id.button_volume).setVisibility(View.VISIBLE);

                }
            }
        });
        // Volume is wired here because its button only appears while sound is on.
        volumechange();
    }

    //touch screen on off
    void Touch_onoff() {

        //get selected value of touch screen
        int value = Integer.parseInt(mDefaultPreferences.getString("unity_toucheffect_on", "1"));
        // Same on/off pattern as sound: INVISIBLE keeps the indicator's space, GONE collapses the
        // effect options.
        if (value == 1) {
            findViewById(R.id.touch_checkbox).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_touchEffect).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.touch_checkbox).setVisibility(View.INVISIBLE);
            findViewById(R.id.layout_touchEffect).setVisibility(View.GONE);

        }
        findViewById(R.id.button_touchEffect).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Integer.parseInt(mDefaultPreferences.getString("unity_toucheffect_on", "1")) == 1) {
                    mDefaultPreferences.edit().putString("unity_toucheffect_on", "0").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_toucheffect_on");
                    findViewById(R.id.touch_checkbox).setVisibility(View.INVISIBLE);
                    findViewById(R.id.layout_touchEffect).setVisibility(View.GONE);

                } else {
                    mDefaultPreferences.edit().putString("unity_toucheffect_on", "1").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_toucheffect_on");
                    findViewById(R.id.touch_checkbox).setVisibility(View.VISIBLE);
                    findViewById(R.id.layout_touchEffect).setVisibility(View.VISIBLE);

                }
            }
        });

        //get selected effects value
        RadioGroup myRadioGroup = findViewById(R.id.toucheffect_radiogroup);

        // Values 0, 1 and 2 map to shining star, water bubble and butterfly; any other stored
        // value leaves no button checked.
        int value1 = Integer.parseInt(mDefaultPreferences.getString("unity_toucheffect_no", "0"));
        if (value1 == 0) {
            myRadioGroup.check(R.id.radio_shingstar);
        } else if (value1 == 1) {
            myRadioGroup.check(R.id.radio_waterbubble);
        } else if (value1 == 2) {
            myRadioGroup.check(R.id.radio_butterfly);
        }

        // Attached after the initial check so restoring the stored choice at startup does not
        // write it back.
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_shingstar) {
                    mDefaultPreferences.edit().putString("unity_toucheffect_no", "0").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_toucheffect_no");
                } else if (checkedId == R.id.radio_waterbubble) {
                    mDefaultPreferences.edit().putString("unity_toucheffect_no", "1").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_toucheffect_no");
                } else if (checkedId == R.id.radio_butterfly) {
                    mDefaultPreferences.edit().putString("unity_toucheffect_no", "2").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_toucheffect_no");
                }
            }
        });

    }

    //envirnment effect on off
    void Envirnment_onoff() {

        //get selected value of Envirnment
        int value = Integer.parseInt(mDefaultPreferences.getString("unity_Envirnmenteffect_onoff", "1"));
        // Environment on/off uses the same visibility pattern as sound and touch.
        if (value == 1) {
            findViewById(R.id.envirnmenteffect_checkbox).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_envirnmenteffect).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.envirnmenteffect_checkbox).setVisibility(View.INVISIBLE);
            findViewById(R.id.layout_envirnmenteffect).setVisibility(View.GONE);

        }

        findViewById(R.id.button_envirnmenteffect).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Integer.parseInt(mDefaultPreferences.getString("unity_Envirnmenteffect_onoff", "1")) == 1) {
                    mDefaultPreferences.edit().putString("unity_Envirnmenteffect_onoff", "0").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_Envirnmenteffect_onoff");
                    findViewById(R.id.envirnmenteffect_checkbox).setVisibility(View.INVISIBLE);
                    findViewById(R.id.layout_envirnmenteffect).setVisibility(View.GONE);

                } else {
                    mDefaultPreferences.edit().putString("unity_Envirnmenteffect_onoff", "1").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_Envirnmenteffect_onoff");
                    findViewById(R.id.envirnmenteffect_checkbox).setVisibility(View.VISIBLE);
                    findViewById(R.id.layout_envirnmenteffect).setVisibility(View.VISIBLE);

                }
            }
        });

        //get selected effects value
        RadioGroup myRadioGroup = findViewById(R.id.envirnment_radiogroup);

        // Defaults to "1", rain; "0" is snow, and other values leave the group unchecked.
        int value1 = Integer.parseInt(mDefaultPreferences.getString("unity_Envirnmenteffect_no", "1"));
        if (value1 == 0) {
            myRadioGroup.check(R.id.radio_snow);
        } else if (value1 == 1) {
            myRadioGroup.check(R.id.radio_rain);
        }

        // Attached after the initial check for the same reason as the touch effect group.
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_rain) {
                    mDefaultPreferences.edit().putString("unity_Envirnmenteffect_no", "1").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_Envirnmenteffect_no");
                } else if (checkedId == R.id.radio_snow) {
                    mDefaultPreferences.edit().putString("unity_Envirnmenteffect_no", "0").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_Envirnmenteffect_no");
                }
            }
        });
    }

    //clock on off
    void Clock_onoff() {

        //get selected value of clock on off
        int value = Integer.parseInt(mDefaultPreferences.getString("unity_clock", "1"));
        // Clock on/off uses the same visibility pattern; the clock options panel collapses when
        // off.
        if (value == 1) {
            findViewById(R.id.clock_checkbox).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_clock).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.clock_checkbox).setVisibility(View.INVISIBLE);
            findViewById(R.id.layout_clock).setVisibility(View.GONE);

        }
        findViewById(R.id.button_clock).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Integer.parseInt(mDefaultPreferences.getString("unity_clock", "1")) == 1) {
                    mDefaultPreferences.edit().putString("unity_clock", "0").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock");
                    findViewById(R.id.clock_checkbox).setVisibility(View.INVISIBLE);
                    findViewById(R.id.layout_clock).setVisibility(View.GONE);

                } else {
                    mDefaultPreferences.edit().putString("unity_clock", "1").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock");
                    findViewById(R.id.clock_checkbox).setVisibility(View.VISIBLE);
                    findViewById(R.id.layout_clock).setVisibility(View.VISIBLE);

                }
            }
        });

        //get selected clockType value
        RadioGroup myRadioGroup = findViewById(R.id.clock_radiogroup);

        // "0" is digital and "1" analog, defaulting to analog.
        int value1 = Integer.parseInt(mDefaultPreferences.getString("unity_clockType", "1"));
        if (value1 == 0) {
            myRadioGroup.check(R.id.radio_digital);
        } else if (value1 == 1) {
            myRadioGroup.check(R.id.radio_analog);
        }

        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_analog) {
                    mDefaultPreferences.edit().putString("unity_clockType", "1").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clockType");
                } else if (checkedId == R.id.radio_digital) {
                    mDefaultPreferences.edit().putString("unity_clockType", "0").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clockType");
                }
            }
        });

        // Color and size are wired only from here, so both depend on the clock setup running in
        // onCreate.
        Clock_Color();
        Clock_size();
    }

    //particle effect
    void ParticleEffect_onoff() {

        // Particle on/off uses the same visibility pattern; the three particle buttons sit in the
        // panel it shows or hides.
        int value = Integer.parseInt(mDefaultPreferences.getString("unity_particleEffect", "1"));
        if (value == 1) {
            findViewById(R.id.particleeffect_checkbox).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_particleeffect).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.particleeffect_checkbox).setVisibility(View.INVISIBLE);
            findViewById(R.id.layout_particleeffect).setVisibility(View.GONE);

        }

        findViewById(R.id.button_particleeffect).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Integer.parseInt(mDefaultPreferences.getString("unity_particleEffect", "1")) == 1) {
                    mDefaultPreferences.edit().putString("unity_particleEffect", "0").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_particleEffect");
                    findViewById(R.id.particleeffect_checkbox).setVisibility(View.INVISIBLE);
                    findViewById(R.id.layout_particleeffect).setVisibility(View.GONE);

                } else {
                    mDefaultPreferences.edit().putString("unity_particleEffect", "1").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_particleEffect");
                    findViewById(R.id.particleeffect_checkbox).setVisibility(View.VISIBLE);
                    findViewById(R.id.layout_particleeffect).setVisibility(View.VISIBLE);
                }
            }
        });
        // Each call restores one particle button from preferences and attaches its toggle.
        setdandelion();
        setflower();
        setleaf();
    }

    /**
     * Leaf is the only particle that defaults to off, with a default of "0".
     */
    void setleaf() {
        // find the radiobutton by returned id
        RadioButton leaf = findViewById(R.id.radio_leaf);
        value = Integer.parseInt(mDefaultPreferences.getString("unity_leaves", "0"));
        if (value == 1) {
            isToggledRadio_leaf = true;
        } else {
            isToggledRadio_leaf = false;
        }
        // Only a stored "1" checks the button; any other number leaves it unchecked.
        leaf.setChecked(isToggledRadio_leaf);

        // A RadioButton cannot be unchecked by tapping it, so the click flips the static flag and
        // sets the checked state explicitly, making the button act like a checkbox.
        leaf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //is radiobutton is checked then false it and true if it is false
                isToggledRadio_leaf = !isToggledRadio_leaf;
                // The clicked view is this same radio_leaf button, which is why the cast to
                // RadioButton holds.
                RadioButton rb = (RadioButton) v;
                if (isToggledRadio_leaf) {
                    mDefaultPreferences.edit().putString("unity_leaves", "1").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_leaves");
                } else {
                    mDefaultPreferences.edit().putString("unity_leaves", "0").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_leaves");
                }
                // Applied after the write so the visible state always matches the flag that was
                // just stored.
                rb.setChecked(isToggledRadio_leaf);
            }
        });
    }

    /**
     * Same toggle scheme as setleaf, for the flower preference with a default of "1".
     */
    void setflower() {
        // find the radiobutton by returned id
        RadioButton flower = findViewById(R.id.radio_flower);
        value = Integer.parseInt(mDefaultPreferences.getString("unity_flower", "1"));
        if (value == 1) {
            isToggledRadio_flower = true;
        } else {
            isToggledRadio_flower = false;
        }
        flower.setChecked(isToggledRadio_flower);

        flower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //is radiobutton is checked then false it and true if it is false
                isToggledRadio_flower = !isToggledRadio_flower;
                RadioButton rb = (RadioButton) v;
                if (isToggledRadio_flower) {
                    mDefaultPreferences.edit().putString("unity_flower", "1").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_flower");
                } else {
                    mDefaultPreferences.edit().putString("unity_flower", "0").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_flower");
                }
                rb.setChecked(isToggledRadio_flower);
            }
        });
    }

    /**
     * Same toggle scheme as setleaf, for the dandelion preference with a default of "1".
     */
    void setdandelion() {
        // find the radiobutton by returned id
        RadioButton radio_dandelion = findViewById(R.id.radio_dandelion);
        value = Integer.parseInt(mDefaultPreferences.getString("unity_dandelion", "1"));
        if (value == 1) {
            isToggledRadio_dandelion = true;
        } else {
            isToggledRadio_dandelion = false;
        }
        radio_dandelion.setChecked(isToggledRadio_dandelion);

        radio_dandelion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //is radiobutton is checked then false it and true if it is false
                isToggledRadio_dandelion = !isToggledRadio_dandelion;
                RadioButton rb = (RadioButton) v;
                if (isToggledRadio_dandelion) {
                    mDefaultPreferences.edit().putString("unity_dandelion", "1").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_dandelion");
                } else {
                    mDefaultPreferences.edit().putString("unity_dandelion", "0").apply();
                    LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_dandelion");
                }
                rb.setChecked(isToggledRadio_dandelion);
            }
        });
    }

    /**
     * Dialog whose tapped index is written as the touch on/off value: item 0 stores "0" and item 1
     * stores "1".
     */
    public void Touch_onoff_dialogbox(int checkeditem) {
        CharSequence values[] = {" On ", " Off "};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Touch");


        builder.setSingleChoiceItems(values, checkeditem,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {

                        // Both cases also show the "video" placement if Unity Ads reports ready;
                        // out-of-range items write nothing but still dismiss.
                        switch (item) {
                            case 0:
                                mDefaultPreferences.edit().putString("unity_toucheffect_on", "0").commit();
                                LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_toucheffect_on");
                                if (UnityAds.isReady()) {
                                    UnityAds.show((Activity) context, "video");
                                }
                                break;
                            case 1:
                                mDefaultPreferences.edit().putString("unity_toucheffect_on", "1").commit();
                                LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_toucheffect_on");
                                if (UnityAds.isReady()) {
                                    UnityAds.show((Activity) context, "video");
                                }
                                break;
                            default:
                                break;
                        }
                        alertDialog3.dismiss();
                    }
                });

        alertDialog3 = builder.create();
        alertDialog3.show();
    }

    /**
     * Reads the stored color index and makes the clock color row open ClockColor_dialog with it
     * preselected.
     */
    void Clock_Color() {
        value = Integer.parseInt(mDefaultPreferences.getString("unity_clockColor", "0"));
        findViewById(R.id.layour_clockColor).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                value = Integer.parseInt(mDefaultPreferences.getString("unity_clockColor", "0"));
                ClockColor_dialog(value);
            }
        });
    }


    /**
     * For example a stored "70" gives 70 / 10 - 5 = 2, preselecting the third entry "70 % ", and
     * the default "100" gives 5.
     */
    void Clock_size() {
        // stored size is (index + 5) * 10
        value = Integer.parseInt(mDefaultPreferences.getString("unity_clockSize", "100")) / 10 - 5;
        findViewById(R.id.layour_clocksize).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                value = Integer.parseInt(mDefaultPreferences.getString("unity_clockSize", "100")) / 10 - 5;
                Clocksize_dialog(value);
            }
        });
    }

    /**
     * Writes the tapped index as the touch effect number, item 0 storing "0" and item 1 storing
     * "1", then dismisses through alertDialog4.
     */
    public void Touch_Effect_dialog(int checkeditem) {
        CharSequence values[] = {" Butterfly", " Bubble "};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Effects");


        builder.setSingleChoiceItems(values, checkeditem,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {

                        switch (item) {
                            case 0:
                                mDefaultPreferences.edit().putString("unity_toucheffect_no", "0").commit();
                                LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_toucheffect_no");
                                break;
                            case 1:
                                mDefaultPreferences.edit().putString("unity_toucheffect_no", "1").commit();
                                LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_toucheffect_no");
                                break;
                            default:
                                break;
                        }
                        alertDialog4.dismiss();
                    }
                });

        alertDialog4 = builder.create();
        alertDialog4.show();
    }

    /**
     * Writes the tapped index as the clock type, using the same "0" digital and "1" analog mapping
     * as the clock radio group.
     */
    public void ClockType_dialog(int checkeditem) {
        CharSequence values[] = {" Digital", " Analog "};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Clock");


        builder.setSingleChoiceItems(values, checkeditem,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {

                        switch (item) {
                            case 0:
                                mDefaultPreferences.edit().putString("unity_clockType", "0").commit();
                                LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clockType");
                                break;
                            case 1:
                                mDefaultPreferences.edit().putString("unity_clockType", "1").commit();
                                LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clockType");
                                break;
                            default:
                                break;
                        }
                        alertDialog4.dismiss();
                    }
                });

        alertDialog4 = builder.create();
        alertDialog4.show();
    }

    /**
     * The stored color is the tapped index 0 to 5 in the order of values, so "Red" is stored as
     * "3".
     */
    public void ClockColor_dialog(int checkeditem) {
        CharSequence values[] = {" White", " Sky ", "Yellow ", "Red", "Green", "Blue"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Clock Color");


        builder.setSingleChoiceItems(values, checkeditem,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {

                        mDefaultPreferences.edit().putString("unity_clockColor", "" + item).commit();
                        LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clockColor");
                        alertDialog4.dismiss();
                    }
                });

        alertDialog4 = builder.create();
        alertDialog4.show();
    }

    /**
     * checkeditem comes from Clock_size, so entry i matches a stored size of (i + 5) * 10.
     */
    public void Clocksize_dialog(int checkeditem) {
        CharSequence values[] = {" 50 %", "60 %", "70 % ", "80 %", "90 %", "100 %"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Clock Size");


        builder.setSingleChoiceItems(values, checkeditem,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {

                        // For example tapping "80 %", index 3, stores (3 + 5) * 10 = "80".
                        mDefaultPreferences.edit().putString("unity_clockSize", "" + (item + 5) * 10).commit();
                        LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clockSize");

                        alertDialog4.dismiss();
                    }
                });

        alertDialog4 = builder.create();
        alertDialog4.show();
    }

    /**
     * super.onBackPressed runs first; the interstitial is shown only when it is loaded and
     * More.canopeninterstitialAds is true, and finish is called in every branch.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (admobApp.mInterstitialAd != null && admobApp.mInterstitialAd.isLoaded()) {
            if (More.canopeninterstitialAds) {
                admobApp.mInterstitialAd.show();
            }
            finish();
        } else {
            finish();
        }
    }

    //unity Ads listener
    private class UnityAdsListener implements IUnityAdsListener {

        /**
         * Only the finish callback acts; the ready, start and error callbacks are empty.
         */
        @Override
        public void onUnityAdsReady(final String zoneId) {
        }

        @Override
        public void onUnityAdsStart(final String zoneId) {

        }

        /**
         * Runs after a video closes, whatever FinishState it reports.
         */
        @Override
        public void onUnityAdsFinish(final String zoneId, final UnityAds.FinishState result) {

            // Treats every video as a rewarded unlock unless isSimpleVideoAds is set, then clears
            // the flag for the next video.
            if (!isSimpleVideoAds) {
                // Sets the flag with commit before the dialog below is rebuilt, so its label loop
                // shows the picked background as unlocked.
                editor.putBoolean("IsUnlock" + currentBackgroundNo, true);
                editor.commit();
                value = Integer.parseInt(mDefaultPreferences.getString("unity_background_no", "0"));
                // Reopens the chooser with the previous background checked, because the new index
                // is stored only on the next line.
                Background_Change_dialogbox(value);
                // Stores the background picked before the video, then notifies the wallpaper of
                // it.
                mDefaultPreferences.edit().putString("unity_background_no", "" + currentBackgroundNo).commit();
                LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_background_no");
            }
            isSimpleVideoAds = false;
        }

        @Override
        public void onUnityAdsError(final UnityAds.UnityAdsError error, final String message) {
        }
    }

    /**
     * When true, the next finished video skips the unlock step in onUnityAdsFinish.
     */
    public boolean isSimpleVideoAds = false;
    /**
     * Default shared preferences holding every setting on this screen; assigned first in onCreate
     * and read by every helper and listener.
     */
    private SharedPreferences mDefaultPreferences;

}
