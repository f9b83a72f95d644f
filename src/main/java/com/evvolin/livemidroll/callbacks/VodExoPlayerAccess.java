/*
 * Keeps one instance for the whole process, created when the class loads, with a single listener
 * slot. setVodExoPlayerAccessListener replaces whatever listener was there, and
 * getVodExoPlayerAccessListener returns null until one is set. The nested interface lists the
 * orientation, ad, cast, playback and error events a listener receives.
 */
package com.evvolin.livemidroll.callbacks;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.android.exoplayer2.PlaybackException;

/**
 * Bridge between the host app and VODFullScreenActivity: the app registers its listener here,
 * the activity reads it and forwards the player events to it.
 */
public class VodExoPlayerAccess {

    private static VodExoPlayerAccess vodExoPlayerAccess = new VodExoPlayerAccess();
    private VodExoPlayerAccessListener vodExoPlayerAccessListener;

    public static VodExoPlayerAccess getVodExoPlayerAccess() {
        // The field is filled when the class loads and nothing shown here clears it, so this
        // branch runs only if the field was set to null.
        if (vodExoPlayerAccess == null) {
            vodExoPlayerAccess = new VodExoPlayerAccess();
        }
        return vodExoPlayerAccess;
    }

    public VodExoPlayerAccessListener getVodExoPlayerAccessListener() {
        return vodExoPlayerAccessListener;
    }

    public void setVodExoPlayerAccessListener(VodExoPlayerAccessListener vodExoPlayerAccessListener) {
        this.vodExoPlayerAccessListener = vodExoPlayerAccessListener;
    }

    public interface VodExoPlayerAccessListener {

        void onPortrait();

        void onLandScape();

        void onCurrentVideoEnds();

        void onPreRollAdStarted(Ad ad);

        void onPreRollAdCompleted();

        void onPlayerError(PlaybackException error);

        void onReplay();

        void onCastingStarted();

        void onCastingEnded();

        void onError(Exception exception);

        void onPlayerStateChanged(boolean playWhenReady, String playbackState);

        void onPlayerPause();

        void onPlayerPlay();

        /**
         * This is a callback despite its name: it receives the time where playback stopped and the
         * video's total length.
         */
        void getPlayerPlayedDuration(long stopVideoTime, long totalDurationOfVideo);
    }
}
