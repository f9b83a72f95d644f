// Stand-in for Google Mobile Ads SDK 19.7 (com.google.android.gms:play-services-ads; no served version fits):
// formats.NativeCustomTemplateAd and its listeners (no custom-template ad is ever loaded).
package com.google.android.gms.ads.formats;

public interface NativeCustomTemplateAd {

    CharSequence getText(String assetName);

    void recordImpression();

    interface OnCustomTemplateAdLoadedListener {
        void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomTemplateAd ad, String assetName);
    }
}
