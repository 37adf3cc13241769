package androidx.appcompat.app;

/** Stand-in for AppCompat's action bar over the window's own action bar. */
public class WindowDecorActionBar extends ActionBar {
    /** Set once the app has hidden the bar. */
    public boolean hiddenByApp;
    private final android.app.ActionBar windowActionBar;

    public WindowDecorActionBar(android.app.ActionBar windowActionBar) {
        this.windowActionBar = windowActionBar;
    }

    /** Shows the window's action bar, or hides it. */
    public void updateVisibility(boolean show) {
        if (show) {
            windowActionBar.show();
        } else {
            windowActionBar.hide();
        }
    }
}
