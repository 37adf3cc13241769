package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import n0.d_2;

public class BottomSheetStateListener implements d_2 {

    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }


    /**
     * Every invocation hands the fixed state to behavior.A and reports the action as handled.
     */
    @Override
    public boolean a(View view, d_2.a_2 arguments) {
        behavior.A(state);
        return true;
    }
}
