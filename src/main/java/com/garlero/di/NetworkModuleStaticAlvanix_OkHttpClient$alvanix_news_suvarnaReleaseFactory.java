/*
 * A Dagger Factory for the OkHttpClient of the NetworkModuleStaticAlvanix module: get() reads the
 * Context from its provider and passes it to the module's okHttpClient method through the static
 * helper. Nothing is cached here, so each get() call asks the module again.
 */
package com.garlero.di;

import android.content.Context;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModuleStaticAlvanix_OkHttpClient$alvanix_news_suvarnaReleaseFactory implements Factory<OkHttpClient> {
    private final Provider<Context> contextProvider;
    private final NetworkModuleStaticAlvanix module;

    public NetworkModuleStaticAlvanix_OkHttpClient$alvanix_news_suvarnaReleaseFactory(NetworkModuleStaticAlvanix module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public OkHttpClient get() {
        return okHttpClient$alvanix_news_suvarnaRelease(this.module, this.contextProvider.get());
    }

    public static NetworkModuleStaticAlvanix_OkHttpClient$alvanix_news_suvarnaReleaseFactory create(NetworkModuleStaticAlvanix module, Provider<Context> contextProvider) {
        return new NetworkModuleStaticAlvanix_OkHttpClient$alvanix_news_suvarnaReleaseFactory(module, contextProvider);
    }

    public static OkHttpClient okHttpClient$alvanix_news_suvarnaRelease(NetworkModuleStaticAlvanix instance, Context context) {
        // A null client from the module throws NullPointerException here instead of being
        // returned.
        return (OkHttpClient) Preconditions.checkNotNull(instance.okHttpClient$alvanix_news_suvarnaRelease(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
