// Stand-in for the JW Player Android SDK 3.x public API (com.longtailvideo.jwplayer; not on any served registry):
// events.CompleteEvent.
package com.longtailvideo.jwplayer.events;

public class CompleteEvent {
}
