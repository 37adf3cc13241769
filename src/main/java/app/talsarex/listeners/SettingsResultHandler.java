package app.talsarex.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import jp.evtetro.talsarex.MainActivity;

import d.a_2;
import d.b_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the values from the returned Intent into MainActivity, stores them in the "settings"
 * preferences and recreates the activity.
 */
public final class SettingsResultHandler implements b_2 {
    public final MainActivity activity;

    @Override // d.b_2
    public final void a(Object obj) {
        MainActivity mainActivity = this.activity;
        a_2 result = (a_2) obj;
        // Nothing is read unless the result code is RESULT_OK; any other value
        // leaves every setting as it was.
        if (result.e == Activity.RESULT_OK) {
            Intent intent = result.f;
            Intrinsics.checkNotNull(intent);
            // For all seven items, a missing name becomes an empty string and a missing ratio
            // becomes 0.
            String stringExtra = intent.getStringExtra("itemName1");
            if (stringExtra == null) {
                stringExtra = "";
            }
            int intExtra = intent.getIntExtra("itemRatio1", 0);
            String stringExtra2 = intent.getStringExtra("itemName2");
            if (stringExtra2 == null) {
                stringExtra2 = "";
            }
            int intExtra2 = intent.getIntExtra("itemRatio2", 0);
            String stringExtra3 = intent.getStringExtra("itemName3");
            if (stringExtra3 == null) {
                stringExtra3 = "";
            }
            int intExtra3 = intent.getIntExtra("itemRatio3", 0);
            String stringExtra4 = intent.getStringExtra("itemName4");
            if (stringExtra4 == null) {
                stringExtra4 = "";
            }
            int intExtra4 = intent.getIntExtra("itemRatio4", 0);
            String stringExtra5 = intent.getStringExtra("itemName5");
            if (stringExtra5 == null) {
                stringExtra5 = "";
            }
            int intExtra5 = intent.getIntExtra("itemRatio5", 0);
            String stringExtra6 = intent.getStringExtra("itemName6");
            if (stringExtra6 == null) {
                stringExtra6 = "";
            }
            int intExtra6 = intent.getIntExtra("itemRatio6", 0);
            String stringExtra7 = intent.getStringExtra("itemName7");
            if (stringExtra7 == null) {
                stringExtra7 = "";
            }
            int intExtra7 = intent.getIntExtra("itemRatio7", 0);
            // Slots 0 to 6 map to extras and keys numbered 1 to 7. The array is replaced whole,
            // never merged.
            mainActivity.itemStates = new MainActivity.ItemState[]{new MainActivity.ItemState(stringExtra, intExtra), new MainActivity.ItemState(stringExtra2, intExtra2), new MainActivity.ItemState(stringExtra3, intExtra3), new MainActivity.ItemState(stringExtra4, intExtra4), new MainActivity.ItemState(stringExtra5, intExtra5), new MainActivity.ItemState(stringExtra6, intExtra6), new MainActivity.ItemState(stringExtra7, intExtra7)};
            // The item keys are written on every accepted result. The settings below are written
            // only when their value changes.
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
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            edit.apply();
            int i2 = mainActivity.speechNumber;
            // Falls back to 1 when the extra is absent. themeNumber below falls back to 0.
            mainActivity.speechNumber = intent.getIntExtra("speechNumber", 1);
            if (i2 != mainActivity.speechNumber) {
                SharedPreferences.Editor edit2 = mainActivity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
                edit2.putInt("speechNumber", mainActivity.speechNumber);
                edit2.apply();
            }
            int i3 = mainActivity.animationSpeed;
            mainActivity.animationSpeed = intent.getIntExtra("animationSpeed", 10);
            int i4 = mainActivity.animationSpeed;
            // Clamping to 1..1000 happens only when the received value differs from the previous
            // one, and the comparison uses the unclamped value. For example, 0 becomes 1 and 5000
            // becomes 1000.
            if (i3 != i4) {
                if (i4 <= 0) {
                    mainActivity.animationSpeed = 1;
                } else if (i4 > 1000) {
                    mainActivity.animationSpeed = 1000;
                }
                SharedPreferences.Editor edit3 = mainActivity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
                edit3.putInt("animationSpeed", mainActivity.animationSpeed);
                edit3.apply();
            }
            int i5 = mainActivity.themeNumber;
            mainActivity.themeNumber = intent.getIntExtra("themeNumber", 0);
            if (i5 != mainActivity.themeNumber) {
                SharedPreferences.Editor edit4 = mainActivity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
                edit4.putInt("themeNumber", mainActivity.themeNumber);
                edit4.apply();
            }
            String str = mainActivity.localeLanguage;
            String stringExtra8 = intent.getStringExtra("localeLanguage");
            if (stringExtra8 == null) {
                stringExtra8 = "";
            }
            // The field always takes the new value, even when the preferences write below is
            // skipped.
            mainActivity.localeLanguage = stringExtra8;
            if (!Intrinsics.areEqual(stringExtra8, str)) {
                SharedPreferences.Editor edit5 = mainActivity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
                edit5.putString("localeLanguage", mainActivity.localeLanguage);
                edit5.apply();
            }
            // Comes after every write is queued, so preferences already hold the new values when
            // the activity is rebuilt.
            mainActivity.recreate();
        }
    }

    public SettingsResultHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
