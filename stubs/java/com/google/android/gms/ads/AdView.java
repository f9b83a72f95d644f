// Stand-in for Google Mobile Ads SDK 19.7 (com.google.android.gms:play-services-ads; no served version fits):
// AdView (banner; see BaseAdView).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
