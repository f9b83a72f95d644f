/*
 * Keeps one shared access object in a static field, created when the class loads, with a single
 * listener slot. Setting a listener replaces any earlier one, and passing null clears it. Readers
 * get whatever listener was set last, or null if none was set. getVidExoPlayerAccess creates a new
 * instance only when the static field is null.
 */
package com.evvolin.livemidroll.callbacks;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.android.exoplayer2.PlaybackException;

/**
 * Bridge between the host app and LiveTVFullScreenActivity: the app registers its listener here,
 * the activity reads it and forwards its lifecycle and player events to it.
 */
public class VidExoPlayerAccess {

    private static VidExoPlayerAccess vidExoPlayerAccess = new VidExoPlayerAccess();
    /**
     * Only one listener is held at a time. A second registration silently replaces the first.
     */
    private VidExoPlayerAccessListener vidExoPlayerAccessListener;

    public static VidExoPlayerAccess getVidExoPlayerAccess() {
        if (vidExoPlayerAccess == null) {
            vidExoPlayerAccess = new VidExoPlayerAccess();
        }
        return vidExoPlayerAccess;
    }

    public VidExoPlayerAccessListener getVidExoPlayerAccessListener() {
        return vidExoPlayerAccessListener;
    }

    public void setVidExoPlayerAccessListener(VidExoPlayerAccessListener vidExoPlayerAccessListener) {
        this.vidExoPlayerAccessListener = vidExoPlayerAccessListener;
    }

    /**
     * The last four methods have empty default bodies, so implementers override them only for the
     * events they need. All the other methods must be implemented.
     */
    public interface VidExoPlayerAccessListener {

        void onCreateLiveTVFullScreenActivity();

        void onResumeLiveTVFullScreenActivity();

        void onPauseLiveTVFullScreenActivity();

        void onDestroyLiveTVFullScreenActivity();

        void inPIPModeLiveTVFullScreenActivity();

        void notInPIPModeLiveTVFullScreenActivity();

        void onCastingStarted();

        void onCastingEnded();

        void onError(Exception exception);

        void onLandScape();

        void onPortrait();

        void onPlayerPlay();

        void onPlayerPause();

        /**
         * The playback state arrives as a String, not as an integer state constant.
         */
        void onPlayerStateChanged(boolean playWhenReady, String playbackState);

        void onPreRollAdStarted(Ad ad);

        void onPreRollAdCompleted();

        default void onPlayerError(PlaybackException error) {
        }

        default void getPlayerPlayedDuration(long duration) {
        }

        default void onPlayerAdPlay() {
        }

        default void onPlayerAdPause() {
        }
    }
}
