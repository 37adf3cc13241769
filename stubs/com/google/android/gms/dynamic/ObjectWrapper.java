package com.google.android.gms.dynamic;

/** Stand-in for Play services' wrapper that hands an object across its remote interface. */
public final class ObjectWrapper<T> {
    public final T object;

    public ObjectWrapper(T object) {
        this.object = object;
    }
}
