/*
 * Callback for native ad outcomes whose methods have empty default bodies, so a subclass overrides
 * only the outcomes it needs.
 */
package com.valsarix.listener;

import android.view.View;

public class GoogleNativeAdListener {
    public void onAdViewLoaded(View adView, String adPosition) { }
    public void onAdViewFailedToLoad(String adPosition, Integer errorCode) { }
}
