/*
 * Delivers ad events to their listeners: for each ad event type it casts the event once to the
 * matching event class and calls the matching callback on every listener in the set. The casts
 * rely on addListener having checked each listener against the type's listener interface, and on
 * the caller passing an event whose class matches the type. A mismatched event throws
 * ClassCastException before any listener is called. No ad-break filtering is applied here, and
 * AdAwareEventNotifier registers its own break start and end handlers with this notifier.
 */
package com.longtailvideo.jwplayer.core.eventdispatch;

import com.longtailvideo.jwplayer.core.eventdispatch.types.AdEventType;
import com.longtailvideo.jwplayer.events.AdBreakEndEvent;
import com.longtailvideo.jwplayer.events.AdBreakIgnoredEvent;
import com.longtailvideo.jwplayer.events.AdBreakStartEvent;
import com.longtailvideo.jwplayer.events.AdClickEvent;
import com.longtailvideo.jwplayer.events.AdCompanionsEvent;
import com.longtailvideo.jwplayer.events.AdCompleteEvent;
import com.longtailvideo.jwplayer.events.AdErrorEvent;
import com.longtailvideo.jwplayer.events.AdImpressionEvent;
import com.longtailvideo.jwplayer.events.AdMetaEvent;
import com.longtailvideo.jwplayer.events.AdPauseEvent;
import com.longtailvideo.jwplayer.events.AdPlayEvent;
import com.longtailvideo.jwplayer.events.AdRequestEvent;
import com.longtailvideo.jwplayer.events.AdScheduleEvent;
import com.longtailvideo.jwplayer.events.AdSkippedEvent;
import com.longtailvideo.jwplayer.events.AdStartedEvent;
import com.longtailvideo.jwplayer.events.AdTimeEvent;
import com.longtailvideo.jwplayer.events.AdViewableImpressionEvent;
import com.longtailvideo.jwplayer.events.AdWarningEvent;
import com.longtailvideo.jwplayer.events.BeforeCompleteEvent;
import com.longtailvideo.jwplayer.events.BeforePlayEvent;
import com.longtailvideo.jwplayer.events.Event;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.EventListener;

import java.util.Set;

/**
 * Listeners are called in the set's iteration order, which for CopyOnWriteArraySet is insertion
 * order; an exception thrown by one listener leaves the loop, so the listeners after it are not
 * called for that event.
 */
