package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for an internal component of the ad SDK; it starts nothing and reaches no network. */
public final class AdsComponent {
    public static AdsComponent instance;

    public AdsComponent(int version) {
    }

    public AdsComponent(MobileAdsSettingManager settingManager) {
    }

    public void start(Context context, Object options) {
    }
}
