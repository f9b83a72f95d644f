/*
 * Delivers caption events: for the captions-list and captions-changed types it casts the event
 * once to the matching class and calls the matching callback on every listener. No ad-break
 * filtering is applied, so caption events keep flowing during ad breaks.
 */
package com.longtailvideo.jwplayer.core.eventdispatch;

import com.longtailvideo.jwplayer.core.eventdispatch.types.CaptionsEventType;
import com.longtailvideo.jwplayer.events.CaptionsChangedEvent;
import com.longtailvideo.jwplayer.events.CaptionsListEvent;
import com.longtailvideo.jwplayer.events.Event;
import com.longtailvideo.jwplayer.events.listeners.EventListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

import java.util.Set;

public final class CaptionsEventNotifier extends AbstractEventNotifier<CaptionsEventType> {
    @Override
    public final void notifyListeners(CaptionsEventType eventType, Set<EventListener> listeners, Event event) {
        switch (eventType) {
            case CAPTIONS_LIST:
                // A mismatched event class throws here, before the loop, so no listener gets a
                // partial notification.
                CaptionsListEvent captionsListEvent = (CaptionsListEvent) event;
                for (EventListener listener : listeners) {
                    ((VideoPlayerEvents.OnCaptionsListListener) listener).onCaptionsList(captionsListEvent);
                }
                return;
            case CAPTIONS_CHANGED:
                CaptionsChangedEvent captionsChangedEvent = (CaptionsChangedEvent) event;
                for (EventListener listener2 : listeners) {
                    ((VideoPlayerEvents.OnCaptionsChangedListener) listener2).onCaptionsChanged(captionsChangedEvent);
                }
                return;
            // Any other CaptionsEventType constant is dropped silently, even if listeners were
            // added for it.
            default:
                return;
        }
    }
}
