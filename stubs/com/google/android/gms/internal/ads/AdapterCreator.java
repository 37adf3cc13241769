package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's mediation adapter factory; the stand-in has no adapters. */
public final class AdapterCreator {
}
