/*
 * Turns IMA stream ad events into the reporting calls that BaseAdEventHandler inherits, and labels
 * an ad pod as pre, mid or post roll. trackAdEvent stores the latest content progress before it
 * dispatches each event, and getAdPosition reads that stored progress. Ad progress is forwarded
 * only while progressEnabled is set. PAUSED clears that flag and RESUMED sets it again.
 */
package com.longtailvideo.jwplayer.ads.ima;

import androidx.annotation.Nullable;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdProgressInfo;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.longtailvideo.jwplayer.core.PlayerCore;
import com.longtailvideo.jwplayer.ads.BaseAdEventHandler;
import com.longtailvideo.jwplayer.media.ads.AdPosition;

import java.util.Map;

public final class DaiAdTracker extends BaseAdEventHandler {
  /**
   * Gates AD_PROGRESS forwarding so no progress is reported between a PAUSED and the following
   * RESUMED.
   */
  public boolean progressEnabled = true;

  public DaiAdTracker(PlayerCore player) {
    super(player);
    this.adTag = "";
  }

  @Override
  public final String createAdPayload(@Nullable Ad ad, @Nullable Map<String, String> map) {
    // Set on every call, just before the base builder creates the payload.
    this.adClient = "IMA_DAI";
    return super.createAdPayload(ad, map);
  }

  @Override
  public final String getAdPosition(AdPodInfo adPodInfo) {
    double startTime = adPodInfo.getTimeOffset();
    // Example with content duration 600: offset 0 gives pre; offset 570 with max duration 30
    // reaches 600, so post; offset 300 with max duration 30 gives mid.
    AdPosition position = startTime == 0 ? AdPosition.PRE
        : startTime + adPodInfo.getMaxDuration() >= this.contentProgress.getDuration() ? AdPosition.POST
        : AdPosition.MID;
    return position.toString().toLowerCase();
  }

  public final void trackAdEvent(AdEvent adEvent, VideoProgressUpdate videoProgressUpdate,
      StreamManager streamManager) {
    AdEvent.AdEventType type = adEvent.getType();
    Ad ad = adEvent.getAd();
    // Stored first, because getAdPosition compares against this duration.
    this.contentProgress = videoProgressUpdate;

    switch (type) {
      case AD_PROGRESS:
        if (progressEnabled) {
          AdProgressInfo adProgressInfo = streamManager.getAdProgressInfo();
          super.onAdProgress(adProgressInfo.getCurrentTime(), adProgressInfo.getDuration());
        }
        break;
      case COMPLETED:
        super.onAdComplete(ad);
        break;
      case CLICKED:
        super.onAdClicked(ad);
        break;
      case SKIPPED:
        super.onAdSkipped(ad);
        break;
      case STARTED:
        // A start is reported as both a start and a play.
        super.onAdStarted(ad);
        super.onAdPlay(ad);
        break;
      case PAUSED:
        progressEnabled = false;
        super.onAdPause(ad);
        break;
      case RESUMED:
        progressEnabled = true;
        super.onAdPlay(ad);
        break;
      case AD_BREAK_STARTED:
        super.onAdBreakStart(ad);
        break;
      case AD_BREAK_ENDED:
        super.onAdBreakEnd(ad);
        break;
    }
  }
}
