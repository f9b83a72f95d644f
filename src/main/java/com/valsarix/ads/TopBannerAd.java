/*
 * Same single-instance shape: one eager instance, and no other construction is possible.
 */
package com.valsarix.ads;

public final class TopBannerAd {
    public static final TopBannerAd INSTANCE = new TopBannerAd();

    private TopBannerAd() {}
}
