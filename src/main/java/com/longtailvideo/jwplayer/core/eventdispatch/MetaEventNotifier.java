/*
 * Delivers metadata events through the ad-aware base, casting each event to MetaEvent and calling
 * onMeta on every listener. Because no type is allowed, every meta event is dropped while an IMA
 * DAI ad break is active.
 */
package com.longtailvideo.jwplayer.core.eventdispatch;

import com.longtailvideo.jwplayer.core.eventdispatch.types.MetaEventType;
import com.longtailvideo.jwplayer.events.Event;
import com.longtailvideo.jwplayer.events.MetaEvent;
import com.longtailvideo.jwplayer.events.listeners.EventListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

import java.util.Set;

public final class MetaEventNotifier extends AdAwareEventNotifier<MetaEventType> {
    public MetaEventNotifier(PlayerEventBus playerEventBus, AdEventNotifier adEventNotifier) {
        // An empty allowed-type array means that during such a break even META is filtered out, so
        // listeners miss any metadata sent then.
        super(playerEventBus, adEventNotifier, new MetaEventType[0]);
    }

    @Override
    public final void dispatchEvent(MetaEventType eventType, Set<EventListener> listeners, Event event) {
        switch (eventType) {
            case META:
                MetaEvent metaEvent = (MetaEvent) event;
                for (EventListener listener : listeners) {
                    ((VideoPlayerEvents.OnMetaListener) listener).onMeta(metaEvent);
                }
                return;
            // Any other MetaEventType constant is dropped here.
            default:
                return;
        }
    }
}
