/*
 * Holds two base address constants and one shared INSTANCE; the private constructor keeps any
 * other instance from being created.
 */
package com.garlero.network;

public final class RetrofitFactory {

    public static final String BASE_URL = "https://staging-app.news-portal.example/";

    public static final String BASE_URL_STATIC_ALVANIX = "https://static-assets.news-portal.example/";

    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    private RetrofitFactory() {
    }

}
