// Stand-in for Google Mobile Ads SDK 19.7 (com.google.android.gms:play-services-ads; no served version fits):
// admanager.AdManagerInterstitialAd. An ad service: load() loads no ad and tells the callback
// onAdFailedToLoad(LoadAdError), so no AdManagerInterstitialAd is ever handed out.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {

    public static void load(Context context, String adUnitId, AdManagerAdRequest adRequest,
                            final AdManagerInterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
