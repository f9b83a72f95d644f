// Stand-in for the JW Player Android SDK 3.x public API (com.longtailvideo.jwplayer; not on any served registry, GAPS.md D.1):
// events.PauseEvent.
package com.longtailvideo.jwplayer.events;

public class PauseEvent {
}
