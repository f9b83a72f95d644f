// Stand-in for PubMatic OpenWrap SDK (com.pubmatic.sdk; not served):
// openwrap.interstitial.POBInterstitial. An ad service: loadAd() loads no ad and tells the listener
// onAdFailedToLoad(POBInterstitial, POBError); show() without an ad tells onAdFailedToShow.
package com.pubmatic.sdk.openwrap.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.eventhandler.dfp.DFPInterstitialEventHandler;

/**
 * Never delivers an ad, unlike the SDK: loadAd posts onAdFailedToLoad with a no-ads error to the
 * main thread, and show calls onAdFailedToShow at once.
 */
public class POBInterstitial {

    private POBInterstitialListener listener;

    public POBInterstitial(Context context, String publisherId, int profileId, String adUnitId,
                           DFPInterstitialEventHandler eventHandler) {
    }

    public void setListener(POBInterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(this, POBError.noAds());
            }
        });
    }

    public void show() {
        if (listener != null) {
            listener.onAdFailedToShow(this, POBError.noAds());
        }
    }

    public abstract static class POBInterstitialListener {

        public void onAdReceived(POBInterstitial interstitial) {
        }

        public void onAdFailedToLoad(POBInterstitial interstitial, POBError error) {
        }

        public void onAdFailedToShow(POBInterstitial interstitial, POBError error) {
        }
    }
}
