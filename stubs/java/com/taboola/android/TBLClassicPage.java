// Stand-in for the Taboola Android SDK classic API (com.taboola.android; not served):
// TBLClassicPage: builds the classic (widget) units of one page.
package com.taboola.android;

import android.content.Context;

import com.taboola.android.listeners.TBLClassicListener;

public class TBLClassicPage {

    private final String pageUrl;
    private final String pageType;

    TBLClassicPage(String pageUrl, String pageType) {
        this.pageUrl = pageUrl;
        this.pageType = pageType;
    }

    public TBLClassicUnit build(Context context, String placementName, String mode, int placementType,
                                TBLClassicListener listener) {
        // Placement name, mode and type are ignored in this stub.
        return new TBLClassicUnit(context, listener);
    }
}
