package com.google.android.gms.internal.ads;

/** Stand-in for one of the ad SDK's feature flags, with the value it has when nothing sets it. */
public final class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
