/*
 * Serves banner and interstitial ads through the PubMatic OpenWrap SDK, using Google Ad Manager
 * event handlers, behind the AlvanixAdLoader interface. The three banner entry points differ only
 * in the AdSize they pass to displayAd, which builds a POBBannerView and picks a listener by size.
 * When PubMatic reports a failure, that listener adds a plain Ad Manager banner to the same
 * container and loads it with the same ad unit id. The interstitial path works the same way, and a
 * failed load or show triggers a direct Ad Manager interstitial that is shown as soon as it loads.
 * initiliazeAdConfiguration sets process-wide OpenWrapSDK settings: the log level and the
 * application info.
 */
package com.valsarix.ads.pubmatic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.pubmatic.sdk.openwrap.eventhandler.dfp.DFPBannerEventHandler
import com.pubmatic.sdk.openwrap.eventhandler.dfp.DFPInterstitialEventHandler
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial
import com.valsarix.ads.AlvanixAdLoader
import com.valsarix.ads.pubmatic.listener.PubMaticBannerAdListener
import com.valsarix.ads.pubmatic.listener.PubmaticBigBannerAdListener
import com.valsarix.ads.pubmatic.listener.PubmaticInterstialAdListener
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.runCodeInTryCatch
import java.net.URL

/**
 * Holds no mutable state, so each display call builds its own views, handlers and listeners.
 */
class PubMaticAdLoader : AlvanixAdLoader {
    /**
     * Passed with PROFILE_ID to every POBBannerView and POBInterstitial this class creates.
     */
    val PUBLISHER_ID = "YOUR_PUBLISHER_ID"
    val PROFILE_ID = 0
    /**
     * Joined with PLAY_STORE_BASIC_URL before it and LANGUGAGE_ATTRIBUTE after it to form the
     * store URL in initiliazeAdConfiguration.
     */
    val APPLICATION_ID = "com.example.app"
    val PLAY_STORE_BASIC_URL = "https://play.google.com/store/apps/details?id="
    val LANGUGAGE_ATTRIBUTE = "&hl=en"
    /**
     * Used as the log tag on the interstitial path, both for AppLogsUtil and for the fallback's
     * Log.d calls.
     */
    val TAG ="PubMaticAdLoader"

