package com.ixraro.api;

import com.example.ConverterFactory;
import com.example.HttpClient;
import com.example.LogInterceptor;
import com.example.RestAdapter;

public class RetrofitClient {
    private static RetrofitClient instance = null;
    private RestAdapter retrofit;
    private HttpClient client;

    public RetrofitClient(String baseUrl) {
        // Log request and response bodies
        LogInterceptor logging = new LogInterceptor();
        logging.setLevel(LogInterceptor.Level.BODY);
        HttpClient.Builder builder = new HttpClient.Builder();
        builder.addInterceptor(logging);
        client = builder.build();
        retrofit = new RestAdapter.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ConverterFactory.create())
                .client(client)
                .build();
    }

    public static RetrofitClient getInstance(String baseUrl) {
        if (instance == null) {
            instance = new RetrofitClient(baseUrl);
        }
        return instance;
    }


    public RestAdapter getRetrofit() {
        return retrofit;
    }

}
