/*
 * Handles callbacks for a larger banner slot in the same way as the standard banner listener. A
 * received ad view replaces whatever the supplied container holds, and the container is then
 * shown. The other callbacks only log. This listener also logs the received view and its size.
 */
package com.valsarix.ads.pubmatic.listener;

import android.util.Log;
import android.view.ViewGroup;

import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.banner.POBBannerView;
import com.valsarix.extension.ViewExtensionKt;
import com.valsarix.utility.AppLogsUtil;

public class PubmaticBigBannerAdListener extends POBBannerView.POBBannerViewListener {

    private final String TAG = "PubmaticBigBannerAdListener";

    private final ViewGroup viewGroup;

    public PubmaticBigBannerAdListener(ViewGroup viewGroup) {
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
        AppLogsUtil.Companion.getINSTANCE().d(TAG, "view=" + view);
        // Height and width can read 0 here if the view has not been laid out yet, since it is
        // attached to the container only by the addView call below.
        AppLogsUtil.Companion.getINSTANCE().d(TAG, "viewHeight==" + view.getHeight() + "  viewwidth==" + view.getWidth());
        // A null container is tolerated; the clear, add and show steps each check for it on their
        // own.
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

        // This line goes straight to the platform log under a fixed tag, bypassing AppLogsUtil, so
        // it is written regardless of that logger's settings.
        Log.d("newAdCodesForTesting", view.toString());



    }
}
