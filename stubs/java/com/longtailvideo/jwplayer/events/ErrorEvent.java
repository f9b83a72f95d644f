// Stand-in for the JW Player Android SDK 3.x public API (com.longtailvideo.jwplayer; not on any served registry):
// events.ErrorEvent: the message and the exception of a player error.
package com.longtailvideo.jwplayer.events;

public class ErrorEvent {

    private final String message;
    private final Exception exception;

    public ErrorEvent(String message, Exception exception) {
        this.message = message;
        this.exception = exception;
    }

    public String getMessage() {
        return message;
    }

    public Exception getException() {
        return exception;
    }
}
