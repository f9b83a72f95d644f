/*
 * Assembles a DaiAdsController together with its DaiStreamPlayer and a WebViewChildTracker on the
 * ad container. The same dispatchers and player go to both objects. Both share a logger that
 * discards every message. The IMA callback list starts empty, and the stream player then fills it
 * through addCallback.
 */
package com.longtailvideo.jwplayer.ads.ima;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import com.longtailvideo.jwplayer.core.events.types.AdEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaybackEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.core.events.types.SeekEventType;
import com.longtailvideo.jwplayer.core.eventdispatch.EventDispatcher;
import com.longtailvideo.jwplayer.core.PlayerCore;
import com.longtailvideo.jwplayer.ads.WebViewChildTracker;
import com.longtailvideo.jwplayer.media.ads.dai.ImaDaiSettings;
import com.longtailvideo.jwplayer.player.PlaybackEngineHolder;

import java.util.ArrayList;
import java.util.List;

public final class DaiControllerFactory {
  public static DaiAdsController createController(
      Context context,
      PlayerCore player,
      EventDispatcher<PlaybackEventType> playbackEvents,
      EventDispatcher<AdEventType> adBreakEvents,
      EventDispatcher<PlaylistEventType> playlistEvents,
      EventDispatcher<SeekEventType> seekEvents,
      ViewGroup adContainerView,
      PlaybackEngineHolder jwPlayerApi,
      ImaDaiSettings daiSettings,
      List<View> imaDaiOverlayViews) {
    // A method reference to a no-op, so all log output from both objects is dropped.
    DaiAdsController.Logger logger = DaiControllerFactory::ignoreLog;
    // The stream player owns this list from here on, adding and removing IMA callbacks.
    List<VideoStreamPlayer.VideoStreamPlayerCallback> imaStreamPlayerCallbacks = new ArrayList<>();

    DaiStreamPlayer videoStreamPlayer =
        new DaiStreamPlayer(
            imaStreamPlayerCallbacks,
            logger,
            jwPlayerApi,
            playlistEvents,
            playbackEvents,
            player);

    // The controller installs it as the hierarchy listener of adContainerView and removes its web
    // view on release.
    WebViewChildTracker webViewChildTracker = new WebViewChildTracker(adContainerView);

    return new DaiAdsController(
        context,
        videoStreamPlayer,
        logger,
        player,
        playbackEvents,
        adBreakEvents,
        playlistEvents,
        seekEvents,
        adContainerView,
        daiSettings,
        imaDaiOverlayViews,
        webViewChildTracker);
  }

  private static void ignoreLog(String str) {}
}
