package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;

/**
 * Stand-in for the ad SDK's start-up state: the listeners waiting for start-up under the lock,
 * whether it runs or ran, and the client that performs it, here one that reaches no service and
 * ends start-up at once.
 */
public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public final Object lock = new Object();
    public Client client;
    public boolean isInitializing;
    public boolean isInitialized;
    public AdsComponent statusSource;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** The SDK's version. */
    public String getVersionString() {
        // Always "0" here, where the SDK reports its real version string.
        return "0";
    }

    public InitializationStatus getInitializationStatus() {
        return new InitializationStatus();
    }

    public void ensureClient(Context context) {
        if (client == null) {
            client = new Client();
        }
    }

    public static final class Client {
        private OnInitializationCompleteListener initializationListener;

        public void setInitializationListener(OnInitializationCompleteListener listener) throws RemoteException {
            initializationListener = listener;
        }

        public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        }

        /** Starts up: there is nothing to reach, so start-up ends at once. */
        public void initialize() throws RemoteException {
            // Calls back at once, inside initialize, where the SDK finishes start-up later and
            // asynchronously.
            initializationListener.onInitializationComplete(new InitializationStatus());
        }

        public void F0(String adUnitId, ObjectWrapper<?> context) throws RemoteException {
        }
    }
}
