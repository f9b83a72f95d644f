// Stand-in for ExoPlayer's extension-ima ImaAdsLoader (com.google.android.exoplayer2.ext.ima), not served at
// a version that fits ExoPlayer 2.19.1. It implements 2.19.1's AdsLoader. There is no ad service here, so
// the IMA request loads no ad: every ads request ends in an ad error (FAILED_TO_REQUEST_ADS), reported
// through the AdErrorListener the code sets and to the ads media source as an ad-less playback state plus
// a load error, so playback continues with the content. The AdEventListener is kept but never called.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public final class ImaAdsLoader implements AdsLoader {

  public static final class Builder {

    private final Context context;
    @Nullable private AdErrorEvent.AdErrorListener adErrorListener;
    @Nullable private AdEvent.AdEventListener adEventListener;
    private long adPreloadTimeoutMs = 10_000;

    public Builder(Context context) {
      this.context = context.getApplicationContext();
    }

    public Builder setAdErrorListener(AdErrorEvent.AdErrorListener adErrorListener) {
      this.adErrorListener = adErrorListener;
      return this;
    }

    public Builder setAdEventListener(AdEvent.AdEventListener adEventListener) {
      this.adEventListener = adEventListener;
      return this;
    }

    public Builder setAdPreloadTimeoutMs(long adPreloadTimeoutMs) {
      this.adPreloadTimeoutMs = adPreloadTimeoutMs;
      return this;
    }

    public ImaAdsLoader build() {
      return new ImaAdsLoader(this);
    }
  }

  private final Builder configuration;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Set<EventListener> activeListeners = new HashSet<>();
  @Nullable private Player player;

  private ImaAdsLoader(Builder configuration) {
    this.configuration = configuration;
  }

  @Override
  public void setPlayer(@Nullable Player player) {
    this.player = player;
  }

  @Override
  public void release() {
    player = null;
    activeListeners.clear();
    handler.removeCallbacksAndMessages(null);
  }

  @Override
  public void setSupportedContentTypes(int... contentTypes) {
    // No ad media is ever loaded.
  }

  @Override
  public void start(
      AdsMediaSource adsMediaSource,
      DataSpec adTagDataSpec,
      Object adsId,
      AdViewProvider adViewProvider,
      EventListener eventListener) {
    activeListeners.add(eventListener);
    handler.post(() -> {
      if (!activeListeners.contains(eventListener)) {
        return;
      }
      AdError error = new AdError(AdError.AdErrorType.LOAD, AdError.AdErrorCode.FAILED_TO_REQUEST_ADS,
          "No ad service: the ads request " + adTagDataSpec.uri + " loaded no ad");
      if (configuration.adErrorListener != null) {
        configuration.adErrorListener.onAdError(new AdErrorEvent() {
          @Override
          public AdError getError() {
            return error;
          }

          @Override
          public Object getUserRequestContext() {
            return null;
          }
        });
      }
      if (!activeListeners.contains(eventListener)) {
        return;
      }
      // No ad groups: the content plays on its own.
      eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
      eventListener.onAdLoadError(AdsMediaSource.AdLoadException.createForAllAds(error), adTagDataSpec);
    });
  }

  @Override
  public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    activeListeners.remove(eventListener);
  }

  @Override
  public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    // No ad media is ever prepared.
  }

  @Override
  public void handlePrepareError(
      AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception) {
    // No ad media is ever prepared.
  }
}
