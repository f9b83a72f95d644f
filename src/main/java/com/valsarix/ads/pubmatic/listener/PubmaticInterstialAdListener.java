/*
 * Listens for interstitial ad callbacks and shows a received interstitial immediately. It does so
 * only while the whole app process is at least in the STARTED lifecycle state, so an ad that loads
 * while the app is in the background is dropped. Failures are only logged.
 */
package com.valsarix.ads.pubmatic.listener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial;
import com.valsarix.utility.AppLogsUtil;

public class PubmaticInterstialAdListener extends POBInterstitial.POBInterstitialListener {

    private final String TAG = "POBInterstitialListener";

    public PubmaticInterstialAdListener() {
        super();
    }

    public final String getTAG() {
        return this.TAG;
    }

    public final void onAdFailed(POBInterstitial interstitial, POBError error) {
        AppLogsUtil.Companion.getINSTANCE().i(this.TAG, "onAdFailed");
    }

    @Override
    public void onAdReceived(POBInterstitial pubInterstial) {
        AppLogsUtil.Companion.getINSTANCE().i(this.TAG, "onAdReceived");
        // ProcessLifecycleOwner tracks the app as a whole rather than one activity, so this stays
        // true while the user moves between the app's activities.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            pubInterstial.show();
            AppLogsUtil.Companion.getINSTANCE().i(TAG, "ProccessLifecycleOwner started");
        } else {
            AppLogsUtil.Companion.getINSTANCE().i(TAG, "App Is In Background Ad Is Not Going To Show");
        }
    }
}
