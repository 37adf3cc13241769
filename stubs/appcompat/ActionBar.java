package appcompat;

/** Stand-in for AppCompat's action bar type. */
public abstract class ActionBar {
}
