// Stand-in for the YouTube Android Player API (com.google.android.youtube.player; not served):
// YouTubePlayer and its nested types.
package com.google.android.youtube.player;

/**
 * In this stub PlayerStyle has only DEFAULT and ErrorReason has only UNKNOWN, whereas the YouTube
 * Player API also has MINIMAL, CHROMELESS and specific error reasons.
 */
public interface YouTubePlayer {

    void setPlayerStyle(PlayerStyle style);

    void cueVideo(String videoId);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void setPlaybackEventListener(PlaybackEventListener listener);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    enum PlayerStyle {
        DEFAULT
    }

    enum ErrorReason {
        UNKNOWN
    }
}
