/*
 * Hides the soft keyboard when one of eight setting text fields on SettingActivity loses focus, in
 * the same way SettingFieldFocusListener does for its own fields. The constructor's index selects
 * the field. onFocusChange takes that field's window token from the activity's binding and hands
 * it to the activity's inputMethodManager. Focus gain is ignored. The activity must have both
 * inputMethodManager and binding set by the time any field loses focus, otherwise the handler
 * throws instead of hiding.
 */
package app.talsarex.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import jp.evtetro.talsarex.SettingActivity;

import jp.evtetro.talsarex.databinding.ActivitySettingBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Covers editText1 and editText8 through editText14; no index here reaches the fields handled by
 * SettingFieldFocusListener, so the two classes together cover editText1 to editText15.
 */
public final class SettingTextFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 is editText1, 1 is editText13, 2 is editText14, 3 is editText8, 4 is editText9, 5 is
     * editText10, 6 is editText11, and any other value is editText12.
     */
    public final int index;
    /**
     * Read on each call, so the listener uses the activity's keyboard manager and binding as they
     * stand when focus changes.
     */
    public final SettingActivity activity;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Each case repeats the same steps; only the field whose token is used differs, and the
        // view passed in is ignored.
        switch (this.index) {
            case 0:
                SettingActivity settingActivity = this.activity;
                if (!hasFocus) {
                    InputMethodManager inputMethodManager = settingActivity.inputMethodManager;
                    // Throws NullPointerException when the activity has no inputMethodManager;
                    // this happens before the binding is looked at.
                    Intrinsics.checkNotNull(inputMethodManager);
                    ActivitySettingBinding binding = settingActivity.binding;
                    if (binding != null) {
                        // HIDE_NOT_ALWAYS: the keyboard stays up if the user forced it
                        // open.
                        inputMethodManager.hideSoftInputFromWindow(binding.editText1.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        return;
                    } else {
                        // Always throws UninitializedPropertyAccessException naming binding; the
                        // following throw is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Gaining focus leaves the keyboard untouched.
                    return;
                }
            case 1:
                SettingActivity settingActivity2 = this.activity;
                if (!hasFocus) {
                    InputMethodManager inputMethodManager2 = settingActivity2.inputMethodManager;
                    Intrinsics.checkNotNull(inputMethodManager2);
                    ActivitySettingBinding binding2 = settingActivity2.binding;
                    if (binding2 != null) {
                        // Indexes 1 and 2 jump to editText13 and editText14 before indexes 3 to 6
                        // cover editText8 to editText11.
                        inputMethodManager2.hideSoftInputFromWindow(binding2.editText13.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
                        inputMethodManager3.hideSoftInputFromWindow(binding3.editText14.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
                        // From index 3 on, fields run in order: editText8 for 3 up to editText11
                        // for 6.
                        inputMethodManager4.hideSoftInputFromWindow(binding4.editText8.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
                        inputMethodManager5.hideSoftInputFromWindow(binding5.editText9.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
                        inputMethodManager6.hideSoftInputFromWindow(binding6.editText10.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 6:
                SettingActivity settingActivity7 = this.activity;
                if (!hasFocus) {
                    InputMethodManager inputMethodManager7 = settingActivity7.inputMethodManager;
                    Intrinsics.checkNotNull(inputMethodManager7);
                    ActivitySettingBinding binding7 = settingActivity7.binding;
                    if (binding7 != null) {
                        inputMethodManager7.hideSoftInputFromWindow(binding7.editText11.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // As in every case, a missing binding is reported by exception rather than
                        // skipped.
                        throw null;
                    }
                } else {
                    return;
                }
            // Index 7 and any unmatched value, negative or large, land here and use editText12.
            default:
                SettingActivity settingActivity8 = this.activity;
                if (!hasFocus) {
                    InputMethodManager inputMethodManager8 = settingActivity8.inputMethodManager;
                    Intrinsics.checkNotNull(inputMethodManager8);
                    ActivitySettingBinding binding8 = settingActivity8.binding;
                    if (binding8 != null) {
                        // The same hide request as the other cases, made against editText12's
                        // window token.
                        inputMethodManager8.hideSoftInputFromWindow(binding8.editText12.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
     * Stores the index as given; with no range check, an index of 7 or more, or below 0, behaves
     * like 7.
     */
    public SettingTextFocusListener(SettingActivity settingActivity, int index) {
        this.index = index;
        this.activity = settingActivity;
    }
}
