/*
 * Two callbacks, one for content pausing and one for content resuming.
 */
package com.longtailvideo.jwplayer.ads;

public interface AdStateListener {
    void onContentPaused();

    void onContentResumed();
}
