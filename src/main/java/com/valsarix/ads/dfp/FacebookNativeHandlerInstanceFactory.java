package com.valsarix.ads.dfp;

import com.example.ac0;
import com.example.h20;

final class FacebookNativeHandlerInstanceFactory extends ac0<com.valsarix.ads.dfp.FacebookNativeHandler> implements h20<com.valsarix.ads.dfp.FacebookNativeHandler> {
    public static final FacebookNativeHandlerInstanceFactory INSTANCE = new FacebookNativeHandlerInstanceFactory();

    public FacebookNativeHandlerInstanceFactory() {
        super(0);
    }

    @Override
    public final com.valsarix.ads.dfp.FacebookNativeHandler invoke() {
        return com.valsarix.ads.dfp.FacebookNativeHandler.Holder.INSTANCE.getINSTANCE();
    }
}
