package com.ixraro.apiArticles;

import android.os.Handler;
import android.os.Looper;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

/**
 * Retrofit client of the old CMS API (oldWebApiEndpoint), made for the given base url.
 */
public class CmsApiclinet {
    private Retrofit retrofit;

    public CmsApiclinet(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                // answers on the main thread, as Retrofit's Android platform delivers them
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
