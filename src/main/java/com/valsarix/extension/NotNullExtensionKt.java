/*
 * Helpers that run a callback or return a value only when their inputs are non-null, and that test
 * whether an object is a non-empty string.
 */
package com.valsarix.extension;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NotNullExtensionKt {
    public static final <T1, T2> void ifNotNull(T1 t1, T2 t2, Function2<? super T1, ? super T2, Unit> bothNotNull) {
        Intrinsics.checkNotNullParameter(bothNotNull, "bothNotNull");
        // If either value is null the callback is skipped silently, and nothing tells the caller
        // it did not run.
        if (t1 != null && t2 != null) {
            bothNotNull.invoke(t1, t2);
        }
    }

    public static final <T1, T2, T3> void ifNotNull(T1 t1, T2 t2, T3 t3, Function3<? super T1, ? super T2, ? super T3, Unit> allNotNull) {
        Intrinsics.checkNotNullParameter(allNotNull, "allNotNull");
        if (t1 != null && t2 != null && t3 != null) {
            allNotNull.invoke(t1, t2, t3);
        }
    }

    /**
     * lazyMessage is invoked only on the null path, so building the message costs nothing when the
     * value is present; the toString of its result becomes the exception message.
     */
    public static final <T> T checkIfNotNull(T t, Function0<? extends Object> lazyMessage) {
        Intrinsics.checkNotNullParameter(lazyMessage, "lazyMessage");
        if (t == null) {
            throw new IllegalStateException(lazyMessage.invoke().toString());
        }
        return t;
    }

    public static final boolean isValidString1(Object obj) {
        // False for null, for any non-String such as a StringBuilder, and for ""; a blank " "
        // counts as valid, since only length is checked.
        return obj != null && (obj instanceof String) && ((String) obj).length() > 0;
    }

    public static final String getString() {
        return null;
    }

    public static final void testString() {
        isValidString1(getString());
    }
}
