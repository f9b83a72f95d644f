/*
 * Implements IMA's VideoStreamPlayer on top of the player engine. It reports content progress and
 * hands the stitched stream URL to a one-shot callback. It forwards ID3 TXXX and emsg metadata to
 * the registered IMA callbacks as user text, and maps pause, resume and seek onto PlayerCore. The
 * constructor subscribes to engine creation, which attaches the metadata output, and to
 * playlist-item and play events. The playing flag, set on PLAY and cleared on each new item, gates
 * progress reporting.
 */
package com.longtailvideo.jwplayer.ads.ima;

import android.net.Uri;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.longtailvideo.jwplayer.core.events.types.PlaybackEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.core.eventdispatch.EventDispatcher;
import com.longtailvideo.jwplayer.core.PlayerCore;
import com.longtailvideo.jwplayer.engine.EngineCreatedListener;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.PlaylistItemEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.media.source.MediaUrlType;
import com.longtailvideo.jwplayer.player.PlaybackEngine;
import com.longtailvideo.jwplayer.player.PlaybackEngineHolder;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.HashMap;
import java.util.List;

public final class DaiStreamPlayer
    implements VideoStreamPlayer, MetadataOutput, VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPlaylistItemListener, EngineCreatedListener {
  public PlaybackEngineHolder playerApi;
  /**
   * One-shot: loadUrl uses it once and then nulls it.
   */
  public DaiAdsController.UrlCallback urlCallback;
  private PlayerCore corePlayer;
  private List<VideoStreamPlayer.VideoStreamPlayerCallback> callbacks;
  private DaiAdsController.Logger logger;
  /**
   * Reused by getPeriod, which fills it in place.
   */
  private Timeline.Period period = new Timeline.Period();
  /**
   * loadUrl replaces it with the type inferred from the stream URL. getContentProgress checks it.
   */
  private int contentType = 3;
  private boolean playing = false;

  public DaiStreamPlayer(
      List<VideoStreamPlayer.VideoStreamPlayerCallback> callbacks,
      DaiAdsController.Logger logger,
      PlaybackEngineHolder jwPlayerApi,
      EventDispatcher<PlaylistEventType> playlistEvents,
      EventDispatcher<PlaybackEventType> playbackEvents,
      PlayerCore corePlayer) {
    this.playerApi = jwPlayerApi;
    this.callbacks = callbacks;
    this.corePlayer = corePlayer;
    this.logger = logger;
    jwPlayerApi.addEngineCreatedListener(this);
    playlistEvents.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
    playbackEvents.addListener(PlaybackEventType.PLAY, this);
  }

  private void log(String message) {
    if (logger != null) {
      logger.log(message);
    }
  }

  @Override
  public final void onEngineCreated(PlaybackEngine playbackEngine) {
    playbackEngine.addMetadataOutput(this);
  }

  @Override
  public final void addCallback(VideoStreamPlayer.VideoStreamPlayerCallback streamPlayerCallback) {
    callbacks.add(streamPlayerCallback);
  }

  @Override
  public final VideoProgressUpdate getContentProgress() {
    // Returns VIDEO_TIME_NOT_READY until the engine exists and PLAY has fired since the last
    // playlist item.
    if (playerApi.getEngine() != null && playing) {
      long contentPosition = playerApi.getEngine().getCurrentPosition();
      // For HLS streams the position is made relative to the current period
      if (contentType == 2) {
        PlaybackEngine playbackEngine = playerApi.getEngine();
        Timeline timeline = playbackEngine.getCurrentTimeline();
        // Example: engine position 65000 in a period starting 60000 into the window gives 5000. An
        // empty timeline keeps the raw position.
        contentPosition =
            timeline.isEmpty()
                ? playbackEngine.getCurrentPosition()
                : playbackEngine.getCurrentPosition()
                    - timeline
                    .getPeriod(playbackEngine.getCurrentPeriodIndex(), this.period)
                    .getPositionInWindowMs();
      }
      return new VideoProgressUpdate(contentPosition, playerApi.getEngine().getDuration());
    } else {
      return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
    }
  }

  @Override
  public final int getVolume() {
    // Always reports full volume.
    return 100;
  }

  @Override
  public final void loadUrl(String str, List<HashMap<String, String>> list) {
    // Only the first URL after a callback is set is delivered. Later calls are ignored until
    // urlCallback is reassigned.
    if (urlCallback != null) {
      contentType = MediaUrlType.inferContentType(MediaUrlType.inferMediaType(Uri.parse(str)));
      urlCallback.onStreamReady(new StreamSource(str, true));
      urlCallback = null;
    }
  }

  @Override
  public final void onAdBreakEnded() {
    corePlayer.setSeekingEnabled(true);
    log("Ad Break Ended\n");
  }

  @Override
  public final void onAdBreakStarted() {
    // User seeking stays off for the whole break, and onAdBreakEnded turns it back on.
    corePlayer.setSeekingEnabled(false);
    log("Ad Break Started\n");
  }

  @Override
  public final void onAdPeriodEnded() {
    log("Ad Period Ended\n");
  }

  @Override
  public final void onAdPeriodStarted() {
    log("Ad Period Started\n");
  }

  @SuppressFBWarnings(
      value = "DM_DEFAULT_ENCODING",
      justification = "Code is copied directly from Google's example implementation")
  @Override
  public final void onMetadata(Metadata metadata) {
    // Every entry is checked. Only TXXX text frames and event messages reach the callbacks, and
    // each callback gets one string per matching entry.
    for (int i = 0; i < metadata.length(); i++) {
      Metadata.Entry entry = metadata.get(i);

      if (entry instanceof TextInformationFrame) {
        TextInformationFrame txxxFrame = (TextInformationFrame) entry;
        if ("TXXX".equals(txxxFrame.id)) {
          for (VideoStreamPlayer.VideoStreamPlayerCallback currentCallback : callbacks) {
            currentCallback.onUserTextReceived(txxxFrame.value);
          }
        }
      } else if (entry instanceof EventMessage) {
        EventMessage eventStreamDatum = (EventMessage) entry;
        // Decoded with the platform default charset.
        String message = new String(eventStreamDatum.messageData);
        for (VideoStreamPlayer.VideoStreamPlayerCallback currentCallback : callbacks) {
          currentCallback.onUserTextReceived(message);
        }
      }
    }
  }

  @Override
  public final void onPlay(PlayEvent playEvent) {
    playing = true;
  }

  // Mark all calls to `getContentProgress` as invalid when the video timeline source changes
  @Override
  public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
    // Clears the flag, so getContentProgress reports not-ready until the new item plays.
    playing = false;
  }

  @Override
  public final void pause() {
    corePlayer.pause();
  }

  @Override
  public final void removeCallback(VideoStreamPlayer.VideoStreamPlayerCallback streamPlayerCallback) {
    callbacks.remove(streamPlayerCallback);
  }

  @Override
  public final void resume() {
    corePlayer.play();
  }

  @Override
  public final void seek(long seekMs) {
    // Goes through PlayerCore, so the controller's onSeeked redirect logic also sees this seek.
    corePlayer.seek(seekMs);
    log("seek");
  }
}
