package com.garlero.di;

import android.content.Context;

import com.example.KotlinIntrinsics;
import com.example.OkHttpClient;
import com.example.GsonConverterFactory;
import com.example.Retrofit;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garlero.di.qualifier.ApplicationContext;
import com.garlero.network.AsainetStaticRetrofitApiServiceInterface;
import com.garlero.network.api.AuthInterceptor;
import com.garlero.viewmodel.NewAppConstants;

import java.util.concurrent.TimeUnit;

public final class NetworkModuleStaticAlvanix {
    public final Gson provideGson$alvanix_news_suvarnaRelease() {
        Gson create = new GsonBuilder().setLenient().create();
        KotlinIntrinsics.checkNotNullExpressionValue(create, "builder.setLenient().create()");
        return create;
    }

    public final Retrofit provideRetrofit$alvanix_news_suvarnaRelease(Gson gson, OkHttpClient okHttpClient) {
        KotlinIntrinsics.checkNotNullParameter(gson, "gson");
        KotlinIntrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit build = new Retrofit.Builder().baseUrl("https://static-assets.newsapp.example/").client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).build();
        KotlinIntrinsics.checkNotNullExpressionValue(build, "Builder()\n            .b…on))\n            .build()");
        return build;
    }

    public final OkHttpClient okHttpClient$alvanix_news_suvarnaRelease(@ApplicationContext Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.a(new AuthInterceptor(context));
        NewAppConstants.Companion companion = NewAppConstants.Companion;
        OkHttpClient.Builder connectTimeout = clientBuilder.c(companion.getCONNECTION_TIMEOUT(), TimeUnit.SECONDS);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        OkHttpClient.Builder writeTimeout = connectTimeout.U(companion.getWRITE_TIMEOUT(), timeUnit);
        TimeUnit timeUnit2 = TimeUnit.SECONDS;
        writeTimeout.I(companion.getREAD_TIMEOUT(), timeUnit2);
        return clientBuilder.build();
    }

    public final AsainetStaticRetrofitApiServiceInterface getGetRequestInterface$alvanix_news_suvarnaRelease(Retrofit retrofit) {
        KotlinIntrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(AsainetStaticRetrofitApiServiceInterface.class);
        KotlinIntrinsics.checkNotNullExpressionValue(create, "retrofit.create(AsainetS…iceInterface::class.java)");
        return (AsainetStaticRetrofitApiServiceInterface) create;
    }
}
