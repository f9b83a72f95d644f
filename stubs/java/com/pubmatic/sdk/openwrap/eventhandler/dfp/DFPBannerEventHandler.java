// Stand-in for PubMatic OpenWrap SDK (com.pubmatic.sdk; not served):
// eventhandler.dfp.DFPBannerEventHandler (the GAM banner partner of POBBannerView).
package com.pubmatic.sdk.openwrap.eventhandler.dfp;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class DFPBannerEventHandler {

    public DFPBannerEventHandler(Context context, String adUnitId, AdSize... adSizes) {
    }
}
