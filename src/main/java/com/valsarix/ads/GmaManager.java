/*
 * Exposes one eagerly created instance, and the private constructor blocks making others.
 */
package com.valsarix.ads;

public final class GmaManager {
    public static final GmaManager INSTANCE = new GmaManager();

    private GmaManager() {}
}
