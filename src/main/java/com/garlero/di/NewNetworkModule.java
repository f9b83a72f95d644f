/*
 * Builds a second HTTP stack, parallel to NetworkModule, whose Retrofit targets a different fixed
 * base URL and yields an APIClient proxy. Its client adds no interceptor but reuses the
 * NewAppConstants timeout values. Gson, OkHttpClient and Retrofit chain together the same way as
 * in NetworkModule, and each method's null checks throw on missing input.
 */
package com.garlero.di;

import android.content.Context;

import com.ixraro.apiArticles.APIClient;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garlero.di.qualifier.ApplicationContext;
import com.garlero.viewmodel.NewAppConstants;

import java.util.concurrent.TimeUnit;

public final class NewNetworkModule {
    public final Gson provideGsonForNewClient$alvanix_news_suvarnaRelease() {
        Gson create = new GsonBuilder().setLenient().create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.setLenient().create()");
        return create;
    }

    public final Retrofit provideRetrofitForNewClient$alvanix_news_suvarnaRelease(Gson gson, OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit build = new Retrofit.Builder().baseUrl("https://content-partner.example/").client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .b…on))\n            .build()");
        return build;
    }

    public final OkHttpClient okHttpClientForNewClient$alvanix_news_suvarnaRelease(@ApplicationContext Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // No interceptor is added, so requests from this client carry none of the
        // AuthInterceptor's changes.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        NewAppConstants.Companion companion = NewAppConstants.Companion;
        // The timeout constants are read as minutes here, where NetworkModule reads them as
        // seconds, so a value of N gives this client a limit sixty times longer.
        OkHttpClient.Builder connectTimeout = clientBuilder.connectTimeout(companion.getCONNECTION_TIMEOUT(), TimeUnit.MINUTES);
        TimeUnit timeUnit = TimeUnit.MINUTES;
        OkHttpClient.Builder writeTimeout = connectTimeout.writeTimeout(companion.getWRITE_TIMEOUT(), timeUnit);
        TimeUnit timeUnit2 = TimeUnit.MINUTES;
        writeTimeout.readTimeout(companion.getREAD_TIMEOUT(), timeUnit2);
        return clientBuilder.build();
    }

    public final APIClient getGetRequestInterfaceForNewModule$alvanix_news_suvarnaRelease(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // retrofit.create returns a proxy that implements APIClient's declared calls against the
        // Retrofit it was given.
        Object create = retrofit.create(APIClient.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(APIClient::class.java)");
        return (APIClient) create;
    }
}
