// Stand-in for the JW Player Android SDK 3.x public API (com.longtailvideo.jwplayer; not on any served registry):
// events.AdErrorEvent: the message of an ad error.
package com.longtailvideo.jwplayer.events;

public class AdErrorEvent {

    private final String message;

    public AdErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
