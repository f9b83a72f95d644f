/*
 * Gives native ad loaders one object to pass to an Ad Manager AdLoader as its ad listener and as
 * its custom-template load and click listener. When a custom-template ad arrives,
 * onCustomTemplateAdLoaded hands it to customTemplateAdLoaded together with getBaseActivity();
 * both return null here unless a subclass overrides them. The final helpers fill the simple
 * template layout, give an AdLoader builder muted-start video options, and make a plain request.
 */
package com.valsarix.ads.dfp;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.garlero.activities.KotlinBaseActivity;
import com.cyleren.alvanix.databinding.AdSimpleCustomTemplateListItemBinding;

// Base of the app's native ad loaders: the Ad Manager listener of their AdLoader and the
// custom-template callbacks, plus the helpers they share.
public abstract class BaseAdLoader extends AdListener implements NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener,
        NativeCustomTemplateAd.OnCustomClickListener {

    /**
     * Id of the simple custom template, readable elsewhere through the Companion getter; that
     * template's assets are read below by the two names that follow.
     */
    private static final String SIMPLE_TEMPLATE_ID = "10063170";

    private static final String HEADLINE_ASSET = "Headline";

    private static final String CAPTION_ASSET = "Caption";

    public static final Companion Companion = new Companion(null);

    /**
     * Holder of the getter through which other code reads the private template id.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getSIMPLE_TEMPLATE_ID$alvanix_news_suvarnaRelease() {
            return SIMPLE_TEMPLATE_ID;
        }
    }

    // The activity the loader shows its ads in; loaders that keep one override this
    public KotlinBaseActivity getBaseActivity() {
        return null;
    }

    // Builds the view of a loaded custom-template ad; loaders that show them override this
    public View customTemplateAdLoaded(KotlinBaseActivity kotlinBaseActivity, NativeCustomTemplateAd nativeCustomTemplateAd) {
        return null;
    }

    @Override
    public void onCustomTemplateAdLoaded(NativeCustomTemplateAd nativeCustomTemplateAd) {
        // The View returned is not used here, so an override has to attach it itself inside
        // customTemplateAdLoaded; with the default getBaseActivity the activity passed is null.
        customTemplateAdLoaded(getBaseActivity(), nativeCustomTemplateAd);
    }

    @Override
    public void onCustomClick(NativeCustomTemplateAd nativeCustomTemplateAd, String assetName) {
    }

    public final void populateSimpleTemplateAdView$alvanix_news_suvarnaRelease(KotlinBaseActivity activity, NativeCustomTemplateAd nativeCustomTemplateAd, View parentView) {
        // Returns without inflating when the activity or the ad is missing, or when parentView
        // cannot hold children, because inflate needs a ViewGroup parent.
        if (activity == null || nativeCustomTemplateAd == null || !(parentView instanceof ViewGroup)) {
            return;
        }
        // Inflated with attachToParent true, so the row is added to parentView at once; calling
        // this twice on the same parent adds two rows.
        AdSimpleCustomTemplateListItemBinding binding = AdSimpleCustomTemplateListItemBinding.inflate(activity.getLayoutInflater(), (ViewGroup) parentView, true);
        binding.simplecustomHeadline.setText(nativeCustomTemplateAd.getText(HEADLINE_ASSET));
        binding.simplecustomCaption.setText(nativeCustomTemplateAd.getText(CAPTION_ASSET));
        // The impression is recorded only after both assets are set, so the early return above
        // records none.
        nativeCustomTemplateAd.recordImpression();
    }

    public final void setMediaVideoNativeAdOptions$alvanix_news_suvarnaRelease(AdLoader.Builder adLoader) {
        // Native video starts muted; these options take effect only if set on the builder before
        // it builds the AdLoader.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        adLoader.withNativeAdOptions(adOptions);
    }

    public final AdManagerAdRequest getAdForTesting() {
        // Request with no targeting or extras set.
        return new AdManagerAdRequest.Builder().build();
    }
}
