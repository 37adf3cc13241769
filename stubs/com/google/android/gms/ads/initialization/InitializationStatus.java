package com.google.android.gms.ads.initialization;

/** Stand-in for the ad SDK's start-up status; the stand-in has no adapters to report on. */
public final class InitializationStatus {
}
