/*
 * Ignores the result of mobile ads SDK initialization; the single shared INSTANCE can be passed
 * wherever a completion listener is required.
 */
package app.talsarex.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyResultCallback implements OnInitializationCompleteListener {
    public static final EmptyResultCallback INSTANCE = new EmptyResultCallback();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
