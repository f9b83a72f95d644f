package com.longtailvideo.jwplayer.error;

public enum ErrorType {
    /**
     * A network error occurred causing the video to fail to load
     */
    badConnection,

    /**
     * Could not load the player
     */
    cantLoadPlayer,

    /**
     * The video failed to play for some reason
     */
    cantPlayVideo,

    /**
     * The live stream is down
     */
    liveStreamDown,

    /**
     * The protected content could not be played
     */
    protectedContent,

    /**
     * All other errors fall under this type
     */
    technicalError
}
