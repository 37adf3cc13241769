/*
 * A plain holder for the main layout's root and seven of its views; nothing is looked up or
 * checked here. Whoever builds it must pass every view, and a null argument is stored as is.
 */
package jp.evtetro.talsarex.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the main layout: its root and the views MainActivity looks up in onCreate.
 */
public final class MainBinding {
    public final ConstraintLayout root;
    public final LinearLayout adContainer;
    public final ImageView imageKuji;
    public final LinearLayout layoutBackground;
    public final FrameLayout layoutBase;
    public final LinearLayout layoutHeader;
    public final TextView textSetting;
    public final TextView textStart;

    /**
     * Arguments are taken in field order; swapping two of the same type, such as textSetting and
     * textStart, still compiles and crosses them.
     */
    public MainBinding(ConstraintLayout root, LinearLayout adContainer, ImageView imageKuji, LinearLayout layoutBackground, FrameLayout layoutBase, LinearLayout layoutHeader, TextView textSetting, TextView textStart) {
        this.root = root;
        this.adContainer = adContainer;
        this.imageKuji = imageKuji;
        this.layoutBackground = layoutBackground;
        this.layoutBase = layoutBase;
        this.layoutHeader = layoutHeader;
        this.textSetting = textSetting;
        this.textStart = textStart;
    }
}
