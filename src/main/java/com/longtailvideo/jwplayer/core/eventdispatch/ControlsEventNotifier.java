/*
 * Delivers controls, display-click and control-bar visibility events by casting the event once to
 * the class for its type and calling the matching callback on every listener in the set. No
 * ad-break filtering is applied, so these events reach listeners during ad breaks too.
 */
package com.longtailvideo.jwplayer.core.eventdispatch;

import com.longtailvideo.jwplayer.core.eventdispatch.types.ControlsEventType;
import com.longtailvideo.jwplayer.events.ControlBarVisibilityEvent;
import com.longtailvideo.jwplayer.events.ControlsEvent;
import com.longtailvideo.jwplayer.events.DisplayClickEvent;
import com.longtailvideo.jwplayer.events.Event;
import com.longtailvideo.jwplayer.events.listeners.EventListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

import java.util.Set;

public final class ControlsEventNotifier extends AbstractEventNotifier<ControlsEventType> {
    @Override
    public final void notifyListeners(ControlsEventType eventType, Set<EventListener> listeners, Event event) {
        switch (eventType) {
            case CONTROLS:
                ControlsEvent controlsEvent = (ControlsEvent) event;
                for (EventListener listener : listeners) {
                    ((VideoPlayerEvents.OnControlsListener) listener).onControls(controlsEvent);
                }
                return;
            case DISPLAY_CLICK:
                DisplayClickEvent displayClickEvent = (DisplayClickEvent) event;
                // Listeners added for display clicks live in a separate set from controls
                // listeners, so one object registered under both types is called once per event,
                // not twice.
                for (EventListener listener2 : listeners) {
                    ((VideoPlayerEvents.OnDisplayClickListener) listener2).onDisplayClick(displayClickEvent);
                }
                return;
            case CONTROLBAR_VISIBILITY:
                ControlBarVisibilityEvent controlBarVisibilityEvent = (ControlBarVisibilityEvent) event;
                for (EventListener listener3 : listeners) {
                    ((VideoPlayerEvents.OnControlBarVisibilityListener) listener3).onControlBarVisibilityChanged(controlBarVisibilityEvent);
                }
                return;
            // Any other ControlsEventType constant is dropped without notifying anyone.
            default:
                return;
        }
    }
}
