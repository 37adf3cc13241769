package adsinternal;

import android.content.Context;

import com.google.android.gms.internal.ads.j0_2;

/** Stand-in for an internal component of the ad SDK; it starts nothing and reaches no network. */
public final class AdsComponent {
    public static AdsComponent instance;

    public AdsComponent(int version) {
    }

    public AdsComponent(j0_2 settingManager) {
    }

    public void start(Context context, Object options) {
    }
}
