/*
 * Wraps a Retrofit instance built on an OkHttp client that logs full request and response bodies,
 * with Gson converting JSON, and caches one wrapper in a static field.
 */
package com.ixraro.api;

import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public class RetrofitClient {
    private static RetrofitClient instance = null;
    private Retrofit retrofit;
    private OkHttpClient client;

    public RetrofitClient(String baseUrl) {
        // Log request and response bodies
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(logging);
        client = builder.build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
    }

    /**
     * Only the first call's baseUrl is used; later calls return the cached client whatever URL
     * they pass. Calling the public constructor directly builds a separate, uncached instance.
     */
    public static RetrofitClient getInstance(String baseUrl) {
        if (instance == null) {
            instance = new RetrofitClient(baseUrl);
        }
        return instance;
    }


    public Retrofit getRetrofit() {
        return retrofit;
    }

}
