package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ad SDK's main-thread handler. */
public final class UiThreadUtil {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
