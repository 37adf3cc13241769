package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Stand-in for AppCompat's delegate: keeps the app's night mode (1 light, 2 dark, any other follows
 * the system), which every AppCompatActivity applies to its configuration.
 */
public final class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    private static int defaultNightMode = -1;

    /**
     * Stores any value unchecked, and running activities see it only at their next onStart;
     * AppCompat rejects unknown modes and applies a change to created activities at once.
     */
    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }

    /** The night bits of the mode; for the system's, those of the context's configuration. */
    static int nightBits(Context context) {
        if (defaultNightMode == MODE_NIGHT_NO) {
            return Configuration.UI_MODE_NIGHT_NO;
        }
        if (defaultNightMode == MODE_NIGHT_YES) {
            return Configuration.UI_MODE_NIGHT_YES;
        }
        return context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }
}
