package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ad SDK's log, written to android.util.Log. */
public final class AdsLog {
    private static final String TAG = "Ads";

    public static void logMessage(String message) {
        Log.i(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
