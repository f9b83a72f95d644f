/*
 * Switches a WebView between hardware and software rendering around ad playback, based on VPAID
 * creative types and the ad client. The constructor registers the instance for four ad events and
 * the ready event, so creating it is all the wiring needed. A VPAID ad starting stops the playback
 * controller and turns hardware rendering on. A skipped VPAID ad, or any break ending from a VAST
 * client, sets software rendering again. Ad completion and ready events leave the layer unchanged.
 */
package com.longtailvideo.jwplayer.util;

import android.view.View;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.core.PlayerCore;
import com.longtailvideo.jwplayer.core.eventdispatch.AdEventNotifier;
import com.longtailvideo.jwplayer.core.eventdispatch.ReadyEventNotifier;
import com.longtailvideo.jwplayer.core.eventdispatch.types.AdEventType;
import com.longtailvideo.jwplayer.core.eventdispatch.types.PlayerEventType;
import com.longtailvideo.jwplayer.core.playback.PlaybackController;
import com.longtailvideo.jwplayer.events.AdBreakEndEvent;
import com.longtailvideo.jwplayer.events.AdCompleteEvent;
import com.longtailvideo.jwplayer.events.AdPlayEvent;
import com.longtailvideo.jwplayer.events.AdSkippedEvent;
import com.longtailvideo.jwplayer.events.ReadyEvent;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.media.ads.AdSource;

/**
 * Listens for ad events related to VPAID creatives and adjusts the WebView layer type accordingly
 */
public final class VpaidAdListener implements AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdCompleteListener,
        AdvertisingEvents.OnAdPlayListener, AdvertisingEvents.OnAdSkippedListener, VideoPlayerEvents.OnReadyListener {

    private final PlayerCore player;
    private final PlaybackController playback;
    /**
     * The view whose layer type this listener toggles.
     */
    private final WebView webView;

    /**
     * Registers for ad and ready events
     */
    public VpaidAdListener(WebView webView, PlayerCore player, AdEventNotifier adEventNotifier, ReadyEventNotifier readyEventNotifier, PlaybackController playback) {
        this.player = player;
        this.playback = playback;
        this.webView = webView;
        adEventNotifier.addListener(AdEventType.AD_BREAK_END, this);
        adEventNotifier.addListener(AdEventType.AD_COMPLETE, this);
        adEventNotifier.addListener(AdEventType.AD_SKIPPED, this);
        adEventNotifier.addListener(AdEventType.AD_PLAY, this);
        readyEventNotifier.addListener(PlayerEventType.READY, this);
    }

    private void onAdFinished() {
        // no-op
    }

    private void setSoftwareLayer(boolean useSoftware) {
        // Passing null as the paint argument applies the layer type without a custom paint.
        int layerType = useSoftware ? View.LAYER_TYPE_SOFTWARE : View.LAYER_TYPE_HARDWARE;
        webView.setLayerType(layerType, null);
    }

    private static boolean isVpaidCreativeType(String creativeType) {
        // Both the MIME-style and the short creative type names count as VPAID; any other value,
        // null included, does not.
        return "application/javascript".equals(creativeType) || "vpaid-js".equals(creativeType);
    }

    @Override
    public void onAdBreakEnd(AdBreakEndEvent event) {
        // This checks the client rather than the creative type, so any VAST break end restores
        // software rendering, even one without VPAID creatives.
        if (event.getClient() == AdSource.VAST) {
            setSoftwareLayer(true);
        }
    }

    @Override
    public void onAdComplete(AdCompleteEvent event) {
        onAdFinished();
    }

    @Override
    public void onAdPlay(AdPlayEvent event) {
        if (isVpaidCreativeType(event.getCreativeType())) {
            // Playback is stopped before the layer changes, so the VPAID creative runs with
            // hardware rendering.
            playback.stop();
            setSoftwareLayer(false);
        }
    }

    @Override
    public void onAdSkipped(AdSkippedEvent event) {
        onAdFinished();
        // Non-VPAID skips leave the layer as it is.
        if (isVpaidCreativeType(event.getCreativeType())) {
            setSoftwareLayer(true);
        }
    }

    @Override
    public void onReady(ReadyEvent event) {
        // no-op
    }

}
