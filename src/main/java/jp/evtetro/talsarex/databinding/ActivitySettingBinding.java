/*
 * Keeps direct references to the settings layout's views, all resolved once when the layout is
 * inflated. inflate builds the ScrollView root without a parent and hands it to the private
 * constructor, which looks up each of the twenty-two child views through find. A binding therefore
 * either holds every view or is never created.
 */
package jp.evtetro.talsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import jp.evtetro.talsarex.R;

/**
 * Binding of the settings layout: editText1..7 hold the seven names, editText8..14 their ratios and
 * editText15 the animation speed.
 */
public final class ActivitySettingBinding {
    /**
     * The inflated root, which SettingActivity passes to setContentView.
     */
    public final ScrollView root;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText editText5;
    public final EditText editText6;
    public final EditText editText7;
    public final EditText editText8;
    public final EditText editText9;
    public final EditText editText10;
    public final EditText editText11;
    public final EditText editText12;
    public final EditText editText13;
    public final EditText editText14;
    public final EditText editText15;
    public final CheckBox checkSpeech;
    /**
     * SettingActivity reads back only radioDark, radioEnglish and radioJapanese; light and system
     * are what is sent when those are unchecked.
     */
    public final RadioButton radioLight;
    public final RadioButton radioDark;
    public final RadioButton radioSystem;
    public final RadioButton radioEnglish;
    public final RadioButton radioJapanese;
    public final Button buttonOk;

    /**
     * Every lookup runs here, so a layout missing any id fails at inflation rather than when that
     * view is first used.
     */
    private ActivitySettingBinding(ScrollView root) {
        this.root = root;
        this.editText1 = find(root, R.id.editText1);
        this.editText2 = find(root, R.id.editText2);
        this.editText3 = find(root, R.id.editText3);
        this.editText4 = find(root, R.id.editText4);
        this.editText5 = find(root, R.id.editText5);
        this.editText6 = find(root, R.id.editText6);
        this.editText7 = find(root, R.id.editText7);
        this.editText8 = find(root, R.id.editText8);
        this.editText9 = find(root, R.id.editText9);
        this.editText10 = find(root, R.id.editText10);
        this.editText11 = find(root, R.id.editText11);
        this.editText12 = find(root, R.id.editText12);
        this.editText13 = find(root, R.id.editText13);
        this.editText14 = find(root, R.id.editText14);
        this.editText15 = find(root, R.id.editText15);
        this.checkSpeech = find(root, R.id.checkSpeech);
        this.radioLight = find(root, R.id.radioLight);
        this.radioDark = find(root, R.id.radioDark);
        this.radioSystem = find(root, R.id.radioSystem);
        this.radioEnglish = find(root, R.id.radioEnglish);
        this.radioJapanese = find(root, R.id.radioJapanese);
        this.buttonOk = find(root, R.id.buttonOk);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root element to be a ScrollView, or ClassCastException is
        // thrown. The null parent with false leaves the view unattached for setContentView to
        // place.
        return new ActivitySettingBinding((ScrollView) inflater.inflate(R.layout.activity_setting, null, false));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // Searches below root, never root itself, and gives null when no descendant has the id.
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // T is inferred from the field being assigned, so an id whose view has another type fails
        // with ClassCastException at that assignment in the constructor.
        return (T) view;
    }
}
