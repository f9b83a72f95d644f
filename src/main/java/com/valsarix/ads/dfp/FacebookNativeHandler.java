/*
 * Loads one Facebook native ad at a time and, once it arrives, builds a video-gallery card row
 * showing it and hands the row to a caller-supplied listener. setNativeAd must come first: it
 * stores a weak activity reference, the listener and the ad id, then starts the load with this
 * object as the ad's listener. The SDK then calls onAdLoaded or onError, and each does its work on
 * the activity's UI thread. Everyone shares one instance from getInstance, so each new setNativeAd
 * replaces the state that pending callbacks read.
 */
package com.valsarix.ads.dfp;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.garlero.activities.KotlinBaseActivity;
import com.valsarix.listener.FacebookNativeAdListener;
import com.cyleren.alvanix.R;
import com.cyleren.alvanix.databinding.HomeVideoGalleryCardAdviewRowBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class FacebookNativeHandler extends BaseAdLoader implements NativeAdListener {

    /**
     * The ad being loaded or shown. Each setNativeAd call replaces it, and the callbacks read
     * whichever ad is current when they fire.
     */
    private NativeAd nativeAd;
    /**
     * Held weakly so this long-lived shared handler does not keep an activity alive. Once the
     * activity is cleared, the callbacks find no activity and do nothing.
     */
    private WeakReference<KotlinBaseActivity> weakReferenceKotlinBaseActivity;
    private FacebookNativeAdListener customNativeAdListener;
    private String homeScreenCardNativeAdId;

    // Singleton, created on first access through Companion.getInstance()
    private static final Lazy<FacebookNativeHandler> instance$delegate = LazyKt.lazy(FacebookNativeHandlerInstanceFactory.INSTANCE);

    /**
     * Builds the handler when this class is first initialised, which happens when the lazy factory
     * reads Holder.INSTANCE.
     */
    public static final class Holder {
        public final static Holder INSTANCE = new Holder();

        private final static FacebookNativeHandler instance = new FacebookNativeHandler();

        private Holder() {
        }

        public final FacebookNativeHandler getINSTANCE() {
            return instance;
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * getInstance resolves the Kotlin lazy delegate, which is synchronised by default, so the
     * first call creates the handler and every later call returns that same object.
     */
    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final FacebookNativeHandler getInstance() {
            return (FacebookNativeHandler) instance$delegate.getValue();
        }
    }

    public static final FacebookNativeHandler getInstance() {
        return Companion.getInstance();
    }

    /**
     * Returns null both before setNativeAd has stored a reference and after the activity has been
     * garbage collected.
     */
    @Override
    public KotlinBaseActivity getBaseActivity() {
        WeakReference<KotlinBaseActivity> weakReference = this.weakReferenceKotlinBaseActivity;
        return weakReference != null ? (KotlinBaseActivity) weakReference.get() : null;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            KotlinBaseActivity activity = getBaseActivity();
            if(activity != null) {
                // Inflating and binding views has to happen on the main thread, so the rest of the
                // work is posted there.
                activity.runOnUiThread(() -> {
                    // Inflated with no parent and not attached, so the listener decides where the
                    // card goes.
                    ViewDataBinding inflatedBinding = DataBindingUtil.inflate(LayoutInflater.from(getBaseActivity()), R.layout.home_video_gallery_card_adview_row, null, false);

                    HomeVideoGalleryCardAdviewRowBinding binding = (HomeVideoGalleryCardAdviewRowBinding) inflatedBinding;

                    binding.nativeAdLayout.setVisibility(View.VISIBLE);

                    // Setting the Text
                    binding.tvAdTitle.setText(nativeAd != null ?  nativeAd.getAdvertiserName() : null);
                    binding.tvAdBody.setText(nativeAd != null ?  nativeAd.getAdBodyText() : null);
                    binding.btnCTA.setText(nativeAd != null ?  nativeAd.getAdCallToAction() : null);
                    binding.sponsoredLabel.setText(nativeAd != null ?  nativeAd.getSponsoredTranslation() : null);
                    // This card shows the ad icon instead of the media view, though the hidden
                    // media view is still registered with the SDK below.
                    binding.mediaView.setVisibility(View.GONE);
                    binding.adIconView.setVisibility(View.VISIBLE);
                    // Empties the container first so that only one choices view ends up in it.
                    binding.adChoicesContainer.removeAllViews();
                    AdChoicesView adChoicesView = new AdChoicesView(getBaseActivity(), nativeAd, true);
                    binding.adChoicesContainer.addView(adChoicesView);

                    // Once registered with the SDK, taps on any of these five views count as ad
                    // clicks.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(binding.btnCTA);
                    clickableViews.add(binding.mediaView);
                    clickableViews.add(binding.adIconView);
                    clickableViews.add(binding.tvAdBody);
                    clickableViews.add(binding.tvAdTitle);

                    if(nativeAd != null) {
                        nativeAd.registerViewForInteraction(binding.adChoicesContainer, binding.mediaView, binding.adIconView, clickableViews);
                    }

                    // Hands the filled card root to the listener along with the ad id that was
                    // passed to setNativeAd.
                    if(customNativeAdListener != null) {
                        customNativeAdListener.onAdViewLoaded(binding.nativeAdLayout, homeScreenCardNativeAdId);
                    }
                });
            }
        } catch (Exception e) {
            System.out.println("");
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Forwards the failure to the listener on the UI thread. Nothing is reported if the
        // activity is gone or no listener is set.
        KotlinBaseActivity activity = getBaseActivity();
        if(activity != null) {
            activity.runOnUiThread(() -> {
                if(customNativeAdListener != null) {
                    customNativeAdListener.onError(ad, adError);
                }
            });
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    /**
     * Order matters here. The activity reference must be stored before the NativeAd is built,
     * because its constructor gets its context from getBaseActivity(). The ad listener must also
     * be set before loadAd, so that no callback is missed.
     */
    public final void setNativeAd(WeakReference<KotlinBaseActivity> kotlinBaseActivityWeakReference, String adId, FacebookNativeAdListener facebookNativeAdListener) {
        weakReferenceKotlinBaseActivity = kotlinBaseActivityWeakReference;
        nativeAd = new NativeAd(getBaseActivity(), adId);
        customNativeAdListener = facebookNativeAdListener;
        homeScreenCardNativeAdId = adId;
        nativeAd.setAdListener(this);
        if(nativeAd != null) {
            nativeAd.loadAd();
        }
    }

}
