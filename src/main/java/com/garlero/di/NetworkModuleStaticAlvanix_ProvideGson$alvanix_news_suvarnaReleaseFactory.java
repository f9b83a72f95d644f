/*
 * A Dagger Factory that returns the Gson produced by the NetworkModuleStaticAlvanix module,
 * needing no input other than the module itself; create() and the constructor give the same
 * result.
 */
package com.garlero.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

public final class NetworkModuleStaticAlvanix_ProvideGson$alvanix_news_suvarnaReleaseFactory implements Factory<Gson> {
    private final NetworkModuleStaticAlvanix module;

    public NetworkModuleStaticAlvanix_ProvideGson$alvanix_news_suvarnaReleaseFactory(NetworkModuleStaticAlvanix module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson$alvanix_news_suvarnaRelease(this.module);
    }

    public static NetworkModuleStaticAlvanix_ProvideGson$alvanix_news_suvarnaReleaseFactory create(NetworkModuleStaticAlvanix module) {
        return new NetworkModuleStaticAlvanix_ProvideGson$alvanix_news_suvarnaReleaseFactory(module);
    }

    public static Gson provideGson$alvanix_news_suvarnaRelease(NetworkModuleStaticAlvanix instance) {
        // Each call invokes the module again and throws NullPointerException if it returns null.
        return (Gson) Preconditions.checkNotNull(instance.provideGson$alvanix_news_suvarnaRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