    /**
     * Raises OpenWrapSDK logging to All and registers a POBApplicationInfo that carries the store
     * URL.
     */
    override fun initiliazeAdConfiguration() {
        OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.All)
        val storeURL = PLAY_STORE_BASIC_URL + APPLICATION_ID + LANGUGAGE_ATTRIBUTE
            val appInfo = POBApplicationInfo()
        runCodeInTryCatch {
            // The URL constructor throws MalformedURLException on a bad string, so it sits inside
            // runCodeInTryCatch. setApplicationInfo is outside that block.
            appInfo.setStoreURL(URL(storeURL))
        }
            OpenWrapSDK.setApplicationInfo(appInfo)
    }

    /**
     * MEDIUM_RECTANGLE is the only size that displayAd routes to the big-banner listener.
     */
    override fun display300x250BannerAd(activity: Context, adUnitID: String?,
                                        bannerLayout: ViewGroup?, fallBackAdUnitId: String?, videoAdUnitIds: ArrayList<String>?) {
        displayAd(AdSize.MEDIUM_RECTANGLE,activity, adUnitID, bannerLayout, fallBackAdUnitId, videoAdUnitIds)
    }

    override fun display320x50BannerAd(activity: Context, adUnitID: String?,
                                       bannerLayout: ViewGroup?, fallBackAdUnitId: String?, videoAdUnitIds: ArrayList<String>?) {
        // BANNER routes to PubMaticBannerAdListener, and its fallback is also BANNER.
        displayAd(AdSize.BANNER,activity, adUnitID, bannerLayout, fallBackAdUnitId, videoAdUnitIds)
    }

    /**
     * Does nothing when viewGroup or adUntiID is null. adSize sets the PubMatic event handler's
     * size and decides which listener, and so which fallback size, is used.
     */
    private fun displayAd(adSize: AdSize, activity: Context, adUntiID: String?,
                          viewGroup: ViewGroup?, fallBackAdUnitId: String?, videoAdUnitIds: ArrayList<String>?) {
        runCodeInTryCatch {
            if (viewGroup != null && adUntiID != null) {
                val adUnitId = adUntiID
                // The event handler gets the same ad unit id and size as the OpenWrap request, so
                // the Ad Manager side of the auction uses that unit.
                var dfpBannerEventHandler = DFPBannerEventHandler(
                    activity,
                    adUnitId,
                    adSize
                )
                // bannerView is not added to viewGroup in this method. Only the listener below
                // receives the container.
                val bannerView = POBBannerView(activity, PUBLISHER_ID, PROFILE_ID, adUnitId, dfpBannerEventHandler)
                // Both listeners fall back to a GAM banner of the matching size when PubMatic fails
                val pubmaticBigBannerAdListener: PubmaticBigBannerAdListener =
                    object : PubmaticBigBannerAdListener(viewGroup) {
                        @SuppressLint("LongLogTag")
                        override fun onAdFailed(error: POBBannerView, p1: POBError) {
                            // The base listener's failure handling runs before the fallback view
                            // is created.
                            super.onAdFailed(error, p1)
                            viewGroup.visibility=View.VISIBLE
                            // Every failure callback creates a new AdManagerAdView and appends it
                            // with addView, so each failure adds one more child to the container.
                            val gamAd = AdManagerAdView(activity)
                            gamAd.adSize = AdSize.MEDIUM_RECTANGLE
                            // The fallback uses the same ad unit id as the PubMatic request, not
                            // fallBackAdUnitId.
                            gamAd.adUnitId = adUntiID
                            viewGroup.addView(gamAd)
                            val adRequest = AdManagerAdRequest.Builder().build()
                            gamAd.loadAd(adRequest)
                        }
                    }

                val pubmaticBannerAdListener: PubMaticBannerAdListener =
                    object : PubMaticBannerAdListener(viewGroup) {
                        @SuppressLint("LongLogTag")
                        override fun onAdFailed(error: POBBannerView, p1: POBError) {
                            super.onAdFailed(error, p1)
                            viewGroup.visibility=View.VISIBLE
                            val gamAd = AdManagerAdView(activity)
                            // The size here is BANNER whatever size was asked for. For example, a
                            // bottom sticky request made with SMART_BANNER falls back to a BANNER
                            // view.
                            gamAd.adSize = AdSize.BANNER
                            gamAd.adUnitId = adUntiID
                            viewGroup.addView(gamAd)
                            val adRequest = AdManagerAdRequest.Builder().build()
                            gamAd.loadAd(adRequest)
                        }
                    }
                // This is an equality check on AdSize. MEDIUM_RECTANGLE gets the big-banner
                // listener, while BANNER and SMART_BANNER both get the standard one.
                if(adSize==AdSize.MEDIUM_RECTANGLE) {
                    bannerView.setListener(pubmaticBigBannerAdListener)
                } else {
                    bannerView.setListener(pubmaticBannerAdListener)
                }

                // Loading is asynchronous. A failure returns through the chosen listener's
                // onAdFailed on a later callback.
                bannerView.loadAd();
            }
        }
    }

    override fun displayBottomStickyBannerAd(activity: Context, adUnitID: String?,
                                             bannerLayout: ViewGroup?, fallBackAdUnitId: String?, videoAdUnitIds: ArrayList<String>?) {
        // SMART_BANNER is not MEDIUM_RECTANGLE, so this path uses PubMaticBannerAdListener and its
        // BANNER-size fallback.
        displayAd(AdSize.SMART_BANNER,activity, adUnitID, bannerLayout, fallBackAdUnitId, videoAdUnitIds)
    }

    /**
     * Nothing happens when adUntiID is null. Otherwise the id is logged and a PubMatic
     * interstitial is built with a matching Ad Manager event handler.
     */
    override fun displayInterstialAd(activity: Activity, adUntiID: String?) {
        runCodeInTryCatch {
            if (adUntiID != null) {
                AppLogsUtil.INSTANCE.i(TAG, "InterstialAdUnitId=$adUntiID")
                val dfpInterstitialEventHandler =
                    DFPInterstitialEventHandler(activity, adUntiID)
                val adInterstitial = POBInterstitial(
                    activity, PUBLISHER_ID, PROFILE_ID, adUntiID, dfpInterstitialEventHandler
                )
                val pubmaticInterstialAdListener: PubmaticInterstialAdListener =
                    object : PubmaticInterstialAdListener() {
                        @SuppressLint("LongLogTag")
                        override fun onAdFailedToLoad(interstitial: POBInterstitial, poError: POBError) {
                            super.onAdFailedToLoad(interstitial, poError)
                            // A load failure goes straight to the Ad Manager fallback after the
                            // base handling has run.
                            setPubmaticGamAd()
                        }

                        override fun onAdFailedToShow(interstitial: POBInterstitial, poError: POBError) {
                            super.onAdFailedToShow(interstitial, poError)
                            // A show failure uses the same fallback, so a new interstitial is
                            // requested and shown with the same ad unit id.
                            setPubmaticGamAd()
                        }

                        // Falls back to a GAM interstitial when PubMatic fails to load or show
                        private fun setPubmaticGamAd() {
                            // This is a fresh local on each fallback call. The callbacks below
                            // capture it, so their null assignments only affect this call's
                            // reference.
                            var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null
                            // MobileAds.initialize runs on every fallback before the load, with an
                            // empty completion callback. The load is not chained to that callback.
                            MobileAds.initialize(activity) { }
                            val adRequest = AdManagerAdRequest.Builder().build()
                            if (mAdManagerInterstitialAd != null) {
                                (mAdManagerInterstitialAd as AdManagerInterstitialAd).fullScreenContentCallback =
                                    object : FullScreenContentCallback() {
                                        override fun onAdClicked() {
                                            // Called when a click is recorded for an ad.
                                            Log.d(TAG, "Ad was clicked.")
                                        }

                                        override fun onAdDismissedFullScreenContent() {
                                            // Called when ad is dismissed.
                                            // Set the ad reference to null so you don't show the ad a second time.
                                            Log.d(TAG, "Ad dismissed fullscreen content.")
                                            mAdManagerInterstitialAd = null
                                        }

                                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                            // Called when ad fails to show.
                                            mAdManagerInterstitialAd = null
                                            super.onAdFailedToShowFullScreenContent(adError)
                                        }

                                        override fun onAdImpression() {
                                            // Called when an impression is recorded for an ad.
                                            Log.d(TAG, "Ad recorded an impression.")
                                        }

                                        override fun onAdShowedFullScreenContent() {
                                            // Called when ad is shown.
                                            Log.d(TAG, "Ad showed fullscreen content.")
                                        }
                                    }
                            }

                            // This load is asynchronous. Its result is handled only in the
                            // callback object below and is never stored outside setPubmaticGamAd.
                            AdManagerInterstitialAd.load(
                                activity,
                                adUntiID,
                                adRequest,
                                object : AdManagerInterstitialAdLoadCallback() {
                                    override fun onAdFailedToLoad(adError: LoadAdError) {
                                        // Handle the error
                                        Log.d(TAG, "@@##$adError")
                                        // After a failed load, the local reference stays null and
                                        // nothing is shown.
                                        mAdManagerInterstitialAd = null
                                    }

                                    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                                        Log.d(TAG, "loaded")
                                        // The loaded ad is stored and then shown at once on the
                                        // same activity that was passed to displayInterstialAd.
                                        mAdManagerInterstitialAd = interstitialAd
                                        if (mAdManagerInterstitialAd != null) {
                                            if (mAdManagerInterstitialAd != null) {
                                                (mAdManagerInterstitialAd as AdManagerInterstitialAd).show(
                                                    activity
                                                )
                                            }
                                        } else {
                                            Log.d(TAG, "The interstitial ad wasn't ready yet.")
                                        }
                                    }
                                })
                        }
                    }
                // The listener is set before loadAd, so the failure callbacks that start the
                // fallback are delivered to it.
                adInterstitial.setListener(pubmaticInterstialAdListener)
                adInterstitial.loadAd()
            }
        }
    }


}
