/*
 * Declares the callbacks a VOD player sends to its screen. Unlike the live interface, it has no
 * mid-roll or skip events, but it adds video end, replay and loading changes. Every method is
 * abstract.
 */
package com.evvolin.livemidroll.callbacks;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.android.exoplayer2.PlaybackException;

/**
 * Events of the VOD player (VODPlayerManager / VODStyledPlayerManager) handed to the screen that shows it.
 */
public interface VodExoPlayerCallBack {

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

    void onLoadingChanged(boolean isLoading);

    void onPlayerStateChanged(boolean playWhenReady, String playbackState);

    void onPlayerPause();

    void onPlayerPlay();

    void onPlayerAdPause();

    void onPlayerAdPlay();

    /**
     * Reports two longs: the position where playback stopped and the full length of the video.
     */
    void getPlayerPlayedDuration(long stopVideoTime, long totalDurationOfVideo);
}
