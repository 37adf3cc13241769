package androidx.activity.result;

/** Stand-in for AndroidX Activity's result callback. */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
