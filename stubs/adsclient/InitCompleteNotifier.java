package adsclient;

import com.google.android.gms.internal.ads.j0_2;

import e2.c_2;

/** Stand-in for the ad SDK's task that tells one listener the start-up status. */
public final class InitCompleteNotifier implements Runnable {
    private final j0_2 settingManager;
    private final c_2 listener;

    public InitCompleteNotifier(j0_2 settingManager, c_2 listener) {
        this.settingManager = settingManager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(settingManager.c());
    }
}
