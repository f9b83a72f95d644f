// Stand-in for Google Mobile Ads SDK 19.7 (com.google.android.gms:play-services-ads; no served version fits):
// formats.NativeAdOptions and its Builder (options AdLoader.Builder.withNativeAdOptions takes).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static final class Builder {
        /**
         * Ignored here, unlike the SDK.
         */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
