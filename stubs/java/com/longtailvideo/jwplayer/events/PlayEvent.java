// Stand-in for the JW Player Android SDK 3.x public API (com.longtailvideo.jwplayer; not on any served registry):
// events.PlayEvent: the state the player left to play.
package com.longtailvideo.jwplayer.events;

import com.longtailvideo.jwplayer.core.PlayerState;

public class PlayEvent {

    private final PlayerState oldState;

    public PlayEvent(PlayerState oldState) {
        this.oldState = oldState;
    }

    public PlayerState getOldState() {
        return oldState;
    }
}
