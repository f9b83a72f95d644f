package com.ixraro.apiArticles;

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
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
