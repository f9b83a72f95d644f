// Stand-in for Google Mobile Ads SDK 19.7 (com.google.android.gms:play-services-ads; no served version fits):
// BaseAdView, the banner view behind AdView and AdManagerAdView. An ad service: loadAd() loads no ad
// (the view stays empty; the app sets no AdListener on banners).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;

    protected BaseAdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * A second call replaces it; the SDK throws.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
    }
}
