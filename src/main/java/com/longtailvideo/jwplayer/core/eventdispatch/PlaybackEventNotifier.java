/*
 * Delivers playback state events through the ad-aware base: the base decides whether an event
 * passes during an IMA DAI ad break, and dispatchEvent then casts it to the class for its type and
 * calls the matching callback on every listener. Only ERROR and WARNING pass during such a break.
 * For example, a PAUSE dispatched mid-break never reaches dispatchEvent, while an ERROR does.
 */
package com.longtailvideo.jwplayer.core.eventdispatch;

import com.longtailvideo.jwplayer.core.eventdispatch.types.PlaybackEventType;
import com.longtailvideo.jwplayer.events.BufferEvent;
import com.longtailvideo.jwplayer.events.CompleteEvent;
import com.longtailvideo.jwplayer.events.ErrorEvent;
import com.longtailvideo.jwplayer.events.Event;
import com.longtailvideo.jwplayer.events.FirstFrameEvent;
import com.longtailvideo.jwplayer.events.IdleEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.PlaybackRateChangedEvent;
import com.longtailvideo.jwplayer.events.WarningEvent;
import com.longtailvideo.jwplayer.events.listeners.EventListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

import java.util.Set;

public final class PlaybackEventNotifier extends AdAwareEventNotifier<PlaybackEventType> {
    public PlaybackEventNotifier(PlayerEventBus playerEventBus, AdEventNotifier adEventNotifier) {
        // Play, pause, buffer, idle, complete, first-frame and rate-change events are all dropped
        // during an IMA DAI break; adding a type to this array lets it through.
        super(playerEventBus, adEventNotifier, new PlaybackEventType[]{PlaybackEventType.ERROR, PlaybackEventType.WARNING});
    }

    @Override
    public final void dispatchEvent(PlaybackEventType eventType, Set<EventListener> listeners, Event event) {
        switch (eventType) {
            case PLAY:
                // Reached only when no IMA DAI break is active, since PLAY is not in the allowed
                // list.
                PlayEvent playEvent = (PlayEvent) event;
                for (EventListener listener : listeners) {
                    ((VideoPlayerEvents.OnPlayListener) listener).onPlay(playEvent);
                }
                return;
            case PAUSE:
                PauseEvent pauseEvent = (PauseEvent) event;
                for (EventListener listener2 : listeners) {
                    ((VideoPlayerEvents.OnPauseListener) listener2).onPause(pauseEvent);
                }
                return;
            case BUFFER:
                BufferEvent bufferEvent = (BufferEvent) event;
                for (EventListener listener3 : listeners) {
                    ((VideoPlayerEvents.OnBufferListener) listener3).onBuffer(bufferEvent);
                }
                return;
            case IDLE:
                IdleEvent idleEvent = (IdleEvent) event;
                for (EventListener listener4 : listeners) {
                    ((VideoPlayerEvents.OnIdleListener) listener4).onIdle(idleEvent);
                }
                return;
            case COMPLETE:
                CompleteEvent completeEvent = (CompleteEvent) event;
                for (EventListener listener5 : listeners) {
                    ((VideoPlayerEvents.OnCompleteListener) listener5).onComplete(completeEvent);
                }
                return;
            case FIRST_FRAME:
                FirstFrameEvent firstFrameEvent = (FirstFrameEvent) event;
                for (EventListener listener6 : listeners) {
                    ((VideoPlayerEvents.OnFirstFrameListener) listener6).onFirstFrame(firstFrameEvent);
                }
                return;
            case ERROR:
                // One of the two cases that can also run during an IMA DAI break, so error
                // listeners are told even mid-break.
                ErrorEvent errorEvent = (ErrorEvent) event;
                for (EventListener listener7 : listeners) {
                    ((VideoPlayerEvents.OnErrorListener) listener7).onError(errorEvent);
                }
                return;
            case WARNING:
                // Like ERROR, warnings pass the ad-break filter.
                WarningEvent warningEvent = (WarningEvent) event;
                for (EventListener listener8 : listeners) {
                    ((VideoPlayerEvents.OnWarningListener) listener8).onWarning(warningEvent);
                }
                return;
            case PLAYBACK_RATE_CHANGED:
                // Unlike every other case, the listeners get the rate alone, cast to float, and
                // never the event object; it is read once, before the loop.
                float rate = (float) ((PlaybackRateChangedEvent) event).getPlaybackRate();
                for (EventListener listener9 : listeners) {
                    ((VideoPlayerEvents.OnPlaybackRateChangedListener) listener9).onPlaybackRateChanged(rate);
                }
                return;
            // Any other PlaybackEventType constant is dropped after passing the ad-break check.
            default:
                return;
        }
    }
}
