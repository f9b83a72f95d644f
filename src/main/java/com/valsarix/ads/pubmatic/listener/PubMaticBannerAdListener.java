/*
 * Receives banner ad callbacks from the PubMatic OpenWrap banner view. When an ad arrives, it
 * places that ad view as the only child of the container given at construction and makes the
 * container visible. The close, open, app-leaving and failure callbacks only write log lines.
 */
package com.valsarix.ads.pubmatic.listener;

import android.view.ViewGroup;

import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.banner.POBBannerView;
import com.valsarix.extension.ViewExtensionKt;
import com.valsarix.utility.AppLogsUtil;

public class PubMaticBannerAdListener extends POBBannerView.POBBannerViewListener {

    private final String TAG = "POBBannerViewListener";
    /**
     * Container that hosts the loaded banner; it may be null, in which case onAdReceived only
     * logs.
     */
    private final ViewGroup viewGroup;

    public PubMaticBannerAdListener(ViewGroup viewGroup) {
        super();
        this.viewGroup = viewGroup;
    }

    public final ViewGroup getViewGroup() {
        return this.viewGroup;
    }


    @Override
    public void onAdClosed(POBBannerView bannerView) {
        AppLogsUtil.Companion.getINSTANCE().d(TAG, "Ad Closed");
    }

    @Override
    public void onAdOpened(POBBannerView bannerView) {
        AppLogsUtil.Companion.getINSTANCE().d(TAG, "Ad Opened");
    }

    @Override
    public void onAppLeaving(POBBannerView bannerView) {
        AppLogsUtil.Companion.getINSTANCE().d(TAG, "App Leaving");
    }


    @Override
    public void onAdFailed(POBBannerView bannerView, POBError error) {
        AppLogsUtil.Companion.getINSTANCE().e(TAG, bannerView.toString());
    }

    @Override
    public void onAdReceived(POBBannerView view) {
        AppLogsUtil.Companion.getINSTANCE().d(TAG, "Ad Received");
        // Clearing first keeps one banner in the container when ads arrive repeatedly, so a
        // refreshed ad replaces the old view instead of stacking beside it.
        ViewGroup viewGroup1 = this.viewGroup;
        if (viewGroup1 != null) {
            viewGroup1.removeAllViews();
        }

        ViewGroup viewGroup2 = this.viewGroup;
        if (viewGroup2 != null) {
            viewGroup2.addView(view);
        }

        viewGroup2 = this.viewGroup;
        if (viewGroup2 != null) {
            ViewExtensionKt.visible(viewGroup2);

        }


    }
}
