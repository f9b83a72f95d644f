/*
 * Connects the IMA DAI stream manager to the player. It builds the display container and ads
 * loader, forwards every stream-manager ad event to DaiAdTracker, and republishes ad cue points to
 * the player. It also stops a seek from skipping an unplayed ad break: it seeks back to the break,
 * remembers the target in pendingSeekTime, and seeks there on AD_BREAK_END. The constructor
 * initializes and registers listeners. release() undoes this, re-enables seeking and controls, and
 * destroys the stream manager.
 */
package com.longtailvideo.jwplayer.ads.ima;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.longtailvideo.jwplayer.core.events.types.AdEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaybackEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.core.events.types.SeekEventType;
import com.longtailvideo.jwplayer.core.eventdispatch.EventDispatcher;
import com.longtailvideo.jwplayer.core.PlayerCore;
import com.longtailvideo.jwplayer.ads.WebViewChildTracker;
import com.longtailvideo.jwplayer.events.AdBreakEndEvent;
import com.longtailvideo.jwplayer.events.FirstFrameEvent;
import com.longtailvideo.jwplayer.events.PlaylistItemEvent;
import com.longtailvideo.jwplayer.events.SeekedEvent;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.media.ads.dai.ImaDaiSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class DaiAdsController
    implements AdErrorEvent.AdErrorListener, AdEvent.AdEventListener, AdsLoader.AdsLoadedListener,
        AdvertisingEvents.OnAdBreakEndListener, VideoPlayerEvents.OnFirstFrameListener,
        VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnSeekedListener {
  /**
   * Sentinel that means no return seek is pending.
   */
  private final long unsetTime = -1L;
  public DaiStreamPlayer streamPlayer;
  public DaiAdTracker tracker;
  public PlayerCore player;
  public ImaSdkFactory sdkFactory;
  public AdsLoader adsLoader;
  public StreamManager streamManager;
  public UrlCallback urlCallback;
  public String fallbackUrl;
  public WebViewChildTracker hierarchyListener;
  public ImaDaiSettings daiSettings;
  /**
   * Target of a user seek that was redirected to an unplayed break. onAdBreakEnd applies it only
   * when it is positive.
   */
  public long pendingSeekTime = -1L;
  /**
   * When true, onAdBreakEnd discards the pending target instead of seeking. Each new playlist item
   * clears it.
   */
  public boolean suppressSeek = false;
  /**
   * Follows AD_BREAK_STARTED and AD_BREAK_ENDED in onAdEvent, and release() clears it.
   */
  public boolean inAdBreak = false;
  public AdBreakListener breakListener = null;
  private Context context;
  private Logger logger;
  private StreamDisplayContainer displayContainer;
  private EventDispatcher<PlaybackEventType> frameEvents;
  private EventDispatcher<AdEventType> adBreakEvents;
  private EventDispatcher<SeekEventType> seekEvents;
  private EventDispatcher<PlaylistEventType> playlistEvents;
  private ViewGroup adContainerView;
  private List<View> overlayViews;

  public DaiAdsController(
      Context context,
      DaiStreamPlayer streamPlayer,
      Logger logger,
      PlayerCore player,
      EventDispatcher<PlaybackEventType> playbackEvents,
      EventDispatcher<AdEventType> adBreakEvents,
      EventDispatcher<PlaylistEventType> playlistEvents,
      EventDispatcher<SeekEventType> seekEvents,
      ViewGroup adContainerView,
      ImaDaiSettings daiSettings,
      List<View> overlayViews,
      WebViewChildTracker hierarchyListener) {
    this.context = context;
    this.player = player;
    this.frameEvents = playbackEvents;
    this.adBreakEvents = adBreakEvents;
    this.playlistEvents = playlistEvents;
    this.seekEvents = seekEvents;
    this.adContainerView = adContainerView;
    sdkFactory = ImaSdkFactory.getInstance();
    this.streamPlayer = streamPlayer;
    this.logger = logger;
    this.overlayViews = overlayViews;
    // Must run after context, streamPlayer, adContainerView, overlayViews and sdkFactory are
    // assigned above, because initialize reads all of them.
    initialize();
    tracker = new DaiAdTracker(player);
    this.daiSettings = daiSettings;
    // Needs the four dispatchers assigned above.
    registerListeners();

    this.hierarchyListener = hierarchyListener;
    if (this.hierarchyListener != null) {
      this.adContainerView.setOnHierarchyChangeListener(this.hierarchyListener);
    }
  }

  public static StreamManager getStreamManager(DaiAdsController daiAdsController) {
    return daiAdsController.streamManager;
  }

  private void log2(String message) {
    if (logger != null) {
      logger.log(message);
    }
  }

  /**
   * Attaches the stream player and ad view to a new stream display container, registers any
   * overlay views with IMA, and creates the loader from that container.
   */
  public final void initialize() {
    ImaSdkSettings imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings();
    imaSdkSettings.setPlayerType("DAISamplePlayer");
    displayContainer = sdkFactory.createStreamDisplayContainer();
    displayContainer.setVideoStreamPlayer(streamPlayer);

    displayContainer.setAdContainer(adContainerView);

    if (overlayViews != null) {
      for (View view : overlayViews) {
        displayContainer.registerVideoControlsOverlay(view);
      }
    }

    adsLoader = sdkFactory.createAdsLoader(context, imaSdkSettings, displayContainer);
  }

  public final void resetBreakState() {
    pendingSeekTime = unsetTime;
    breakListener = null;
  }

  /**
   * Each step is null-guarded, and nulling adsLoader, streamManager and hierarchyListener keeps a
   * second call from repeating that teardown.
   */
  public final void release() {
    inAdBreak = false;
    resetBreakState();

    player.setSeekingEnabled(true);
    player.getUiState().setControlsEnabled(true);

    if (adsLoader != null) {
      adsLoader.contentComplete();
      adsLoader.removeAdErrorListener(this);
      adsLoader.removeAdsLoadedListener(this);
      adsLoader = null;
    }

    if (streamManager != null) {
      streamManager.destroy();
      streamManager = null;
    }

    this.unregisterListeners();

    if (hierarchyListener != null) {
      hierarchyListener.removeWebView();
      hierarchyListener = null;
    }
  }

  public final void registerListeners() {
    seekEvents.addListener(SeekEventType.SEEKED, this);
    adBreakEvents.addListener(AdEventType.AD_BREAK_END, this);
    playlistEvents.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
    frameEvents.addListener(PlaybackEventType.FIRST_FRAME, this);
  }

  public final void unregisterListeners() {
    seekEvents.removeListener(SeekEventType.SEEKED, this);
    adBreakEvents.removeListener(AdEventType.AD_BREAK_END, this);
    playlistEvents.removeListener(PlaylistEventType.PLAYLIST_ITEM, this);
    frameEvents.removeListener(PlaybackEventType.FIRST_FRAME, this);
  }

  public final void notifyAdPaused() {
    // Sends a synthetic PAUSED event through onAdEvent, so the tracker stops progress reports.
    // getAd reads the stream manager lazily, so it needs a loaded stream manager.
    onAdEvent(
        new AdEvent() {
          @Override
          public Ad getAd() {
            return getStreamManager(DaiAdsController.this).getCurrentAd();
          }

          @Override
          public Map<String, String> getAdData() {
            return null;
          }

          @Override
          public AdEvent.AdEventType getType() {
            return AdEvent.AdEventType.PAUSED;
          }
        });
  }

  public final void notifyAdResumed() {
    onAdEvent(
        new AdEvent() {
          @Override
          public Ad getAd() {
            return getStreamManager(DaiAdsController.this).getCurrentAd();
          }

          @Override
          public Map<String, String> getAdData() {
            return null;
          }

          @Override
          public AdEvent.AdEventType getType() {
            return AdEvent.AdEventType.RESUMED;
          }
        });
  }

  @Override
  public final void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
    // Example: pendingSeekTime 500 calls breakListener.onBreakEnd, clears the state, then seeks to
    // 500 unless suppressSeek is set.
    if (pendingSeekTime > 0) {
      if (breakListener != null) {
        breakListener.onBreakEnd();
      }
      // Copied before resetBreakState overwrites the fields.
      long pendingSeekTime = this.pendingSeekTime;
      boolean shouldSuppressSeek = suppressSeek;
      resetBreakState();
      if (shouldSuppressSeek) {
        return;
      }
      player.seek(pendingSeekTime);
    }
  }

  @Override
  public final void onAdError(AdErrorEvent adErrorEvent) {
    // Falls back to fallbackUrl only once, because urlCallback is cleared after use. Pending break
    // state is then dropped.
    tracker.onAdError(adErrorEvent);
    log2(String.format("Error: %s\n", adErrorEvent.getError().getMessage()));
    log2("Playing fallback Url\n");
    if (urlCallback != null) {
      urlCallback.onStreamReady(new StreamSource(fallbackUrl, false));
      urlCallback = null;
    }
    if (breakListener != null) {
      breakListener.onBreakFallback();
    }
    resetBreakState();
  }

  @Override
  public final void onAdEvent(AdEvent adEvent) {
    // Read before dispatch so the tracker gets current content progress.
    VideoProgressUpdate videoProgressUpdate =
        displayContainer.getVideoStreamPlayer().getContentProgress();

    switch (adEvent.getType()) {
      case AD_BREAK_STARTED:
        inAdBreak = true;
        break;
      case AD_BREAK_ENDED:
        inAdBreak = false;
        break;
    }

    tracker.trackAdEvent(adEvent, videoProgressUpdate, streamManager);

    if (adEvent.getType() == AdEvent.AdEventType.CUEPOINTS_CHANGED) {
      if (player != null) {
        // Cleared first, so stale markers are removed even when getCuePoints returns null.
        player.setCuePoints(Collections.<Float>emptyList());
        PlayerCore playerCore = player;
        List<CuePoint> cuePoints = streamManager.getCuePoints();

        if (cuePoints != null) {
          List<Float> offsets = new ArrayList<>();
          for (int i = 0; i < cuePoints.size(); i++) {
            CuePoint cuePoint = cuePoints.get(i);
            // Zero-start cue points are skipped. Example: starts 0, 300.5 and 900 become markers
            // 300.5 and 900.
            if (!(cuePoint.getStartTime() == 0)) {
              offsets.add(Double.valueOf(cuePoint.getStartTime()).floatValue());
            }
          }
          playerCore.setCuePoints(offsets);
        }
      }
    }
  }

  @Override
  public final void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
    streamManager = adsManagerLoadedEvent.getStreamManager();
    // Listeners are attached before init(), so they are in place for any events init triggers.
    streamManager.addAdErrorListener(this);
    streamManager.addAdEventListener(this);
    streamManager.init();
  }

  @Override
  public final void onFirstFrame(FirstFrameEvent firstFrameEvent) {
    player.getUiState().setAwaitingFirstFrame(false);
  }

  @Override
  public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
    suppressSeek = false;
    // onFirstFrame sets this back to false.
    player.getUiState().setAwaitingFirstFrame(true);
    resetBreakState();
  }

  @Override
  public final void onSeeked(SeekedEvent seekedEvent) {
    long position = (long) seekedEvent.getPosition();
    boolean sameSeek = pendingSeekTime == seekedEvent.getPosition();

    boolean pendingAdSeek = pendingSeekTime != unsetTime;
    // The check ignores the seek the controller makes itself. Example: a user seeks to 500 past an
    // unplayed cue point at 300. The controller seeks to 300 and records 500, so the SEEKED at 300
    // lands here and is ignored.
    if (pendingAdSeek || sameSeek) {
      // A return seek is already pending; leave this seek alone
    } else if (streamManager != null) {
      // Asks IMA for the nearest cue point before the new position. Only an unplayed one triggers
      // the redirect.
      CuePoint cuePoint = streamManager.getPreviousCuePointForStreamTime(position);
      if (cuePoint != null && !cuePoint.isPlayed()) {
        long startTime = (long) cuePoint.getStartTime();
        player.seek(startTime);
        // The target is stored truncated to a whole number.
        pendingSeekTime = (long) seekedEvent.getPosition();
      }
    }
  }

  public interface Logger {
    void log(String str);
  }

  /**
   * Told when a redirected seek resumes after a break, or when an ad error forces the fallback
   * stream.
   */
  public interface AdBreakListener {
    void onBreakEnd();

    void onBreakFallback();
  }

  /**
   * Receives the stream to play, either the stitched URL from DaiStreamPlayer.loadUrl or the
   * fallback URL after an error.
   */
  public interface UrlCallback {
    void onStreamReady(StreamSource media);
  }
}
