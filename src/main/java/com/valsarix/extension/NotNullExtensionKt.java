package com.valsarix.extension;

import com.example.Function0;
import com.example.KotlinIntrinsics;
import com.example.KotlinUnit;
import com.example.SuspendFunction2;
import com.example.Function3;

public final class NotNullExtensionKt {
    public static final <T1, T2> void ifNotNull(T1 t1, T2 t2, SuspendFunction2<? super T1, ? super T2, KotlinUnit> bothNotNull) {
        KotlinIntrinsics.checkNotNullParameter(bothNotNull, "bothNotNull");
        if (t1 != null && t2 != null) {
            bothNotNull.invoke(t1, t2);
        }
    }

    public static final <T1, T2, T3> void ifNotNull(T1 t1, T2 t2, T3 t3, Function3<? super T1, ? super T2, ? super T3, KotlinUnit> allNotNull) {
        KotlinIntrinsics.checkNotNullParameter(allNotNull, "allNotNull");
        if (t1 != null && t2 != null && t3 != null) {
            allNotNull.invoke(t1, t2, t3);
        }
    }

    public static final <T> T checkIfNotNull(T t, Function0<? extends Object> lazyMessage) {
        KotlinIntrinsics.checkNotNullParameter(lazyMessage, "lazyMessage");
        if (t == null) {
            throw new IllegalStateException(lazyMessage.invoke().toString());
        }
        return t;
    }

    public static final boolean isValidString1(Object obj) {
        return obj != null && (obj instanceof String) && ((String) obj).length() > 0;
    }

    public static final String getString() {
        return null;
    }

    public static final void testString() {
        isValidString1(getString());
    }
}
