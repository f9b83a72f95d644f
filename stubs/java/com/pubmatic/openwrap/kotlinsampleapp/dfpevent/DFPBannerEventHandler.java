// Stand-in for the DFPBannerEventHandler of PubMatic's Kotlin *sample app* (not a library):
// only its nested DFPConfigListener, which the app's PubmaticDFPConfigListener implements without
// overriding anything.
package com.pubmatic.openwrap.kotlinsampleapp.dfpevent;

public class DFPBannerEventHandler {

    public interface DFPConfigListener {
    }
}
