/*
 * Reads optional styled attributes, returning null instead of a default when the attribute is
 * unset.
 */
package com.longtailvideo.jwplayer.util;

import android.content.res.TypedArray;

import androidx.annotation.Nullable;

final public class TypedArrayUtils {
    @Nullable
    public static Integer getIntegerOrNull(TypedArray typedArray, int index) {
        // The 0 default is never returned, since hasValue has already confirmed a value exists.
        return typedArray.hasValue(index) ? typedArray.getInteger(index, 0) : null;
    }

    @Nullable
    public static Boolean getBooleanOrNull(TypedArray typedArray, int index) {
        return typedArray.hasValue(index) ? typedArray.getBoolean(index, false) : null;
    }
}
