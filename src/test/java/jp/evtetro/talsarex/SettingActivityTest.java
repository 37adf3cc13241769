/*
 * Drives the round trip to the settings screen. It checks the values the screen opens with, that
 * Setting is refused during a draw, that OK stores the edits and recreates the main screen, that
 * the speed is clamped, that Back changes nothing and that every text field hides the keyboard
 * when it loses focus.
 */
package jp.evtetro.talsarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import jp.evtetro.talsarex.databinding.ActivitySettingBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowInputMethodManager;

public class SettingActivityTest extends AppTestBase {
    @Test
    public void settingTapOpensSettingsFilledWithCurrentValues() {
        MainActivity activity = start();
        ActivitySettingBinding binding = openSettings().binding;
        assertEquals(activity.getString(R.string.rank1), binding.editText1.getText().toString());
        assertEquals(activity.getString(R.string.rank7), binding.editText7.getText().toString());
        // editText9 is the second ratio, whose default is 3; editText15 is the speed, default 10.
        assertEquals("3", binding.editText9.getText().toString());
        assertEquals("10", binding.editText15.getText().toString());
        assertTrue(binding.checkSpeech.isChecked());
        assertTrue(binding.radioLight.isChecked());
        assertTrue(binding.radioSystem.isChecked());
    }

    @Test
    public void settingTapIsIgnoredWhileDrawing() {
        MainActivity activity = start();
        // The Start tap begins a draw, so the Setting tap right after must start no activity.
        tap(activity.binding.textStart);
        tap(activity.binding.textSetting);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void okStoresValuesAndRecreatesMainScreen() {
        MainActivity before = start();
        ActivitySettingBinding binding = openSettings().binding;
        binding.editText3.setText("Only");
        EditText[] ratios = {binding.editText8, binding.editText9, binding.editText10, binding.editText11, binding.editText12, binding.editText13, binding.editText14};
        // Every ratio is cleared, so OK sends each as 0, and then only the third is set to 7. That
        // leaves the third item, renamed "Only", as the only one that can be drawn.
        for (EditText ratio : ratios) {
            ratio.setText("");
        }
        binding.editText10.setText("7");
        binding.editText15.setText("20");
        binding.checkSpeech.setChecked(false);
        tap(binding.buttonOk);
        assertTrue(settings.get().isFinishing());
        // Seven names, seven ratios, speed, speech, theme and language make 18 extras.
        assertEquals(18, shadowOf(settings.get()).getResultIntent().getExtras().size());

        MainActivity after = returnFromSettings();
        // OK must recreate the main screen, so a new instance is expected, where Back keeps the
        // old one.
        assertTrue(after != before);
        SharedPreferences preferences = after.getSharedPreferences("settings", Context.MODE_PRIVATE);
        assertEquals("Only", preferences.getString("itemName3", null));
        assertEquals(7, preferences.getInt("itemRatio3", -1));
        // The cleared first ratio must arrive stored as 0; the -1 default would mean it was never
        // written.
        assertEquals(0, preferences.getInt("itemRatio1", -1));
        assertEquals(0, preferences.getInt("speechNumber", -1));
        assertEquals(20, after.animationSpeed);
        tap(after.binding.textStart);
        assertEquals("Only", after.textResult.getText().toString());
    }

    @Test
    public void outOfRangeAnimationSpeedIsClamped() {
        start();
        // Empty speed text is sent as 0 and must become 1, and 5000 must become 1000, both in
        // memory and in the preferences: the kept range is 1 to 1000.
        openSettings().binding.editText15.setText("");
        tap(settings.get().binding.buttonOk);
        assertEquals(1, returnFromSettings().animationSpeed);
        openSettings().binding.editText15.setText("5000");
        tap(settings.get().binding.buttonOk);
        MainActivity activity = returnFromSettings();
        assertEquals(1000, activity.animationSpeed);
        assertEquals(1000, activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("animationSpeed", -1));
    }

    @Test
    public void backChangesNothing() {
        MainActivity before = start();
        openSettings().binding.editText1.setText("Changed");
        // Back sets no result, so the main screen stays the same instance and no name is written.
        settings.get().onBackPressed();
        MainActivity after = returnFromSettings();
        assertTrue(after == before);
        assertEquals(before.getString(R.string.rank1), after.itemStates[0].name);
        assertFalse(after.getSharedPreferences("settings", Context.MODE_PRIVATE).contains("itemName1"));
    }

    @Test
    public void eachFieldHidesKeyboardWhenLosingFocus() {
        start();
        ActivitySettingBinding binding = openSettings().binding;
        InputMethodManager keyboard = settings.get().inputMethodManager;
        ShadowInputMethodManager shadow = shadowOf(keyboard);
        EditText[] fields = {binding.editText1, binding.editText2, binding.editText3, binding.editText4, binding.editText5, binding.editText6, binding.editText7, binding.editText8,
                binding.editText9, binding.editText10, binding.editText11, binding.editText12, binding.editText13, binding.editText14, binding.editText15};
        for (EditText field : fields) {
            field.requestFocus();
            // The keyboard is shown first so that clearFocus has something to hide; all fifteen
            // fields must hide it.
            keyboard.showSoftInput(field, 0);
            assertTrue(shadow.isSoftInputVisible());
            field.clearFocus();
            assertFalse(shadow.isSoftInputVisible());
        }
    }
}
