/*
 * Turns IMA ad events into the player's ad reports and tracks ad-pod boundaries. dispatchAdEvent
 * maps each event type onto base-class callbacks and reports LOADED with the ad position and
 * offset. buildEventJson adds the container's current progress and a fixed client string to every
 * report. AdPodTracker sizes a pod from the first started ad and fires break start and end; when a
 * pod ends it resets the AdEventCoordinator, whose callback reports the most recently started ad.
 */
package com.longtailvideo.jwplayer.ads;

import androidx.annotation.Nullable;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.longtailvideo.jwplayer.adtracking.AdEventCoordinator;
import com.longtailvideo.jwplayer.core.PlayerCore;
import com.longtailvideo.jwplayer.core.eventdispatch.EventDispatcher;
import com.longtailvideo.jwplayer.core.events.types.AdEventType;
import com.longtailvideo.jwplayer.core.events.types.PlayerEventType;
import com.longtailvideo.jwplayer.media.ads.AdPosition;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class ImaAdEventHandler extends BaseAdEventHandler {

    private static final String TAG = "j";

    /**
     * Package-visible so the controller's release can reset it.
     */
    AdEventCoordinator eventCoordinator;
    /**
     * Set only in onAdStarted and read by the coordinator's callback; it is null until an ad
     * starts.
     */
    private Ad lastAd = null;
    private final AdContainerWrapper adProgressSource;
    /**
     * Tracks the ad in progress so CONTENT_RESUME_REQUESTED can complete an ad that never sent
     * COMPLETED or SKIPPED.
     */
    private Ad activeAd;
    /**
     * Fixed for this handler's lifetime; getAdPosition returns it and ignores the pod info.
     */
    private AdPosition position;
    private AdPodTracker podTracker = new AdPodTracker();

    public ImaAdEventHandler(String adTag, PlayerCore corePlayer, EventDispatcher<AdEventType> adPluginEvents,
                      EventDispatcher<PlayerEventType> playbackPluginEvents,
                      AdContainerWrapper adProgressSource, AdPosition position) {
        super(corePlayer);
        this.adTag = adTag;
        this.adProgressSource = adProgressSource;
        this.position = position;

        // The container reports its ad progress to this handler.
        adProgressSource.eventHandler = this;

        eventCoordinator = new AdEventCoordinator(adPluginEvents, playbackPluginEvents, new Runnable() {
            @Override
            public void run() {
                reportAd(lastAd);
            }
        });

    }

    private void reportAd(Ad ad) {
        core.reportAdState(buildEventJson(ad, null));
    }

    @Override
    public final String buildEventJson(@Nullable Ad ad,
                   @Nullable Map<String, String> additionalMetadata){
        // The inherited fields are set before the base class builds the JSON, so each report
        // carries the current progress.
        adProgress = adProgressSource.getAdProgress();
        adClient = "GOOGIMA_SDKS";
        return super.buildEventJson(ad, additionalMetadata);
    }

    @Override
    public final String getAdPosition(AdPodInfo adPodInfo) {
        return position.toString();
    }

    @Override
    public final void onAdError(AdErrorEvent error) {
        // The failed ad counts as finished, so a pod containing an error can still reach its end.
        super.onAdError(error);
        podTracker.onPodAdFinished(null);
    }

    /**
     * For LOADED, offset must not be null, because it is lowercased with Locale.US along with the
     * position.
     */
    public final void dispatchAdEvent(AdEvent adEvent, AdPosition position, String offset) {
        AdEvent.AdEventType type = adEvent.getType();
        Ad ad = adEvent.getAd();

        switch (type) {

            case LOADED:
                Map<String, String> opts = new HashMap<>();
                opts.put("adposition", position.toString().toLowerCase(Locale.US));
                opts.put("offset", offset.toLowerCase(Locale.US));
                core.reportAdLoaded(buildEventJson(null, opts));
                return;

            case STARTED:
                // The pod tracker runs first so that break start is reported before the ad's own
                // start and playing events.
                podTracker.onPodAdStarted(ad);
                activeAd = ad;
                onAdStarted(ad);
                onAdPlaying(ad);
                return;

            case RESUMED:
                onAdPlaying(ad);
                return;

            case CLICKED:
                onAdClicked(ad);
                return;

            case PAUSED:
                onAdPaused(ad);
                return;

            case SKIPPED:
                // activeAd is cleared before reporting, so a later CONTENT_RESUME_REQUESTED does
                // not complete the same ad again.
                activeAd = null;
                onAdSkipped(ad);
                podTracker.onPodAdFinished(ad);
                break;
            case COMPLETED:
                activeAd = null;
                onAdCompleted(ad);
                podTracker.onPodAdFinished(ad);
                break;

            case LOG:
                Objects.toString(adEvent.getAdData());
                break;

            case CONTENT_RESUME_REQUESTED:
                // Complete the ad that was still active when content resumed
                if (activeAd != null) {
                    onAdCompleted(activeAd);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public final void onAdStarted(Ad ad) {
        lastAd = ad;
        super.onAdStarted(ad);
    }

    /**
     * Example: if the first ad's pod info gives 3 ads, break start fires and podSize becomes 3. On
     * the third finish, break end fires, both counters return to 0 and the coordinator resets.
     */
    public final class AdPodTracker {
        private int podSize = 0;
        private int finishedCount = 0;

        private AdPodTracker() {}

        public final void onPodAdStarted(Ad ad) {
            // Only the first ad of a pod, when both counters are zero, sizes the pod and starts
            // the break.
            if (podSize == 0 && finishedCount == 0) {
                AdPodInfo info = ad.getAdPodInfo();
                if (info != null) {
                    podSize = info.getTotalAds();
                }
                onAdBreakStart(ad);
            }
        }

        public final void onPodAdFinished(Ad ad) {
            // The pod ends once every ad in it has finished
            if (podSize == 0) {
                return;
            }
            finishedCount += 1;
            if (podSize > 0 && finishedCount >= podSize) {
                onAdBreakEnd(ad);
                podSize = 0;
                finishedCount = 0;
                eventCoordinator.reset();
            }
        }
    }
}
