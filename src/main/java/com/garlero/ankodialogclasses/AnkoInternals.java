/*
 * A single shared instance offers noGetter, which always throws an Exception with the NO_GETTER
 * text and so never returns a value.
 */
package com.garlero.ankodialogclasses;

public final class AnkoInternals {
    public static final String NO_GETTER = "Property does not have a getter";
    public static final AnkoInternals INSTANCE = new AnkoInternals();

    private AnkoInternals() {
    }

    public final Void noGetter() throws Exception {
        throw new Exception("Property does not have a getter");
    }
}
