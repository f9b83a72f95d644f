// Stand-in for Google Mobile Ads SDK 19.7 (com.google.android.gms:play-services-ads; no served version fits):
// AdLoader and its Builder (native custom-template ads). An ad service: loadAd() loads no ad and
// tells the AdListener onAdFailedToLoad(LoadAdError).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

/**
 * Keeps only the Builder's AdListener and drops template ids, their listeners and options, unlike
 * the SDK; each loadAd() posts its failure to the main looper.
 */
public class AdLoader {

    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    public static class Builder {

        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forCustomTemplateAd(String templateId,
                                           NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener loadedListener,
                                           NativeCustomTemplateAd.OnCustomClickListener clickListener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
