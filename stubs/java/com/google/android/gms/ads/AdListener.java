// Stand-in for Google Mobile Ads SDK 19.7 (com.google.android.gms:play-services-ads; no served version fits):
// AdListener (the listener of AdLoader; BaseAdLoader of the app extends it).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
