// Stand-in for Google Cast (play-services-cast-framework): the served 18.1.0 cannot run here (it needs Google
// Play services' own module on the device). Cast is a device feature and there is no cast device around:
// nothing is ever discovered or connected.
// What a cast receiver would play: content id (url), content type, metadata.
package com.google.android.gms.cast;

public class MediaInfo {

    private final String contentId;
    private String contentType;
    private MediaMetadata metadata;

    MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public static class Builder {

        private final MediaInfo mediaInfo;

        public Builder(String contentId) {
            mediaInfo = new MediaInfo(contentId);
        }

        public Builder setContentType(String contentType) {
            mediaInfo.contentType = contentType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            mediaInfo.metadata = metadata;
            return this;
        }

        public MediaInfo build() {
            return mediaInfo;
        }
    }
}
