/*
 * Registers itself for playlist item events when constructed, and on each event asks the
 * controller to play the stored VMAP tag, so scheduleVmap must run before the first such event.
 * filterCuePoints records whether a 0 or -1 cue was present, strips non-positive cues and passes
 * the rest to the controller. advanceCueState then moves those seen flags into the pending flags.
 * unregisterEventListener detaches from the bus.
 */
package com.longtailvideo.jwplayer.ads;

import com.longtailvideo.jwplayer.core.eventdispatch.EventDispatcher;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.events.PlaylistItemEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.media.ads.AdPosition;
import com.longtailvideo.jwplayer.media.ads.AdvertisingBase;
import com.longtailvideo.jwplayer.media.ads.AdvertisingException;
import com.longtailvideo.jwplayer.media.ads.VMAPAdvertising;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.List;

final class VmapAdScheduler implements AdScheduler, VideoPlayerEvents.OnPlaylistItemListener {
    private final EventDispatcher<PlaylistEventType> eventBus;
    private final ImaAdController handler;
    private boolean preRollCueSeen;
    private boolean preRollPending;
    private boolean postrollCueSeen;
    private boolean postrollPending;
    private VMAPAdvertising vmap;

    public VmapAdScheduler(ImaAdController handler, EventDispatcher<PlaylistEventType> eventBus) {
        this.handler = handler;
        this.eventBus = eventBus;
        eventBus.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
    }

    @Override
    public void scheduleVmap(AdvertisingBase ads, List<PlaylistItem> playlist) {
        if (ads instanceof VMAPAdvertising) {
            vmap = (VMAPAdvertising) ads;
        } else {
            // Any other advertising type throws and leaves any previously stored vmap in place.
            throw new AdvertisingException("ImaPlaylistScheduler can only schedule VMAPs");
        }
    }

    @Override
    public void filterCuePoints(List<Float> cuePoints) {
        for (Float cuePoint : cuePoints) {
            // The Float is unboxed for these comparisons; -1 sets the post-roll flag and 0 sets
            // the pre-roll flag.
            if (cuePoint == -1D) {
                postrollCueSeen = true;
            } else if (cuePoint == 0) {
                preRollCueSeen = true;
            }
        }
        // Walking backwards keeps index removal from shifting unvisited elements. This removes
        // every value at or below zero, e.g. [0, 10, -1, 30] becomes [10, 30], and it mutates the
        // caller's list.
        for (int i = cuePoints.size() - 1; i >= 0; i--) {
            if (cuePoints.get(i) <= 0) { cuePoints.remove(i); }
        }
        handler.setAdCuePoints(cuePoints);
    }

    @Override
    public boolean checkAdsReady() {
        // The first call pauses content and reports not ready; a later call returns true once the
        // controller marks content paused.
        if (!handler.contentPaused) {
            handler.pauseContentForAd();
            return false;
        }
        return true;
    }

    @Override
    public boolean isSchedulerActive() { return true; }

    @Override
    public boolean hasPostrollCue() { return postrollCueSeen; }

    @Override
    public boolean isPostrollPending() { return postrollPending; }

    @Override
    public boolean isPreRollPending() { return preRollPending; }

    @Override
    public void advanceCueState() {
        // Seen flags become pending and are reset, so a second call without a new filterCuePoints
        // clears both pending flags.
        postrollPending = postrollCueSeen;
        preRollPending = preRollCueSeen;
        postrollCueSeen = false;
        preRollCueSeen = false;

    }

    @Override
    public void onAdBreakEnd() {

    }

    @Override
    public void onAdError() {

    }

    @Override
    public void unregisterEventListener() {
        eventBus.removeListener(PlaylistEventType.PLAYLIST_ITEM, this);
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent event) {
        // Every playlist item event replays the whole VMAP tag with an unknown position and an
        // empty string.
        handler.playAdTag(vmap.getTag(), AdPosition.UNKNOWN, "");
    }
}
