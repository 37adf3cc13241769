/*
 * Shows the item names, ratios, speed, speech, theme and language passed as Intent extras. On OK
 * it packs the edited values back under the same keys as a RESULT_OK result and finishes.
 * attachBaseContext applies a stored language before any layout is inflated. onCreate then fills
 * each control, attaches focus listeners to all fifteen text fields and wires OK. Nothing is
 * written to storage here.
 */
package jp.evtetro.talsarex;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Locale;

import app.talsarex.listeners.SettingFieldFocusListener;
import app.talsarex.listeners.SettingTextFocusListener;

import androidx.appcompat.app.AppCompatActivity;

import jp.evtetro.talsarex.databinding.ActivitySettingBinding;

/**
 * Opens with the values MainActivity sends and, on OK, returns all of them under the same keys.
 * Back returns no result, so nothing changes.
 */
public final class SettingActivity extends AppCompatActivity {
    public InputMethodManager inputMethodManager;
    public ActivitySettingBinding binding;

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context base) {
        // The labels follow the language MainActivity applies, read from the same preferences.
        String language = base.getSharedPreferences("settings", MODE_PRIVATE).getString("localeLanguage", "");
        // The default empty string keeps the device locale; a stored "ja" gives Locale("ja"), so
        // this screen's strings resolve in Japanese.
        if (!language.isEmpty()) {
            // A copy, so the base context's own configuration object is left unchanged.
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(new Locale(language));
            base = base.createConfigurationContext(configuration);
        }
        // This runs before onCreate, so the layout inflated there already uses the wrapped
        // context's locale.
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        this.inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Index i is item i+1 in the extra keys: editText1 and editText8 carry itemName1 and
        // itemRatio1.
        final EditText[] names = {this.binding.editText1, this.binding.editText2, this.binding.editText3, this.binding.editText4, this.binding.editText5, this.binding.editText6, this.binding.editText7};
        final EditText[] ratios = {this.binding.editText8, this.binding.editText9, this.binding.editText10, this.binding.editText11, this.binding.editText12, this.binding.editText13, this.binding.editText14};
        Intent intent = getIntent();
        for (int i = 0; i < 7; i++) {
            names[i].setText(intent.getStringExtra("itemName" + (i + 1)));
            ratios[i].setText(String.valueOf(intent.getIntExtra("itemRatio" + (i + 1), 0)));
        }
        // When an extra is missing the ratio shows 0, the speed 10 and speech is checked; any
        // themeNumber but 1 selects light.
        this.binding.editText15.setText(String.valueOf(intent.getIntExtra("animationSpeed", 10)));
        this.binding.checkSpeech.setChecked(intent.getIntExtra("speechNumber", 1) == 1);
        (intent.getIntExtra("themeNumber", 0) == 1 ? this.binding.radioDark : this.binding.radioLight).setChecked(true);
        // Null, or any value but "en" and "ja", selects the system button.
        String language = intent.getStringExtra("localeLanguage");
        ("en".equals(language) ? this.binding.radioEnglish : "ja".equals(language) ? this.binding.radioJapanese : this.binding.radioSystem).setChecked(true);

        // Each listener's index names the field it is set on, as its javadoc lists them.
        EditText[] textFields = {this.binding.editText1, this.binding.editText13, this.binding.editText14, this.binding.editText8, this.binding.editText9, this.binding.editText10, this.binding.editText11, this.binding.editText12};
        // Array position is the index each listener gets, so reordering an array changes a field's
        // index. The two arrays together cover editText1 to editText15 once each.
        for (int i = 0; i < textFields.length; i++) {
            textFields[i].setOnFocusChangeListener(new SettingTextFocusListener(this, i));
        }
        EditText[] otherFields = {this.binding.editText6, this.binding.editText7, this.binding.editText15, this.binding.editText2, this.binding.editText3, this.binding.editText4, this.binding.editText5};
        for (int i = 0; i < otherFields.length; i++) {
            otherFields[i].setOnFocusChangeListener(new SettingFieldFocusListener(this, i));
        }

        this.binding.buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Intent result = new Intent();
                for (int i = 0; i < 7; i++) {
                    result.putExtra("itemName" + (i + 1), names[i].getText().toString());
                    result.putExtra("itemRatio" + (i + 1), number(ratios[i]));
                }
                // These four values plus seven names and seven ratios make eighteen extras. They
                // are written in the forms onCreate reads back: 1 or 0, and "en", "ja" or "" for
                // system.
                result.putExtra("speechNumber", binding.checkSpeech.isChecked() ? 1 : 0);
                result.putExtra("animationSpeed", number(binding.editText15));
                result.putExtra("themeNumber", binding.radioDark.isChecked() ? 1 : 0);
                result.putExtra("localeLanguage", binding.radioEnglish.isChecked() ? "en" : binding.radioJapanese.isChecked() ? "ja" : "");
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }

    /** An empty field is sent as 0. */
    private static int number(EditText field) {
        // For example "" gives 0 and "20" gives 20. No range is checked here; any other text goes
        // to Integer.parseInt as it is.
        String text = field.getText().toString();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }
}
