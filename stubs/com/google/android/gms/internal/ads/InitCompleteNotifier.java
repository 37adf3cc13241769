package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the ad SDK's task that tells one listener the start-up status. */
public final class InitCompleteNotifier implements Runnable {
    private final MobileAdsSettingManager settingManager;
    private final OnInitializationCompleteListener listener;

    public InitCompleteNotifier(MobileAdsSettingManager settingManager, OnInitializationCompleteListener listener) {
        this.settingManager = settingManager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(settingManager.getInitializationStatus());
    }
}
