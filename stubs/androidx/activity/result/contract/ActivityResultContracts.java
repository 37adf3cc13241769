package androidx.activity.result.contract;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/** Stand-in for AndroidX Activity's standard contracts. */
public final class ActivityResultContracts {
    /** Starts an activity from an Intent and returns its result code with its data. */
    public static final class StartActivityForResult {
        public ActivityResult parseResult(int resultCode, Intent data) {
            return new ActivityResult(resultCode, data);
        }
    }
}
