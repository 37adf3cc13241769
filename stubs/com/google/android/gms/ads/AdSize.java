package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' banner size, in dp. */
public final class AdSize {
    /** A 320x50 banner. */
    public static final AdSize BANNER = new AdSize(320, 50);
    /** No usable size. */
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    /** Set on a size the app computed to fit the screen. */
    public boolean isAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
