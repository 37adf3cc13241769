package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the ad SDK's end of start-up: each waiting listener is told once. */
public final class SettingManagerListener implements OnInitializationCompleteListener {
    private final MobileAdsSettingManager settingManager;

    public SettingManagerListener(MobileAdsSettingManager settingManager) {
        this.settingManager = settingManager;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        synchronized (settingManager.lock) {
            settingManager.isInitializing = false;
            settingManager.isInitialized = true;
            for (OnInitializationCompleteListener listener : settingManager.listeners) {
                listener.onInitializationComplete(status);
            }
            settingManager.listeners.clear();
        }
    }
}
