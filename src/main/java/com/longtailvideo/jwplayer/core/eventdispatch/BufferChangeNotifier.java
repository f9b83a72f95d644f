/*
 * Delivers buffer-change events: it casts the event once and calls onBufferChange on every
 * listener in the set, in insertion order. No ad-break filtering is applied.
 */
package com.longtailvideo.jwplayer.core.eventdispatch;

import com.longtailvideo.jwplayer.core.eventdispatch.types.BufferChangeEventType;
import com.longtailvideo.jwplayer.events.BufferChangeEvent;
import com.longtailvideo.jwplayer.events.Event;
import com.longtailvideo.jwplayer.events.listeners.EventListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

import java.util.Set;

public final class BufferChangeNotifier extends AbstractEventNotifier<BufferChangeEventType> {
    @Override
    public final void notifyListeners(BufferChangeEventType eventType, Set<EventListener> listeners, Event event) {
        switch (eventType) {
            case BUFFER_CHANGE:
                BufferChangeEvent bufferChangeEvent = (BufferChangeEvent) event;
                for (EventListener listener : listeners) {
                    ((VideoPlayerEvents.OnBufferChangeListener) listener).onBufferChange(bufferChangeEvent);
                }
                return;
            // Any other constant of the buffer-change enum is dropped without calling any
            // listener.
            default:
                return;
        }
    }
}
