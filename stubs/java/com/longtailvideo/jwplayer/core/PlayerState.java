// Stand-in for the JW Player Android SDK 3.x public API (com.longtailvideo.jwplayer; not on any served registry):
// core.PlayerState.
package com.longtailvideo.jwplayer.core;

public enum PlayerState {
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED,
    COMPLETE,
    ERROR
}
