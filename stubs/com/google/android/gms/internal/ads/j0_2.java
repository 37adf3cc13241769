package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import adsinternal.AdapterCreator;
import adsinternal.AdsComponent;

import dynamic.ObjectWrapper;

import e2.b_2;
import e2.c_2;

import java.util.ArrayList;

/**
 * Stand-in for the ad SDK's start-up state: the listeners waiting for start-up (a) under the lock
 * b, whether it runs (d) or ran (e), and the client c that performs it, here one that reaches no
 * service and ends start-up at once.
 */
public final class j0_2 {
    private static j0_2 instance;

    public final ArrayList<c_2> a = new ArrayList<>();
    public final Object b = new Object();
    public Client c;
    public boolean d;
    public boolean e;
    public AdsComponent g;

    public static synchronized j0_2 a() {
        if (instance == null) {
            instance = new j0_2();
        }
        return instance;
    }

    /** The SDK's version. */
    public String b() {
        return "0";
    }

    /** The start-up status. */
    public b_2 c() {
        return new b_2();
    }

    public void d(Context context) {
        if (c == null) {
            c = new Client();
        }
    }

    public static final class Client {
        private c_2 startUpListener;

        public void f1(c_2 listener) throws RemoteException {
            startUpListener = listener;
        }

        public void U2(AdapterCreator adapterCreator) throws RemoteException {
        }

        /** Starts up: there is nothing to reach, so start-up ends at once. */
        public void b() throws RemoteException {
            startUpListener.a(new b_2());
        }

        public void F0(String adUnitId, ObjectWrapper<?> context) throws RemoteException {
        }
    }
}
