// Stand-in for PubMatic OpenWrap SDK (com.pubmatic.sdk; not served):
// models.POBApplicationInfo.
package com.pubmatic.sdk.common.models;

import java.net.URL;

public class POBApplicationInfo {

    private URL storeURL;

    public void setStoreURL(URL storeURL) {
        this.storeURL = storeURL;
    }
}
