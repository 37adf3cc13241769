package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's client, which holds its feature flags. */
public final class AdsClient {
    public static final AdsClient instance = new AdsClient();

    public final Flags flagStore = new Flags();
}
