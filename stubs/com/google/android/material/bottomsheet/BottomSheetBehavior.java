package com.google.android.material.bottomsheet;

/** Stand-in for Material's bottom sheet behaviour: it keeps the state it is set to. */
public class BottomSheetBehavior {
    public int state;

    /**
     * Stores any value unchecked, where Material's throws for the dragging and settling states.
     */
    public void setState(int state) {
        this.state = state;
    }
}
