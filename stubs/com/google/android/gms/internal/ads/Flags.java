package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ad SDK's flag store; with no remote flags to load, each flag has its default. */
public final class Flags {
    /** Whether the SDK's start-up runs. */
    public static final Flag<Boolean> initEnabled = new Flag<>(true);

    public static void initialize(Context context) {
    }

    public <T> T get(Flag<T> flag) {
        return flag.defaultValue;
    }
}
