/*
 * Stateless converter from a CastMediaItem to a Cast SDK MediaQueueItem, with the title as the
 * only metadata.
 */
package com.evvolin.livemidroll.evvolinExoCast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;

/**
 * Turns a {@link CastMediaItem} into the queue item a cast receiver plays.
 */
public final class DefaultMediaItemConverter {

    public MediaQueueItem toMediaQueueItem(CastMediaItem item) {
        MediaMetadata metadata = new MediaMetadata();
        // A null title leaves the metadata without a title key rather than storing null.
        if (item.title != null) {
            metadata.putString(MediaMetadata.KEY_TITLE, item.title);
        }
        // item.uri must not be null, since toString is called on it. The uri string becomes the
        // content id.
        MediaInfo mediaInfo = new MediaInfo.Builder(item.uri.toString())
                .setContentType(item.mimeType)
                .setMetadata(metadata)
                .build();
        return new MediaQueueItem.Builder(mediaInfo).build();
    }
}
