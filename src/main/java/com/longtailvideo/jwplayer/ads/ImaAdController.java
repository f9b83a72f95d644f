/*
 * Connects the IMA SDK ad flow to the player's own content playback. playAdTagWithParams resets
 * the previous ad state, builds a container wrapper and an event handler, and requests ads through
 * a new AdsLoader. The manager is initialised once both onAdsManagerLoaded and pauseContentForAd
 * have run, in either order. While contentPaused is set, ad events go to the handler and then to
 * handleAdEvent, which saves the content URL and position when a pause is requested; playContent
 * resumes or reloads that content when ads end. Errors turn core playback back on and try to
 * resume content, and release tears everything down.
 */
package com.longtailvideo.jwplayer.ads;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.longtailvideo.jwplayer.core.PlaybackPolicy;
import com.longtailvideo.jwplayer.core.PlayerCore;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.core.ProviderState;
import com.longtailvideo.jwplayer.core.eventdispatch.EventDispatcher;
import com.longtailvideo.jwplayer.core.events.types.AdEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaybackEventType;
import com.longtailvideo.jwplayer.core.events.types.PlayerEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.core.playback.PlaybackController;
import com.longtailvideo.jwplayer.events.FirstFrameEvent;
import com.longtailvideo.jwplayer.events.PlaylistItemEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.media.ads.AdPosition;
import com.longtailvideo.jwplayer.media.ads.AdvertisingBase;
import com.longtailvideo.jwplayer.media.ads.VMAPAdvertising;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.media.source.MediaUrlType;
import com.longtailvideo.jwplayer.player.PlaybackEngine;
import com.longtailvideo.jwplayer.player.PlaybackEngineManager;
import com.longtailvideo.jwplayer.util.AdsRequestParams;
import com.longtailvideo.jwplayer.util.ParamsFormatter;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ImaAdController implements AdsLoader.AdsLoadedListener, VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnFirstFrameListener {

    private static final String TAG = "h";

    private final ImaSdkFactory sdkFactory;
    private final ImaSdkSettings sdkSettings;
    private final Context context;
    private final ViewGroup adContainerView;
    private final ContentProgressTracker progressProvider;
    private final WebViewChildTracker hierarchyListener;
    /**
     * Holds the content URL, position, parameters and load settings; these are saved before an ad
     * break and used to restore content afterwards.
     */
    private final PlaybackController playbackState;
    private final PlaybackEngineManager player;
    private final PlaybackPolicy playbackController;
    private final PlayerCore corePlayer;
    private final EventDispatcher<PlaybackEventType> firstFrameEvents;
    private final EventDispatcher<AdEventType> adPluginEvents;
    private final EventDispatcher<PlaylistEventType> playlistItemEvents;
    private final EventDispatcher<PlayerEventType> playbackEvents;
    /**
     * Gets onContentResumed each time playContent resumes the loaded engine or reloads content.
     */
    public final AdStateListener adStateListener;

    public AdsLoader adsLoader;
    public AdsManager adsManager;
    public AdContainerWrapper adContainer;
    public AdScheduler adScheduler;
    private ImaAdEventHandler adEventHandler;
    private AdsRequest adsRequest;

    private String contentId;
    /**
     * Kept in milliseconds; playContent divides it by 1000 to get the seek position in seconds.
     */
    private long contentPosition;
    /**
     * managerLoaded and initRequested form a handshake so adsManager.init runs once, whichever of
     * onAdsManagerLoaded and pauseContentForAd comes second.
     */
    private boolean managerLoaded;
    private boolean initRequested;
    /**
     * Gates the ad event listener: events that arrive while this is false are dropped.
     */
    boolean contentPaused;
    private AdPosition adPosition;
    private String adOffset;
    private Map<String, String> extraParams;
    /**
     * When false, CONTENT_PAUSE_REQUESTED skips saving the content state and forces canResume to
     * true.
     */
    boolean trackContentPosition = true;
    /**
     * Set on each pause request; when false, playContent ends the ad break but neither resumes nor
     * reloads content.
     */
    private boolean canResume = true;

    private List<View> overlayViews;

    private final AdEvent.AdEventListener adEventListener = new AdEvent.AdEventListener() {

        /**
         * Forwards ad events to the event handler while content is paused for ads.
         * @param adEvent Event to be forwarded
         */
        @Override
        public void onAdEvent(AdEvent adEvent) {
            final AdEvent.AdEventType type = adEvent.getType();
            boolean paused = contentPaused;
            Objects.toString(type);
            if (paused) {
                // The handler reports the event before handleAdEvent acts on it, so reporting
                // comes before content resumes or the manager is destroyed.
                adEventHandler.dispatchAdEvent(adEvent, adPosition, adOffset);
                handleAdEvent(adEvent);
            }
        }
    };

    /**
     * Registered on both the loader and the manager. It reports the error, notifies the scheduler
     * and re-enables core playback, then acts on the player state. At COMPLETE it does nothing.
     * While BUFFERING or PLAYING it saves the content state and resumes only if the scheduler is
     * active, or completes the player when there is no content URL.
     */
    private final AdErrorEvent.AdErrorListener adErrorListener = new AdErrorEvent.AdErrorListener() {
        @Override
        public void onAdError(AdErrorEvent error) {
            adEventHandler.onAdError(error);
            adScheduler.onAdError();

            Log.e(TAG, "Ad Error: " + error.getError().getMessage());
            enableCorePlayback();
            PlaybackEngine activePlayer = player.getActiveEngine();
            PlayerState state = corePlayer.getStateHolder().getState();
            if (state == PlayerState.COMPLETE) {
                return;
            }
            if (state == PlayerState.BUFFERING || state == PlayerState.PLAYING) {
                if (playbackState.contentUrl != null) {
                    saveContentState();
                    if (adScheduler.isSchedulerActive()) { playContent(); }
                } else { corePlayer.complete(); }
            } else if (activePlayer != null && isSameContent()) {
                // A position above 0 means the same content had already started, so it simply
                // resumes. At 0 it sets contentPaused instead, which also makes a later
                // pauseContentForAd return without pausing.
                if (activePlayer.getCurrentPosition() > 0) {
                    activePlayer.setPlayWhenReady(true);
                } else { contentPaused = true; }
            }
        }
    };

    /**
     * Registers this controller for playlist-item and first-frame events, which switch progress
     * updates on and off; release removes both registrations.
     */
    public ImaAdController(Context context, ImaSdkFactory sdkFactory, ImaSdkSettings sdkSettings,
                           ContentProgressTracker progressProvider, ViewGroup adContainerView,
                           WebViewChildTracker hierarchyListener,
                           PlaybackController playbackState, PlaybackEngineManager player,
                           PlaybackPolicy playbackController, PlayerCore corePlayer,
                           EventDispatcher<PlaybackEventType> firstFrameEvents,
                           EventDispatcher<AdEventType> adPluginEvents,
                           EventDispatcher<PlaylistEventType> playlistItemEvents,
                           EventDispatcher<PlayerEventType> playbackEvents,
                           AdStateListener adStateListener, List<View> overlayViews) {
        this.context = context;
        this.sdkSettings = sdkSettings;
        this.sdkFactory = sdkFactory;
        this.adContainerView = adContainerView;
        this.progressProvider = progressProvider;
        this.hierarchyListener = hierarchyListener;
        this.playbackState = playbackState;
        this.player = player;
        this.playbackController = playbackController;
        this.corePlayer = corePlayer;
        this.firstFrameEvents = firstFrameEvents;

        this.adPluginEvents = adPluginEvents;
        this.playlistItemEvents = playlistItemEvents;
        this.playbackEvents = playbackEvents;
        playlistItemEvents.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
        firstFrameEvents.addListener(PlaybackEventType.FIRST_FRAME, this);

        this.adStateListener = adStateListener;

        this.overlayViews = overlayViews;

        // Track WebViews added to the ad container
        if (hierarchyListener != null) {
            adContainerView.setOnHierarchyChangeListener(hierarchyListener);
        }
    }

    /**
     * Detaches both listeners before dropping the reference, so callbacks from an earlier loader
     * no longer reach this controller.
     */
    private void releaseAdsLoader() {
        if(adsLoader != null) {
            adsLoader.removeAdErrorListener(adErrorListener);
            adsLoader.removeAdsLoadedListener(this);
            adsLoader = null;
        }
    }

    private boolean isSameContent() {
        // TextUtils.equals treats two nulls as equal, so the result is true when neither the
        // engine nor the state has a URL.
        return TextUtils.equals(player.getCurrentUrl(), playbackState.contentUrl);
    }

    /**
     * Clears the pause/init handshake before a new request but leaves adsManager untouched. The
     * saved contentPosition survives only when a ContentAdScheduler reports it has finished;
     * otherwise it drops to 0.
     */
    private void resetAds() {
        if (hierarchyListener != null) hierarchyListener.removeWebView();
        contentPaused = false;
        initRequested = false;
        managerLoaded = false;
        if (!isScheduleComplete()) {
            contentPosition = 0;
        }
        if (adsLoader != null) {
            adsLoader.contentComplete();
        }
        if (adContainer != null) {
            adContainer.release();
            adContainer = null;
        }
    }

    /**
     * Does nothing if content is already paused for ads. If the manager has not loaded yet, it
     * only records initRequested, and onAdsManagerLoaded calls init later.
     */
    public final void pauseContentForAd() {
        if (!contentPaused) {
            contentPaused = true;
            playbackState.pause();
            corePlayer.onAdBreakStarted();
            if (managerLoaded) {
                adsManager.init();
            } else {
                initRequested = true;
            }
        }
    }

    /**
     * VMAP advertising gets a VmapAdScheduler; anything else gets a ContentAdScheduler, which
     * starts at break 0 straight away when hasAdsBlock is set.
     */
    public final void scheduleAdvertising(AdvertisingBase ads, List<PlaylistItem> playlist, Handler handler, boolean hasAdsBlock, AdsManifestLoader adsManifestLoader) {
        if (ads instanceof VMAPAdvertising) {
            adScheduler = new VmapAdScheduler(this, playlistItemEvents);
            adScheduler.scheduleVmap(ads, playlist);
        } else {
            adScheduler = new ContentAdScheduler(this, progressProvider, playbackState, adPluginEvents, playlistItemEvents,
                    handler, adsManifestLoader);
            adScheduler.scheduleVmap(ads, playlist);
            if (hasAdsBlock) {
                ((ContentAdScheduler)adScheduler).startFromBreak(0);
            }
        }
    }

    public final void setAdCuePoints(List<Float> cuePoints) {
        corePlayer.setCuePoints(cuePoints);
    }

    public final void playAdTag(String url, AdPosition position, String offset) {
        playAdTagWithParams(url, position, offset, null);
    }

    /**
     * The extraParams argument only shapes the ad request. The field of the same name holds the
     * content parameters captured by saveContentState.
     */
    public final void playAdTagWithParams(String url, AdPosition position, String offset, @Nullable Map<String, String> extraParams) {

        // Runs first so the previous container is released and the old loader gets contentComplete
        // before the new container replaces it.
        resetAds();
        adContainer = new AdContainerWrapper(player, corePlayer);
        // Creating the handler also points the new container back at it as its eventHandler.
        adEventHandler = new ImaAdEventHandler(url, corePlayer, adPluginEvents, playbackEvents, adContainer, position);

        adPosition = position;
        adOffset = offset;

        AdDisplayContainer adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(adContainerView, adContainer);

        if(overlayViews != null) {
            for (View view : overlayViews) {
                adDisplayContainer.registerVideoControlsOverlay(view);
            }
        }

        adsRequest = sdkFactory.createAdsRequest();
        adsRequest.setAdTagUrl(url);

        // The progress tracker reads ad state from the current container, so it has to be swapped
        // before the request carries the tracker.
        progressProvider.adContainer = adContainer;
        adsRequest.setContentProgressProvider(progressProvider);

        AdsRequestParams.apply(adsRequest, extraParams);

        // The previous loader is detached only after resetAds has signalled contentComplete on it.
        releaseAdsLoader();

        adsLoader = sdkFactory.createAdsLoader(context, sdkSettings, adDisplayContainer);
        adsLoader.addAdErrorListener(adErrorListener);
        adsLoader.addAdsLoadedListener(this);
        // Tells the SDK whether the ad will start muted, matching the player's current mute state.
        adsRequest.setAdWillPlayMuted(corePlayer.isMuted());
        adsLoader.requestAds(adsRequest);
    }

    public final void useAdTags(String... urls) {
        adScheduler = new AdTagListScheduler(this, urls);
    }

    /**
     * False whenever no container exists, so pauseAd and resumeAd do nothing between ad requests.
     */
    public final boolean isAdPlaying() {
        return adContainer != null && adContainer.playing;
    }

    public final void pauseAd() {
        if (adsManager != null && isAdPlaying()) {
            adsManager.pause();
        }
    }

    public final void resumeAd() {
        if (adsManager != null && isAdPlaying()) {
            adsManager.resume();
        }
    }

    public final void clearCuePoints() {
        corePlayer.setCuePoints(Collections.<Float>emptyList());
    }


    /**
     * Core playback is re-enabled and the ad break ended first, so content can be controlled even
     * if the later teardown steps find nothing to release.
     */
    public final void release() {

        enableCorePlayback();
        corePlayer.onAdBreakEnded(true);
        playlistItemEvents.removeListener(PlaylistEventType.PLAYLIST_ITEM, this);
        firstFrameEvents.removeListener(PlaybackEventType.FIRST_FRAME, this);

        if (adsLoader != null) {
            adsLoader.contentComplete();
            adsLoader.removeAdErrorListener(adErrorListener);
            adsLoader.removeAdsLoadedListener(this);
        }
        if (adsManager != null) {
            adsManager.removeAdEventListener(adEventListener);
            adsManager.removeAdErrorListener(adErrorListener);
            adsManager.destroy();
            adsManager = null;
        }
        if (hierarchyListener != null) hierarchyListener.removeWebView();

        if (adScheduler != null) {
            adScheduler.unregisterEventListener();
            adScheduler = null;
        }
        if (adContainer != null) {
            adContainer.release();
            adContainer = null;
        }
        if (adEventHandler != null) {
            adEventHandler.eventCoordinator.reset();
            adEventHandler = null;
        }
        if (adsRequest != null) {
            adsRequest.setContentProgressProvider(null);
            adsRequest = null;
        }
        // Unlinks the tracker from the released container so it no longer reports ad progress.
        if (progressProvider != null) {
            progressProvider.adContainer = null;
        }
    }

    /**
     * getPosition is treated as milliseconds, matching how playContent converts contentPosition.
     */
    private void saveContentState() {
        contentId = playbackState.contentUrl;
        contentPosition = playbackState.getPosition();
        extraParams = playbackState.contentParams;
    }

    private void notifyStateListener() {
        if (adStateListener != null) {
            adStateListener.onContentResumed();
        }
    }

    /**
     * Undoes the disabling done on CONTENT_PAUSE_REQUESTED, but only when the playback policy says
     * the core controls playback.
     */
    private void enableCorePlayback() {
        if (playbackController.isCoreControlled()) {
            corePlayer.getPlaybackBridge().setPlaybackEnabled(true);
        }
    }

    private void handleAdEvent(AdEvent adEvent) {
        switch (adEvent.getType()) {

            case LOADED:
                adsManager.start();
                break;

            // Example: with a duration of 60000 ms and a saved position of 59500 ms, 59500 < 59000
            // fails. Without preload or an active scheduler, canResume becomes false and content
            // is not reloaded. A negative duration always allows resuming.
            case CONTENT_PAUSE_REQUESTED:

                if (trackContentPosition) {
                    saveContentState();
                    long duration = playbackState.getDuration();
                    canResume = duration < 0
                            || contentPosition < duration - 1000
                            || playbackState.preloadContent
                            || adScheduler.isSchedulerActive();
                } else {
                    canResume = true;
                }
                // Puts the engine into ad mode and, under core control, disables core playback so
                // content does not play under the ad.
                player.setAdMode(true);
                if (playbackController.isCoreControlled()) {
                    corePlayer.getPlaybackBridge().setPlaybackEnabled(false);
                }
                break;

            case RESUMED:
                adContainer.onResumed();
                break;

            case CONTENT_RESUME_REQUESTED:
                // When the content schedule has finished, nothing happens here and core playback
                // stays disabled.
                boolean complete = isScheduleComplete();
                if(adScheduler.isSchedulerActive() && !complete) {
                    playContent();
                }
                if (!complete) { enableCorePlayback(); }
                break;

            // The manager is destroyed before the cue state advances. Content resumes when there
            // is a postroll cue or no postroll is pending; otherwise the content is reported
            // complete.
            case ALL_ADS_COMPLETED:
                if(adsManager != null) {
                    adsManager.destroy();
                    adsManager = null;
                }
                adScheduler.advanceCueState();

                if (adScheduler.hasPostrollCue() || !adScheduler.isPostrollPending()) {
                    playContent();
                } else {
                    notifyContentComplete();
                }
                break;

            default:
                break;
        }
    }

    private boolean isScheduleComplete() {
        // Only a ContentAdScheduler can be finished; for the VMAP and tag-list schedulers this is
        // always false.
        return adScheduler instanceof ContentAdScheduler && ((ContentAdScheduler)adScheduler).isFinished();
    }

    /**
     * A pending preroll makes the core reload content before the ad break ends. contentId is
     * re-read from the current state, so content that changed during the break is the one resumed.
     */
    private void playContent() {
        if (adScheduler.isPreRollPending()) {
            corePlayer.reloadContent();
        }
        corePlayer.onAdBreakEnded(true);
        corePlayer.restoreControls();

        contentId = playbackState.contentUrl;

        if (contentId != null && canResume) {

            PlaybackEngine player = this.player.getActiveEngine();
            // The engine already holds this URL, so it only needs to start again; no reload or
            // seek is done.
            if (player != null && isSameContent()) { // The content is already loaded
                player.setPlayWhenReady(true);
                notifyStateListener();
                return;
            }

            // Example: a saved position of 12500 ms loads at 12.5 seconds.
            float position = contentPosition / 1000.0F;
            boolean autostart = playbackState.autostart;
            // Preloading is turned off while a preroll is still pending.
            boolean preloadable = playbackState.preloadContent && !adScheduler.isPreRollPending();
            String providerId = playbackState.getProviderId();
            String contentType = MediaUrlType.inferContentType(playbackState.mediaUrl);
            String callback = ParamsFormatter.format(extraParams);
            playbackState.load(providerId, contentId, contentType, playbackState.contentMetadata, callback,
                    preloadable, position, autostart, 1f);
            playbackState.play();
            notifyStateListener();
        }
    }

    public final void notifyContentComplete() {
        corePlayer.setProviderState(playbackState.getProviderId(), ProviderState.COMPLETE);
    }

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        adsManager = adsManagerLoadedEvent.getAdsManager();
        adsManager.addAdErrorListener(adErrorListener);
        adsManager.addAdEventListener(adEventListener);
        // Cue points are filtered before init so the scheduler's breaks match what the manager
        // reports.
        adScheduler.filterCuePoints(adsManager.getAdCuePoints());

        // Completes the handshake with pauseContentForAd: init runs now if it was already
        // requested, otherwise managerLoaded lets pauseContentForAd call it.
        if (initRequested) { adsManager.init(); } else { managerLoaded = true; }
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent event) {
        // Progress updates are switched on for each new playlist item and switched off again by
        // onFirstFrame.
        corePlayer.getPlaybackBridge().setProgressUpdates(true);
    }

    @Override
    public void onFirstFrame(FirstFrameEvent event) {
        corePlayer.getPlaybackBridge().setProgressUpdates(false);
    }
}
