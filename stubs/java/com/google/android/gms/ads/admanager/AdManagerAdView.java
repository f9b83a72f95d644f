// Stand-in for Google Mobile Ads SDK 19.7 (com.google.android.gms:play-services-ads; no served version fits):
// admanager.AdManagerAdView (banner; see BaseAdView).
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {

    public AdManagerAdView(Context context) {
        super(context);
    }
}
