package com.ixraro.apiArticles;

import com.example.HttpClient;
import com.example.JsonConverterFactory;
import com.example.RestClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

public final class RetrofitHelper {

    public static final RetrofitHelper INSTANCE;

    public final String getBaseUrl() {
        return RetrofitHelper.baseUrl;
    }

    public final RestClient getInstance() {
        RestClient restClient;
        try {
            HttpClient.Builder httpBuilder = new HttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.MINUTES;
            httpBuilder.connectTimeout(5L, timeUnit);
            httpBuilder.readTimeout(5L, TimeUnit.MINUTES);
            httpBuilder.retryOnConnectionFailure(true);
            Gson gson = (new GsonBuilder()).setLenient().create();
            restClient = (new RestClient.Builder()).baseUrl(baseUrl).client(httpBuilder.build()).addConverterFactory(JsonConverterFactory.create(gson)).build();
        } catch (Exception e) {
            e.printStackTrace();
            // Fall back to a client with default settings
            restClient = (new RestClient.Builder()).baseUrl(baseUrl).addConverterFactory(JsonConverterFactory.create()).build();
        }

        return restClient;
    }

    private RetrofitHelper() {
    }

    static {
        RetrofitHelper helper = new RetrofitHelper();
        INSTANCE = helper;
    }

    private static final String baseUrl = "https://api.example/";
}
