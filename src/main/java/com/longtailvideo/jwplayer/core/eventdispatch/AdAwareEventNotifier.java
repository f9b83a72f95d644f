/*
 * Adds ad-break filtering on top of the listener store: while an IMA DAI ad break is running,
 * events are dropped unless their type was passed in as allowed. The constructor registers this
 * object for playlist-item events on the player event bus and for ad-break start and end on the ad
 * notifier, and those callbacks set or clear the adBreakActive flag. Subclasses deliver events in
 * dispatchEvent, which notifyListeners calls only when the flag is clear or the type is allowed.
 */
package com.longtailvideo.jwplayer.core.eventdispatch;

import com.longtailvideo.jwplayer.core.eventdispatch.types.AdEventType;
import com.longtailvideo.jwplayer.core.eventdispatch.types.EventType;
import com.longtailvideo.jwplayer.core.eventdispatch.types.PlaylistEventType;
import com.longtailvideo.jwplayer.events.AdBreakEndEvent;
import com.longtailvideo.jwplayer.events.AdBreakStartEvent;
import com.longtailvideo.jwplayer.events.Event;
import com.longtailvideo.jwplayer.events.PlaylistItemEvent;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.EventListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.media.ads.AdSource;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public abstract class AdAwareEventNotifier<T extends Enum<T> & EventType> extends AbstractEventNotifier<T> implements AdvertisingEvents.OnAdBreakEndListener,
        AdvertisingEvents.OnAdBreakStartListener, VideoPlayerEvents.OnPlaylistItemListener {
    /**
     * Fixed-size list view of the array given to the constructor; an empty array means every event
     * type is dropped during such a break.
     */
    private List<T> allowedTypes;
    private boolean adBreakActive;

    public AdAwareEventNotifier(PlayerEventBus eventBus, AdEventNotifier adEventNotifier, T[] allowedEventTypes) {
        this.allowedTypes = Arrays.asList(allowedEventTypes);
        eventBus.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
        adEventNotifier.addListener(AdEventType.AD_BREAK_START, this);
        adEventNotifier.addListener(AdEventType.AD_BREAK_END, this);
    }

    @Override
    public final void notifyListeners(T eventType, Set<EventListener> listeners, Event event) {
        boolean ignored = false;

        // During an IMA DAI ad break only the allowed event types are passed on
        if (this.adBreakActive && !this.allowedTypes.contains(eventType)) {
            ignored = true;
        }
        // When an event is ignored it is discarded, not queued, so listeners never receive it
        // after the break ends.
        if(!ignored){
            dispatchEvent(eventType, listeners, event);
        }
    }

    public abstract void dispatchEvent(T eventType, Set<EventListener> listeners, Event event);

    @Override
    public void onAdBreakEnd(AdBreakEndEvent event) {
        adBreakActive = false;
    }

    @Override
    public void onAdBreakStart(AdBreakStartEvent event) {
        // A break from any other ad source sets the flag to false, so only IMA DAI breaks suppress
        // events; a later start event overwrites the earlier value.
        this.adBreakActive = (event.getClient() == AdSource.IMA_DAI);
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent event) {
        // A new playlist item clears the flag, so a break that never sent an end event does not
        // keep suppressing events into the next item.
        this.adBreakActive = false;
    }
}
