/*
 * Hides the soft keyboard when one of seven setting text fields on SettingActivity loses focus.
 * Each instance is built with an index that picks the field. onFocusChange reads the activity's
 * inputMethodManager and binding, then passes that field's window token to
 * hideSoftInputFromWindow. Gaining focus does nothing, so the keyboard is only dismissed when
 * focus leaves a field. Both activity fields must be set before focus first leaves a field, or the
 * call throws.
 */
package app.talsarex.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import jp.evtetro.talsarex.SettingActivity;

import jp.evtetro.talsarex.databinding.ActivitySettingBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is made per field; the same class serves all seven by switching on index rather
 * than holding the field itself.
 */
public final class SettingFieldFocusListener implements View.OnFocusChangeListener {
    /**
     * Chooses the field: 0 is editText6, 1 is editText7, 2 is editText15, 3 is editText2, 4 is
     * editText3, 5 is editText4, and any other value, negative included, is editText5.
     */
    public final int index;
    /**
     * The activity whose inputMethodManager and binding are read on every focus loss, so the
     * current value of each is used at that moment.
     */
    public final SettingActivity activity;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // The view argument is not used; the token comes from the field chosen by index, so a
        // listener attached to a different view still hides against its own field's window.
        switch (this.index) {
            case 0:
                SettingActivity settingActivity = this.activity;
                if (!hasFocus) {
                    InputMethodManager inputMethodManager = settingActivity.inputMethodManager;
                    // A null inputMethodManager throws NullPointerException here, before the
                    // binding is even checked.
                    Intrinsics.checkNotNull(inputMethodManager);
                    ActivitySettingBinding binding = settingActivity.binding;
                    // Null here means the binding was never assigned, and that path throws below.
                    if (binding != null) {
                        // HIDE_NOT_ALWAYS, so a keyboard the user opened explicitly
                        // stays visible.
                        inputMethodManager.hideSoftInputFromWindow(binding.editText6.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        return;
                    } else {
                        // Raises UninitializedPropertyAccessException naming binding; this call
                        // always throws, so the throw below is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Focus was gained, so the keyboard is left alone.
                    return;
                }
            case 1:
                SettingActivity settingActivity2 = this.activity;
                if (!hasFocus) {
                    InputMethodManager inputMethodManager2 = settingActivity2.inputMethodManager;
                    Intrinsics.checkNotNull(inputMethodManager2);
                    ActivitySettingBinding binding2 = settingActivity2.binding;
                    if (binding2 != null) {
                        inputMethodManager2.hideSoftInputFromWindow(binding2.editText7.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 2:
                SettingActivity settingActivity3 = this.activity;
                if (!hasFocus) {
                    InputMethodManager inputMethodManager3 = settingActivity3.inputMethodManager;
                    Intrinsics.checkNotNull(inputMethodManager3);
                    ActivitySettingBinding binding3 = settingActivity3.binding;
                    if (binding3 != null) {
                        // Index 2 maps to editText15, out of sequence with its neighbours.
                        inputMethodManager3.hideSoftInputFromWindow(binding3.editText15.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 3:
                SettingActivity settingActivity4 = this.activity;
                if (!hasFocus) {
                    InputMethodManager inputMethodManager4 = settingActivity4.inputMethodManager;
                    Intrinsics.checkNotNull(inputMethodManager4);
                    ActivitySettingBinding binding4 = settingActivity4.binding;
                    if (binding4 != null) {
                        // Index 3 starts the run of editText2 to editText4 for indexes 3 to 5.
                        inputMethodManager4.hideSoftInputFromWindow(binding4.editText2.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 4:
                SettingActivity settingActivity5 = this.activity;
                if (!hasFocus) {
                    InputMethodManager inputMethodManager5 = settingActivity5.inputMethodManager;
                    Intrinsics.checkNotNull(inputMethodManager5);
                    ActivitySettingBinding binding5 = settingActivity5.binding;
                    if (binding5 != null) {
                        inputMethodManager5.hideSoftInputFromWindow(binding5.editText3.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 5:
                SettingActivity settingActivity6 = this.activity;
                if (!hasFocus) {
                    InputMethodManager inputMethodManager6 = settingActivity6.inputMethodManager;
                    Intrinsics.checkNotNull(inputMethodManager6);
                    ActivitySettingBinding binding6 = settingActivity6.binding;
                    if (binding6 != null) {
                        inputMethodManager6.hideSoftInputFromWindow(binding6.editText4.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            // Reached for index 6 and for any value not matched above.
            default:
                SettingActivity settingActivity7 = this.activity;
                if (!hasFocus) {
                    InputMethodManager inputMethodManager7 = settingActivity7.inputMethodManager;
                    Intrinsics.checkNotNull(inputMethodManager7);
                    ActivitySettingBinding binding7 = settingActivity7.binding;
                    if (binding7 != null) {
                        inputMethodManager7.hideSoftInputFromWindow(binding7.editText5.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Keeps the activity reference for the listener's lifetime; the index is not range-checked, so
     * out-of-range values fall to the default case.
     */
    public SettingFieldFocusListener(SettingActivity settingActivity, int index) {
        this.index = index;
        this.activity = settingActivity;
    }
}
