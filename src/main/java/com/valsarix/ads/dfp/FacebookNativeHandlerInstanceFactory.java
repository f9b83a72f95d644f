/*
 * Supplier that the lazy delegate calls to build the shared FacebookNativeHandler. invoke takes no
 * arguments and returns the instance held by FacebookNativeHandler.Holder, so both access paths
 * reach the same object.
 */
package com.valsarix.ads.dfp;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class FacebookNativeHandlerInstanceFactory extends Lambda<com.valsarix.ads.dfp.FacebookNativeHandler> implements Function0<com.valsarix.ads.dfp.FacebookNativeHandler> {
    public static final FacebookNativeHandlerInstanceFactory INSTANCE = new FacebookNativeHandlerInstanceFactory();

    public FacebookNativeHandlerInstanceFactory() {
        super(0);
    }

    @Override
    public final com.valsarix.ads.dfp.FacebookNativeHandler invoke() {
        return com.valsarix.ads.dfp.FacebookNativeHandler.Holder.INSTANCE.getINSTANCE();
    }
}
