/*
 * Delivers the player's ready and setup-error events: it casts the event once to the class for its
 * type and calls the matching callback on every listener in the set. It extends the plain base,
 * not the ad-aware one, so these events are never suppressed during ad breaks.
 */
package com.longtailvideo.jwplayer.core.eventdispatch;

import com.longtailvideo.jwplayer.core.eventdispatch.types.PlayerEventType;
import com.longtailvideo.jwplayer.events.Event;
import com.longtailvideo.jwplayer.events.ReadyEvent;
import com.longtailvideo.jwplayer.events.SetupErrorEvent;
import com.longtailvideo.jwplayer.events.listeners.EventListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

import java.util.Set;

public final class ReadyEventNotifier extends AbstractEventNotifier<PlayerEventType> {

    @Override
    public final void notifyListeners(PlayerEventType eventType, Set<EventListener> listeners, Event event) {
        switch (eventType) {
            case READY:
                ReadyEvent readyEvent = (ReadyEvent) event;
                for (EventListener listener : listeners) {
                    ((VideoPlayerEvents.OnReadyListener) listener).onReady(readyEvent);
                }
                return;
            case SETUP_ERROR:
                // A setup error goes to the listeners added for SETUP_ERROR, a set separate from
                // the READY listeners.
                SetupErrorEvent setupErrorEvent = (SetupErrorEvent) event;
                for (EventListener listener2 : listeners) {
                    ((VideoPlayerEvents.OnSetupErrorListener) listener2).onSetupError(setupErrorEvent);
                }
                return;
            // Any other PlayerEventType constant is dropped here without calling listeners.
            default:
                return;
        }
    }
}
