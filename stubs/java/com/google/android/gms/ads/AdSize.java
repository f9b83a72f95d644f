// Stand-in for Google Mobile Ads SDK 19.7 (com.google.android.gms:play-services-ads; no served version fits):
// AdSize (width x height in dp; -1 = full width, -2 = automatic height).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Anchored adaptive banner: the given width, 15% of the screen height kept within 50..90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int screenHeightDp = context.getResources().getConfiguration().screenHeightDp;
        return new AdSize(width, Math.max(50, Math.min(90, Math.round(screenHeightDp * 0.15f))));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdSize && ((AdSize) other).width == width && ((AdSize) other).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
