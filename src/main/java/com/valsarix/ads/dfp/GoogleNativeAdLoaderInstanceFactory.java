package com.valsarix.ads.dfp;

import com.example.ac0;
import com.example.h20;

final class GoogleNativeAdLoaderInstanceFactory extends ac0<com.valsarix.ads.dfp.GoogleNativeAdLoader> implements h20<com.valsarix.ads.dfp.GoogleNativeAdLoader> {
    public static final GoogleNativeAdLoaderInstanceFactory INSTANCE = new GoogleNativeAdLoaderInstanceFactory();

    public GoogleNativeAdLoaderInstanceFactory() {
        super(0);
    }

    @Override
    public final com.valsarix.ads.dfp.GoogleNativeAdLoader invoke() {
        return com.valsarix.ads.dfp.GoogleNativeAdLoader.Holder.INSTANCE.getINSTANCE();
    }
}
