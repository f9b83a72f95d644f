/*
 * No-argument supplier in the form a Kotlin lazy delegate expects. It returns the instance held by
 * GoogleNativeAdLoader.Holder, so lazy access and the holder give the same loader.
 */
package com.valsarix.ads.dfp;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class GoogleNativeAdLoaderInstanceFactory extends Lambda<com.valsarix.ads.dfp.GoogleNativeAdLoader> implements Function0<com.valsarix.ads.dfp.GoogleNativeAdLoader> {
    public static final GoogleNativeAdLoaderInstanceFactory INSTANCE = new GoogleNativeAdLoaderInstanceFactory();

    public GoogleNativeAdLoaderInstanceFactory() {
        super(0);
    }

    @Override
    public final com.valsarix.ads.dfp.GoogleNativeAdLoader invoke() {
        return com.valsarix.ads.dfp.GoogleNativeAdLoader.Holder.INSTANCE.getINSTANCE();
    }
}
