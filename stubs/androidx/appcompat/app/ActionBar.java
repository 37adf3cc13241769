package androidx.appcompat.app;

/** Stand-in for AppCompat's action bar type. */
public abstract class ActionBar {
}
