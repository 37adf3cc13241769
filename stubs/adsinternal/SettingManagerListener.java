package adsinternal;

import com.google.android.gms.internal.ads.j0_2;

import e2.b_2;
import e2.c_2;

/** Stand-in for the ad SDK's end of start-up: each waiting listener is told once. */
public final class SettingManagerListener implements c_2 {
    private final j0_2 settingManager;

    public SettingManagerListener(j0_2 settingManager) {
        this.settingManager = settingManager;
    }

    @Override
    public void a(b_2 status) {
        synchronized (settingManager.b) {
            settingManager.d = false;
            settingManager.e = true;
            for (c_2 listener : settingManager.a) {
                listener.a(status);
            }
            settingManager.a.clear();
        }
    }
}
