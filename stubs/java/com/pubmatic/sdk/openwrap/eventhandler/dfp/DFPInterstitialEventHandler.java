// Stand-in for PubMatic OpenWrap SDK (com.pubmatic.sdk; not served):
// eventhandler.dfp.DFPInterstitialEventHandler (the GAM interstitial partner of POBInterstitial).
package com.pubmatic.sdk.openwrap.eventhandler.dfp;

import android.content.Context;

public class DFPInterstitialEventHandler {

    public DFPInterstitialEventHandler(Context context, String adUnitId) {
    }
}
