package com.evvolin.livemidroll.notification;

/**
 * Implemented by the audio players: the play / pause button of the live TV audio notification.
 */
public interface PlayPauseNotificationCallback {

    void onLiveTVAudioPlay();

    void onLiveTVAudioPause();
}
