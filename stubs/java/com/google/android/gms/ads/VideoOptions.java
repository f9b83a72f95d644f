// Stand-in for Google Mobile Ads SDK 19.7 (com.google.android.gms:play-services-ads; no served version fits):
// VideoOptions and its Builder (video settings of native ads; BaseAdLoader starts them muted).
package com.google.android.gms.ads;

public final class VideoOptions {

    private VideoOptions() {
    }

    public static final class Builder {
        /**
         * Ignored here, unlike the SDK.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
