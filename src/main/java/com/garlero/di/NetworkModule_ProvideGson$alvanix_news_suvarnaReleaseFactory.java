/*
 * A Dagger Factory that supplies NetworkModule's lenient Gson, which can serve as the Gson
 * provider for the Retrofit factory in this package.
 */
package com.garlero.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

public final class NetworkModule_ProvideGson$alvanix_news_suvarnaReleaseFactory implements Factory<Gson> {
    private final NetworkModule module;

    public NetworkModule_ProvideGson$alvanix_news_suvarnaReleaseFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson$alvanix_news_suvarnaRelease(this.module);
    }

    public static NetworkModule_ProvideGson$alvanix_news_suvarnaReleaseFactory create(NetworkModule module) {
        return new NetworkModule_ProvideGson$alvanix_news_suvarnaReleaseFactory(module);
    }

    public static Gson provideGson$alvanix_news_suvarnaRelease(NetworkModule instance) {
        // A new Gson is built on every call, since neither this factory nor the module keeps one.
        return (Gson) Preconditions.checkNotNull(instance.provideGson$alvanix_news_suvarnaRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
