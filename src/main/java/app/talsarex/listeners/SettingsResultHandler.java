/*
 * Applies the values returned by the settings screen to MainActivity and stores them in the
 * private "settings" preferences. On a RESULT_OK result it rebuilds the seven-item list from the
 * itemName1..7 and itemRatio1..7 extras and writes all fourteen keys. It then updates
 * speechNumber, animationSpeed, themeNumber and localeLanguage, saving each one only when it
 * differs from the activity's current value. Finally it recreates the activity so the new values
 * take effect.
 */
package app.talsarex.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import jp.evtetro.talsarex.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * The activity whose fields are overwritten and which is recreated after a successful result.
     */
    public final MainActivity activity;

    @Override
    public final void onActivityResult(ActivityResult result) {
        MainActivity mainActivity = this.activity;
        // Nothing is read unless the result code is RESULT_OK; any other value
        // leaves every setting as it was.
        if (result.resultCode == Activity.RESULT_OK) {
            Intent intent = result.data;
            // A RESULT_OK result with no data intent throws NullPointerException here, before any
            // setting is changed.
            Intrinsics.checkNotNull(intent);
            String name1 = intent.getStringExtra("itemName1");
            if (name1 == null) {
                // A missing name becomes the empty string; a missing ratio reads as 0.
                name1 = "";
            }
            int ratio1 = intent.getIntExtra("itemRatio1", 0);
            String name2 = intent.getStringExtra("itemName2");
            if (name2 == null) {
                name2 = "";
            }
            int ratio2 = intent.getIntExtra("itemRatio2", 0);
            String name3 = intent.getStringExtra("itemName3");
            if (name3 == null) {
                name3 = "";
            }
            int ratio3 = intent.getIntExtra("itemRatio3", 0);
            String name4 = intent.getStringExtra("itemName4");
            if (name4 == null) {
                name4 = "";
            }
            int ratio4 = intent.getIntExtra("itemRatio4", 0);
            String name5 = intent.getStringExtra("itemName5");
            if (name5 == null) {
                name5 = "";
            }
            int ratio5 = intent.getIntExtra("itemRatio5", 0);
            String name6 = intent.getStringExtra("itemName6");
            if (name6 == null) {
                name6 = "";
            }
            int ratio6 = intent.getIntExtra("itemRatio6", 0);
            String name7 = intent.getStringExtra("itemName7");
            if (name7 == null) {
                name7 = "";
            }
            int ratio7 = intent.getIntExtra("itemRatio7", 0);
            // A new array replaces the old one rather than being updated in place, so any code
            // still holding the previous array keeps the old values.
            mainActivity.itemStates = new MainActivity.ItemState[]{new MainActivity.ItemState(name1, ratio1), new MainActivity.ItemState(name2, ratio2), new MainActivity.ItemState(name3, ratio3), new MainActivity.ItemState(name4, ratio4), new MainActivity.ItemState(name5, ratio5), new MainActivity.ItemState(name6, ratio6), new MainActivity.ItemState(name7, ratio7)};
            // All item names and ratios are written every time, changed or not, through one
            // editor; apply() saves them asynchronously.
            SharedPreferences.Editor edit = mainActivity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
            edit.putString("itemName1", mainActivity.itemStates[0].name);
            edit.putInt("itemRatio1", mainActivity.itemStates[0].ratio);
            edit.putString("itemName2", mainActivity.itemStates[1].name);
            edit.putInt("itemRatio2", mainActivity.itemStates[1].ratio);
            edit.putString("itemName3", mainActivity.itemStates[2].name);
            edit.putInt("itemRatio3", mainActivity.itemStates[2].ratio);
            edit.putString("itemName4", mainActivity.itemStates[3].name);
            edit.putInt("itemRatio4", mainActivity.itemStates[3].ratio);
            edit.putString("itemName5", mainActivity.itemStates[4].name);
            edit.putInt("itemRatio5", mainActivity.itemStates[4].ratio);
            edit.putString("itemName6", mainActivity.itemStates[5].name);
            edit.putInt("itemRatio6", mainActivity.itemStates[5].ratio);
            edit.putString("itemName7", mainActivity.itemStates[6].name);
            edit.putInt("itemRatio7", mainActivity.itemStates[6].ratio);
            edit.apply();
            int previousSpeech = mainActivity.speechNumber;
            // A missing extra defaults to 1, the value that SpeechAnimationRunner treats as speech
            // on.
            mainActivity.speechNumber = intent.getIntExtra("speechNumber", 1);
            if (previousSpeech != mainActivity.speechNumber) {
                SharedPreferences.Editor edit2 = mainActivity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
                edit2.putInt("speechNumber", mainActivity.speechNumber);
                edit2.apply();
            }
            int previousSpeed = mainActivity.animationSpeed;
            // A missing extra defaults to 10.
            mainActivity.animationSpeed = intent.getIntExtra("animationSpeed", 10);
            int receivedSpeed = mainActivity.animationSpeed;
            // The clamp to 1..1000 runs only when the value changed. With a previous value of 10,
            // receiving 0 stores 1 and receiving 2500 stores 1000; a received value equal to the
            // previous one is neither clamped nor saved.
            if (previousSpeed != receivedSpeed) {
                if (receivedSpeed <= 0) {
                    mainActivity.animationSpeed = 1;
                } else if (receivedSpeed > 1000) {
                    mainActivity.animationSpeed = 1000;
                }
                SharedPreferences.Editor edit3 = mainActivity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
                edit3.putInt("animationSpeed", mainActivity.animationSpeed);
                edit3.apply();
            }
            int previousTheme = mainActivity.themeNumber;
            // A missing extra defaults to 0; the value is saved only when it differs from the
            // current theme.
            mainActivity.themeNumber = intent.getIntExtra("themeNumber", 0);
            if (previousTheme != mainActivity.themeNumber) {
                SharedPreferences.Editor edit4 = mainActivity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
                edit4.putInt("themeNumber", mainActivity.themeNumber);
                edit4.apply();
            }
            String previousLanguage = mainActivity.localeLanguage;
            String language = intent.getStringExtra("localeLanguage");
            if (language == null) {
                // A missing language becomes the empty string, which is then compared and possibly
                // saved like any other value.
                language = "";
            }
            mainActivity.localeLanguage = language;
            // areEqual is null-safe, so a null previous language counts as different from the new
            // value.
            if (!Intrinsics.areEqual(language, previousLanguage)) {
                SharedPreferences.Editor edit5 = mainActivity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
                edit5.putString("localeLanguage", mainActivity.localeLanguage);
                edit5.apply();
            }
            // Runs on every RESULT_OK, whether or not any value differed, so the activity is
            // rebuilt from the new in-memory state.
            mainActivity.recreate();
        }
    }

    public SettingsResultHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
