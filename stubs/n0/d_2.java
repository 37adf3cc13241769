package n0;

import android.view.View;

/** Stand-in for AndroidX Core's accessibility view command: it says whether it handled the action. */
public interface d_2 {
    boolean a(View view, a_2 arguments);

    /** The arguments a command is performed with. */
    class a_2 {
    }
}
