// Stand-in for the JW Player Android SDK 3.x public API (com.longtailvideo.jwplayer; not on any served registry, GAPS.md D.1):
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