public final class AdEventNotifier extends AbstractEventNotifier<AdEventType> {
    @Override
    public final void notifyListeners(AdEventType eventType, Set<EventListener> listeners, Event event) {
        switch (eventType) {
            case AD_BREAK_START:
                // The cast happens before the loop, so a wrong event class fails even if no
                // listener would have used the event.
                AdBreakStartEvent adBreakStartEvent = (AdBreakStartEvent) event;
                for (EventListener listener : listeners) {
                    ((AdvertisingEvents.OnAdBreakStartListener) listener).onAdBreakStart(adBreakStartEvent);
                }
                // Each case returns right after its loop; without the return, control would fall
                // into the next case and its cast would fail on this event.
                return;
            case AD_BREAK_END:
                AdBreakEndEvent adBreakEndEvent = (AdBreakEndEvent) event;
                for (EventListener listener2 : listeners) {
                    ((AdvertisingEvents.OnAdBreakEndListener) listener2).onAdBreakEnd(adBreakEndEvent);
                }
                return;
            case AD_BREAK_IGNORED:
                AdBreakIgnoredEvent adBreakIgnoredEvent = (AdBreakIgnoredEvent) event;
                for (EventListener listener3 : listeners) {
                    ((AdvertisingEvents.OnAdBreakIgnoredListener) listener3).onAdBreakIgnored(adBreakIgnoredEvent);
                }
                return;
            case AD_CLICK:
                AdClickEvent adClickEvent = (AdClickEvent) event;
                for (EventListener listener4 : listeners) {
                    ((AdvertisingEvents.OnAdClickListener) listener4).onAdClick(adClickEvent);
                }
                return;
            case AD_COMPANIONS:
                AdCompanionsEvent adCompanionsEvent = (AdCompanionsEvent) event;
                for (EventListener listener5 : listeners) {
                    ((AdvertisingEvents.OnAdCompanionsListener) listener5).onAdCompanions(adCompanionsEvent);
                }
                return;
            case AD_COMPLETE:
                AdCompleteEvent adCompleteEvent = (AdCompleteEvent) event;
                for (EventListener listener6 : listeners) {
                    ((AdvertisingEvents.OnAdCompleteListener) listener6).onAdComplete(adCompleteEvent);
                }
                return;
            case AD_ERROR:
                AdErrorEvent adErrorEvent = (AdErrorEvent) event;
                for (EventListener listener7 : listeners) {
                    ((AdvertisingEvents.OnAdErrorListener) listener7).onAdError(adErrorEvent);
                }
                return;
            case AD_WARNING:
                AdWarningEvent adWarningEvent = (AdWarningEvent) event;
                for (EventListener listener8 : listeners) {
                    ((AdvertisingEvents.OnAdWarningListener) listener8).onAdWarning(adWarningEvent);
                }
                return;
            // A listener that implements several of these interfaces and was added under several
            // types is called only for the type being dispatched, because each type has its own
            // set.
            case AD_IMPRESSION:
                AdImpressionEvent adImpressionEvent = (AdImpressionEvent) event;
                for (EventListener listener9 : listeners) {
                    ((AdvertisingEvents.OnAdImpressionListener) listener9).onAdImpression(adImpressionEvent);
                }
                return;
            case AD_META:
                AdMetaEvent adMetaEvent = (AdMetaEvent) event;
                for (EventListener listener10 : listeners) {
                    ((AdvertisingEvents.OnAdMetaListener) listener10).onAdMeta(adMetaEvent);
                }
                return;
            case AD_PAUSE:
                AdPauseEvent adPauseEvent = (AdPauseEvent) event;
                for (EventListener listener11 : listeners) {
                    ((AdvertisingEvents.OnAdPauseListener) listener11).onAdPause(adPauseEvent);
                }
                return;
            case AD_PLAY:
                AdPlayEvent adPlayEvent = (AdPlayEvent) event;
                for (EventListener listener12 : listeners) {
                    ((AdvertisingEvents.OnAdPlayListener) listener12).onAdPlay(adPlayEvent);
                }
                return;
            case AD_REQUEST:
                AdRequestEvent adRequestEvent = (AdRequestEvent) event;
                for (EventListener listener13 : listeners) {
                    ((AdvertisingEvents.OnAdRequestListener) listener13).onAdRequest(adRequestEvent);
                }
                return;
            case AD_SCHEDULE:
                AdScheduleEvent adScheduleEvent = (AdScheduleEvent) event;
                for (EventListener listener14 : listeners) {
                    ((AdvertisingEvents.OnAdScheduleListener) listener14).onAdSchedule(adScheduleEvent);
                }
                return;
            case AD_SKIPPED:
                AdSkippedEvent adSkippedEvent = (AdSkippedEvent) event;
                for (EventListener listener15 : listeners) {
                    ((AdvertisingEvents.OnAdSkippedListener) listener15).onAdSkipped(adSkippedEvent);
                }
                return;
            case AD_STARTED:
                AdStartedEvent adStartedEvent = (AdStartedEvent) event;
                for (EventListener listener16 : listeners) {
                    ((AdvertisingEvents.OnAdStartedListener) listener16).onAdStarted(adStartedEvent);
                }
                return;
            case AD_TIME:
                AdTimeEvent adTimeEvent = (AdTimeEvent) event;
                for (EventListener listener17 : listeners) {
                    ((AdvertisingEvents.OnAdTimeListener) listener17).onAdTime(adTimeEvent);
                }
                return;
            case BEFORE_PLAY:
                // Although its name is not about ads, this type belongs to the ad event enum, so
                // its listeners use the advertising listener interface rather than the video
                // player ones.
                BeforePlayEvent beforePlayEvent = (BeforePlayEvent) event;
                for (EventListener listener18 : listeners) {
                    ((AdvertisingEvents.OnBeforePlayListener) listener18).onBeforePlay(beforePlayEvent);
                }
                return;
            case BEFORE_COMPLETE:
                // Handled the same way as before-play: one cast, then one callback per listener in
                // insertion order.
                BeforeCompleteEvent beforeCompleteEvent = (BeforeCompleteEvent) event;
                for (EventListener listener19 : listeners) {
                    ((AdvertisingEvents.OnBeforeCompleteListener) listener19).onBeforeComplete(beforeCompleteEvent);
                }
                return;
            case AD_VIEWABLE_IMPRESSION:
                AdViewableImpressionEvent adViewableImpressionEvent = (AdViewableImpressionEvent) event;
                // This is the last case handled; a new ad event type needs its own case here, or
                // its listeners are never called.
                for (EventListener listener20 : listeners) {
                    ((AdvertisingEvents.OnAdViewableImpressionListener) listener20).onAdViewableImpression(adViewableImpressionEvent);
                }
                return;
            // Any AdEventType constant without a case above lands here; its listeners were
            // accepted by addListener but receive nothing.
            default:
                return;
        }
    }
}
