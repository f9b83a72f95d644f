// Stand-in for Google Mobile Ads SDK 19.7 (com.google.android.gms:play-services-ads; no served version fits):
// AdRequest and its Builder.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
