/*
 * Holds one lazily built Retrofit with a Gson converter; the base URL from the first call is kept,
 * and later calls return that same instance whatever URL they pass.
 */
package com.evvolin.ApiCall;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

public class RetrofitClientInstance {
    private static Retrofit retrofit;
    public static Retrofit getRetrofitInstance(String baseUrl){
    if(retrofit ==null){
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }
    return retrofit;
    }
}
