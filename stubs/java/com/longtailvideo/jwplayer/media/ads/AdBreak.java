// Stand-in for the JW Player Android SDK 3.x public API (com.longtailvideo.jwplayer; not on any served registry):
// media.ads.AdBreak and its Builder (an ad tag and its offset, e.g. "pre").
package com.longtailvideo.jwplayer.media.ads;

public class AdBreak {

    private final String tag;
    private final String offset;

    private AdBreak(Builder builder) {
        this.tag = builder.tag;
        this.offset = builder.offset;
    }

    public static class Builder {
        private String tag;
        private String offset;

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder offset(String offset) {
            this.offset = offset;
            return this;
        }

        public AdBreak build() {
            return new AdBreak(this);
        }
    }
}
