// Stand-in for Google Mobile Ads SDK 19.7 (com.google.android.gms:play-services-ads; no served version fits):
// admanager.AdManagerAdRequest and its Builder.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {

    private AdManagerAdRequest() {
    }

    public static final class Builder extends AdRequest.Builder {
        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
