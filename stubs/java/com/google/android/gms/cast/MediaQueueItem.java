// Stand-in for Google Cast (play-services-cast-framework): the served 18.1.0 cannot run here (it needs Google
// Play services' own module on the device). Cast is a device feature and there is no cast device around:
// nothing is ever discovered or connected.
// An item of a cast receiver's queue.
package com.google.android.gms.cast;

public class MediaQueueItem {

    private final MediaInfo media;

    MediaQueueItem(MediaInfo media) {
        this.media = media;
    }

    public static class Builder {

        private final MediaInfo media;

        public Builder(MediaInfo media) {
            this.media = media;
        }

        public Builder(MediaQueueItem item) {
            this.media = item.media;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(media);
        }
    }
}
