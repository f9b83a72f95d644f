/*
 * Requests Google native ads for the base activity and inflates the rows that show them.
 * setAdLoadBuilder builds an AdLoader registered for the simple custom template, with this object
 * as listener, applies media/video options and sends a request. customTemplateAdLoaded inflates a
 * row and hands it to the base class to fill. The shared loader comes lazily from
 * Companion.getInstance(), while Holder creates its own instance eagerly.
 */
package com.valsarix.ads.dfp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.garlero.activities.KotlinBaseActivity;
import com.cyleren.alvanix.R;

public final class GoogleNativeAdLoader extends BaseAdLoader {
    // Singleton, created on first access through Companion.getInstance()
    private static final Lazy<GoogleNativeAdLoader> instance$delegate = LazyKt.lazy(GoogleNativeAdLoaderInstanceFactory.INSTANCE);

    public static final class Holder {
        public final static Holder INSTANCE = new Holder();

        /**
         * Created once, when the Holder class is first initialized.
         */
        private final static GoogleNativeAdLoader instance = new GoogleNativeAdLoader();

        private Holder() {
        }

        public final GoogleNativeAdLoader getINSTANCE() {
            return instance;
        }
    }

    public static final Companion Companion = new Companion(null);

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final GoogleNativeAdLoader getInstance() {
            // The factory runs on first call only; later calls return the same cached loader.
            return (GoogleNativeAdLoader) instance$delegate.getValue();
        }
    }

    @Override
    public View customTemplateAdLoaded(KotlinBaseActivity kotlinBaseActivity, NativeCustomTemplateAd nativeCustomTemplateAd) {
        // Stays null when the activity or its inflater is missing, and that null is then populated
        // and returned.
        View parentView = null;

        if(kotlinBaseActivity != null) {
            LayoutInflater layoutInflater = kotlinBaseActivity.getLayoutInflater();
            ViewGroup viewGroup = null;
            if(layoutInflater != null) {
                // With a null root the inflated layout is returned unattached, so the caller must
                // add it to a parent.
                parentView = layoutInflater.inflate(R.layout.home_vertical_list_ad_custom_template, viewGroup);
            }
        }
        populateSimpleTemplateAdView$alvanix_news_suvarnaRelease(kotlinBaseActivity, nativeCustomTemplateAd, parentView);
        return parentView;
    }

    public final void setAdLoadBuilder(String adId) {
        AdLoader.Builder adLoader = null;
        // Without a base activity nothing is requested and getAdForTesting is skipped.
        if(getBaseActivity() != null) {
            KotlinBaseActivity activity= getBaseActivity();
            if( activity != null) {
                adLoader = new AdLoader.Builder(activity, adId);
            }
            if(adLoader != null) {
                // This object is passed both as the template-loaded listener and as the
                // custom-click listener.
                adLoader.forCustomTemplateAd(BaseAdLoader.Companion.getSIMPLE_TEMPLATE_ID$alvanix_news_suvarnaRelease(), this,  this);
            }

            if(adLoader != null) {
                setMediaVideoNativeAdOptions$alvanix_news_suvarnaRelease(adLoader);
            }

            if(adLoader != null) {
                AdLoader.Builder builder = adLoader.withAdListener(this);
                if(builder != null) {
                    // Each call builds a new AdLoader and sends a plain request with no extra
                    // targeting.
                    builder.build().loadAd(new AdRequest.Builder().build());
                }
            }

         // Runs after the request has been sent.
         getAdForTesting();
        }
    }

    public final View unifiedNativeAdLoaded(KotlinBaseActivity activity, NativeAd unifiedNativeAd) {
        View view = null;
        ViewGroup viewGroup = null;
        if(activity != null) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            if(layoutInflater != null) {
                // The row is only inflated; the ad itself is not bound to it here.
                view = layoutInflater.inflate(R.layout.home_vertical_list_unified_row, viewGroup);
            }
        }
        return view;
    }
}
