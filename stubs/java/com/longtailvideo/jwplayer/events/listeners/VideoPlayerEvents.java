// Stand-in for the JW Player Android SDK 3.x public API (com.longtailvideo.jwplayer; not on any served registry):
// events.listeners.VideoPlayerEvents: the player event listeners.
package com.longtailvideo.jwplayer.events.listeners;

import com.longtailvideo.jwplayer.events.CompleteEvent;
import com.longtailvideo.jwplayer.events.ErrorEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;

public interface VideoPlayerEvents {

    interface OnPlayListener {
        void onPlay(PlayEvent playEvent);
    }

    interface OnPauseListener {
        void onPause(PauseEvent pauseEvent);
    }

    interface OnCompleteListener {
        void onComplete(CompleteEvent completeEvent);
    }

    interface OnErrorListener {
        void onError(ErrorEvent errorEvent);
    }
}
