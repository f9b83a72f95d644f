/*
 * Stores a value of any supported type in a Bundle under a key by testing the value's runtime
 * class in turn and calling the matching typed put method.
 */
package com.valsarix.extension;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class BundelExtensionKt {
    private static <T> T getDataOrNull(Bundle bundle, String key) {
        Serializable serializable = bundle.getSerializable(key);
        return (T) serializable;
    }

    private static <T> T getDataOrNullAndEmpty(Bundle bundle, String key) {
        Serializable serializable = bundle.getSerializable(key);
        return serializable == null ? null : (T) serializable;
    }

    public static final <T> void put(Bundle bundle, String key, T t) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // Order matters because the types overlap: String is also a CharSequence and Serializable,
        // boxed numbers and arrays are Serializable, and Bundle is Parcelable, so the specific
        // checks must come first or a String, for example, would go through a more general put.
        if (t instanceof Boolean) {
            bundle.putBoolean(key, ((Boolean) t).booleanValue());
        } else if (t instanceof String) {
            bundle.putString(key, (String) t);
        } else if (t instanceof Integer) {
            bundle.putInt(key, ((Number) t).intValue());
        } else if (t instanceof Short) {
            bundle.putShort(key, ((Number) t).shortValue());
        } else if (t instanceof Long) {
            bundle.putLong(key, ((Number) t).longValue());
        } else if (t instanceof Byte) {
            bundle.putByte(key, ((Number) t).byteValue());
        } else if (t instanceof byte[]) {
            bundle.putByteArray(key, (byte[]) t);
        } else if (t instanceof Character) {
            bundle.putChar(key, ((Character) t).charValue());
        } else if (t instanceof char[]) {
            bundle.putCharArray(key, (char[]) t);
        } else if (t instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence) t);
        } else if (t instanceof Float) {
            bundle.putFloat(key, ((Number) t).floatValue());
        } else if (t instanceof Bundle) {
            bundle.putBundle(key, (Bundle) t);
        } else if (t instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) t);
        } else if (t instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) t);
        } else {
            // A null value matches no instanceof test and ends here too, as does any object that
            // is neither Parcelable nor Serializable, such as a plain Object.
            throw new IllegalStateException("Type of property " + key + " is not supported");
        }
    }
}
