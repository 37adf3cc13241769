/*
 * Checks that the theme and language chosen on the settings screen reach the main screen and last
 * over a fresh start. It reads the night bits of the configuration, the theme's background colour,
 * the shown strings and the speech language.
 */
package jp.evtetro.talsarex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

public class ThemeLanguageTest extends AppTestBase {
    private static int night(MainActivity activity) {
        // Keeps only the night bits of uiMode, giving UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO.
        return activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    private static boolean darkBackground(MainActivity activity) {
        // Resolves the theme's background colour; luminance below 0.5 counts as dark, so black (0)
        // is dark and white (1) is not.
        TypedArray attributes = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
        int color = attributes.getColor(0, 0);
        attributes.recycle();
        return Color.luminance(color) < 0.5f;
    }

    /**
     * Only the chosen branch calls openSettings, so exactly one settings screen is opened before
     * OK is tapped.
     */
    private MainActivity chooseTheme(boolean dark) {
        (dark ? openSettings().binding.radioDark : openSettings().binding.radioLight).setChecked(true);
        tap(settings.get().binding.buttonOk);
        return returnFromSettings();
    }

    @Test
    public void themeChoiceSwitchesMainScreenAndLastsAcrossRestart() {
        MainActivity activity = start();
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(activity));
        activity = chooseTheme(true);
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(activity));
        assertEquals(true, darkBackground(activity));
        // Resets AppCompat's process-wide night mode, so the dark mode after start must come from
        // the stored setting.
        AppCompatDelegate.setDefaultNightMode(-1); // as in a new process
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(start()));
        activity = chooseTheme(false);
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(activity));
        assertEquals(false, darkBackground(activity));
    }

    @Test
    public void languageChoiceSwitchesStringsAndSpeech() {
        // An engine with Japanese for Japan reports only the plain language as available.
        ShadowTextToSpeech.addLanguageAvailability(Locale.JAPAN);
        start();
        SettingActivity screen = openSettings();
        screen.binding.radioJapanese.setChecked(true);
        // With all names cleared, the test expects the main screen to show the default names in
        // the newly chosen language.
        screen.binding.editText1.setText("");
        screen.binding.editText2.setText("");
        screen.binding.editText3.setText("");
        screen.binding.editText4.setText("");
        screen.binding.editText5.setText("");
        screen.binding.editText6.setText("");
        screen.binding.editText7.setText("");
        tap(screen.binding.buttonOk);
        MainActivity activity = returnFromSettings();
        assertEquals("大吉", activity.itemStates[0].name);
        assertEquals("スタート", activity.binding.textStart.getText().toString());
        assertEquals("設定", activity.binding.textSetting.getText().toString());
        assertEquals(Locale.JAPANESE, shadowOf(activity.textToSpeech).getCurrentLanguage());
        assertEquals("ライト", openSettings().binding.radioLight.getText().toString());

        // Choosing system again sends the empty language, so the next settings screen must show
        // the test's default English labels.
        settings.get().binding.radioSystem.setChecked(true);
        tap(settings.get().binding.buttonOk);
        returnFromSettings();
        assertEquals("Light", openSettings().binding.radioLight.getText().toString());
        // Robolectric's recreate hands the old activity's configuration, locale included, to the
        // new one, where a device's relaunch does not: the main screen is checked on a new start.
        assertEquals("Start", start().binding.textStart.getText().toString());
    }
}
