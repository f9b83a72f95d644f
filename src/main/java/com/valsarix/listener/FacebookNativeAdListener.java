/*
 * Abstract callback for a native ad built with the Facebook ads SDK: a subclass receives either
 * the finished ad layout with its position tag, or the SDK's ad object and error.
 */
package com.valsarix.listener;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public abstract class FacebookNativeAdListener {

    public abstract void onAdViewLoaded(ConstraintLayout frameLayout, String adPosition);

    public abstract void onError(Ad ad, AdError error);
}
