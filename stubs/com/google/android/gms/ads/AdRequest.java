package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ad request; the stand-in AdView loads nothing with it. */
public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
