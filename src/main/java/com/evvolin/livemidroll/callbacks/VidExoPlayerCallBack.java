/*
 * Declares the callbacks a live player sends to its screen: player state and errors, casting start
 * and end, pre-roll and mid-roll ad start, skip and completion, content and ad play and pause,
 * orientation changes and played duration. Every method is abstract, so an implementer must supply
 * all of them.
 */
package com.evvolin.livemidroll.callbacks;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.android.exoplayer2.PlaybackException;

/**
 * Events of the live TV player (PlayerManager / PlayerManagerAdapter / PlayerManagerStyledPlayer)
 * handed to the screen that shows it.
 */
public interface VidExoPlayerCallBack {

    /**
     * playbackState is a String, not an integer constant.
     */
    void onPlayerStateChanged(boolean playWhenReady, String playbackState);

    void onPlayerError(PlaybackException error);

    void onCastingStarted();

    void onCastingEnded();

    void onGettingCUEOUT(boolean isInCUEOUT);

    void getPlayerPlayedDuration(long duration);

    void onPreRollAdStarted(Ad ad);

    void onPreRollAdSkipped();

    void onPreRollAdCompleted();

    void onMidRollAdStarted(Ad ad);

    void onMidRollAdSkipped();

    void onMidRollAdCompleted();

    void onPlayerPlay();

    void onPlayerPause();

    void onPlayerAdPlay();

    void onPlayerAdPause();

    void onLandScape();

    void onPortrait();

    void onError(Exception exception);
}
