package androidx.core.view.accessibility;

import android.view.View;

/** Stand-in for AndroidX Core's accessibility view command: it says whether it handled the action. */
public interface AccessibilityViewCommand {
    boolean perform(View view, CommandArguments arguments);

    /** The arguments a command is performed with. */
    class CommandArguments {
    }
}
