/*
 * Delivers audio track events: for each of the two handled types it casts the event once to the
 * matching class and calls the matching callback on every listener in the set. It keeps no state
 * and does no ad-break filtering, so these events reach listeners during ad breaks too.
 */
package com.longtailvideo.jwplayer.core.eventdispatch;

import com.longtailvideo.jwplayer.core.eventdispatch.types.AudioEventType;
import com.longtailvideo.jwplayer.events.AudioTrackChangedEvent;
import com.longtailvideo.jwplayer.events.AudioTracksEvent;
import com.longtailvideo.jwplayer.events.Event;
import com.longtailvideo.jwplayer.events.listeners.EventListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

import java.util.Set;

public final class AudioEventNotifier extends AbstractEventNotifier<AudioEventType> {
    @Override
    public final void notifyListeners(AudioEventType eventType, Set<EventListener> listeners, Event event) {
        switch (eventType) {
            case AUDIO_TRACKS:
                // The cast is done before the loop, so an event of the wrong class throws before
                // any listener is called.
                AudioTracksEvent audioTracksEvent = (AudioTracksEvent) event;
                for (EventListener listener : listeners) {
                    ((VideoPlayerEvents.OnAudioTracksListener) listener).onAudioTracks(audioTracksEvent);
                }
                return;
            case AUDIO_TRACK_CHANGED:
                AudioTrackChangedEvent audioTrackChangedEvent = (AudioTrackChangedEvent) event;
                for (EventListener listener2 : listeners) {
                    ((VideoPlayerEvents.OnAudioTrackChangedListener) listener2).onAudioTrackChanged(audioTrackChangedEvent);
                }
                return;
            // Any other AudioEventType constant lands here and is dropped, even if listeners were
            // added for it.
            default:
                return;
        }
    }
}
