/*
 * An immutable value with three public final fields. It can only be built through the nested
 * Builder, because the constructor is private.
 */
package com.evvolin.livemidroll.evvolinExoCast;

import android.net.Uri;

/**
 * A stream handed to a cast receiver: its uri, title and mime type.
 */
public final class CastMediaItem {

    public final Uri uri;
    public final String title;
    public final String mimeType;

    private CastMediaItem(Uri uri, String title, String mimeType) {
        this.uri = uri;
        this.title = title;
        this.mimeType = mimeType;
    }

    /**
     * Each setter returns the builder for chaining. build copies the current values, so one
     * builder can make several items, and any field never set stays null.
     */
    public static final class Builder {

        private Uri uri;
        private String title;
        private String mimeType;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public CastMediaItem build() {
            return new CastMediaItem(uri, title, mimeType);
        }
    }
}
