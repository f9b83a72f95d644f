// Stand-in for PubMatic OpenWrap SDK (com.pubmatic.sdk; not served):
// openwrap.banner.POBBannerView. An ad service: loadAd() loads no ad and tells the listener
// onAdFailed(POBBannerView, POBError).
package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.eventhandler.dfp.DFPBannerEventHandler;

public class POBBannerView extends FrameLayout {

    private POBBannerViewListener listener;

    public POBBannerView(Context context, String publisherId, int profileId, String adUnitId,
                         DFPBannerEventHandler eventHandler) {
        // The publisher, profile, ad unit and event handler are dropped here, while OpenWrap uses
        // them to request the banner.
        super(context);
    }

    public void setListener(POBBannerViewListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailed(this, POBError.noAds());
            }
        });
    }

    public abstract static class POBBannerViewListener {

        public void onAdReceived(POBBannerView view) {
        }

        public void onAdFailed(POBBannerView view, POBError error) {
        }

        public void onAppLeaving(POBBannerView view) {
        }

        public void onAdOpened(POBBannerView view) {
        }

        public void onAdClosed(POBBannerView view) {
        }
    }
}
