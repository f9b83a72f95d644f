/*
 * Builds Retrofit clients against a fixed base URL, reached through the single INSTANCE created
 * when the class loads. Each getInstance call builds a new OkHttp client and Retrofit object
 * rather than reusing one, so callers that want one shared client must keep the result themselves.
 */
package com.ixraro.apiArticles;

import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

public final class RetrofitHelper {

    public static final RetrofitHelper INSTANCE;

    public final String getBaseUrl() {
        return RetrofitHelper.baseUrl;
    }

    public final Retrofit getInstance() {
        Retrofit restClient;
        try {
            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.MINUTES;
            // Both connect and read wait up to five minutes before failing, so slow responses hold
            // the caller that long.
            httpBuilder.connectTimeout(5L, timeUnit);
            httpBuilder.readTimeout(5L, TimeUnit.MINUTES);
            httpBuilder.retryOnConnectionFailure(true);
            // Lenient Gson accepts JSON that strict parsing would reject.
            Gson gson = (new GsonBuilder()).setLenient().create();
            restClient = (new Retrofit.Builder()).baseUrl(baseUrl).client(httpBuilder.build()).addConverterFactory(GsonConverterFactory.create(gson)).build();
        } catch (Exception e) {
            // The fallback client has no custom timeouts, no retry setting and no lenient parsing.
            e.printStackTrace();
            // Fall back to a client with default settings
            restClient = (new Retrofit.Builder()).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build();
        }

        return restClient;
    }

    private RetrofitHelper() {
    }

    static {
        RetrofitHelper helper = new RetrofitHelper();
        INSTANCE = helper;
    }

    /**
     * A compile-time constant, so it is already set when the static block above creates INSTANCE;
     * the trailing slash lets relative endpoint paths resolve under it.
     */
    private static final String baseUrl = "https://api.example/";
}
