package androidx.activity.result;

import android.os.Bundle;

/** Stand-in for AndroidX Activity's launcher of a registered result request. */
public abstract class ActivityResultLauncher<I> {
    /**
     * Options are a Bundle here; AndroidX takes ActivityOptionsCompat.
     */
    public abstract void launch(I input, Bundle options);
}
