/*
 * Supplies the pieces of the main HTTP stack in dependency order: a lenient Gson, an OkHttpClient
 * with an auth interceptor and timeouts, a Retrofit bound to both, and the
 * RetrofitApiServiceInterface proxy built from that Retrofit. The Dagger factories in this package
 * call these methods and feed each result into the next, so a new dependency belongs in the method
 * that needs it. Every method rejects null arguments and null results through Kotlin Intrinsics
 * checks.
 */
package com.garlero.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garlero.di.qualifier.ApplicationContext;
import com.garlero.network.RetrofitApiServiceInterface;
import com.garlero.network.api.AuthInterceptor;
import com.garlero.viewmodel.NewAppConstants;

import java.util.concurrent.TimeUnit;

public final class NetworkModule {
    /**
     * setLenient lets Gson accept JSON that strict parsing rejects, such as unquoted names or
     * single-quoted strings.
     */
    public final Gson provideGson$alvanix_news_suvarnaRelease() {
        Gson create = new GsonBuilder().setLenient().create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.setLenient().create()");
        return create;
    }

    public final Retrofit provideRetrofit$alvanix_news_suvarnaRelease(Gson gson, OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // Every service call is resolved against this fixed base URL, and request and response
        // bodies are converted with the given Gson.
        Retrofit build = new Retrofit.Builder().baseUrl("https://staging-app.newsapp.example/").client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .b…on))\n            .build()");
        return build;
    }

    public final OkHttpClient okHttpClient$alvanix_news_suvarnaRelease(@ApplicationContext Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // OkHttp builder methods return the same builder, so these chained locals all refer to
        // clientBuilder and build() sees the interceptor and all three timeouts, which are read as
        // seconds.
        OkHttpClient.Builder addInterceptor = clientBuilder.addInterceptor(new AuthInterceptor(context));
        NewAppConstants.Companion companion = NewAppConstants.Companion;
        OkHttpClient.Builder connectTimeout = addInterceptor.connectTimeout(companion.getCONNECTION_TIMEOUT(), TimeUnit.SECONDS);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        OkHttpClient.Builder writeTimeout = connectTimeout.writeTimeout(companion.getWRITE_TIMEOUT(), timeUnit);
        TimeUnit timeUnit2 = TimeUnit.SECONDS;
        writeTimeout.readTimeout(companion.getREAD_TIMEOUT(), timeUnit2);
        return clientBuilder.build();
    }

    public final RetrofitApiServiceInterface getGetRequestInterface$alvanix_news_suvarnaRelease(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(RetrofitApiServiceInterface.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(Retrofit…iceInterface::class.java)");
        return (RetrofitApiServiceInterface) create;
    }
}
