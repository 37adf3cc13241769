package app.talsarex.listeners;

import e2.b_2;
import e2.c_2;

/**
 * Shared instance that ignores the received status, so a call has no effect.
 */
public final class EmptyResultCallback implements c_2 {
    public static final EmptyResultCallback INSTANCE = new EmptyResultCallback();

    @Override // e2.c_2
    public final void a(b_2 status) {
    }
}
