/*
 * A Dagger Factory that yields the AsainetStaticRetrofitApiServiceInterface by asking the
 * NetworkModuleStaticAlvanix module to build it from a Retrofit. get() pulls a Retrofit from the
 * provider on every call and hands it to the static method, which can also be called directly with
 * a Retrofit already in hand.
 */
package com.garlero.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import com.garlero.network.AsainetStaticRetrofitApiServiceInterface;

public final class NetworkModuleStaticAlvanix_GetGetRequestInterface$alvanix_news_suvarnaReleaseFactory implements Factory<AsainetStaticRetrofitApiServiceInterface> {
    private final NetworkModuleStaticAlvanix module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModuleStaticAlvanix_GetGetRequestInterface$alvanix_news_suvarnaReleaseFactory(NetworkModuleStaticAlvanix module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AsainetStaticRetrofitApiServiceInterface get() {
        return getGetRequestInterface$alvanix_news_suvarnaRelease(this.module, this.retrofitProvider.get());
    }

    public static NetworkModuleStaticAlvanix_GetGetRequestInterface$alvanix_news_suvarnaReleaseFactory create(NetworkModuleStaticAlvanix module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModuleStaticAlvanix_GetGetRequestInterface$alvanix_news_suvarnaReleaseFactory(module, retrofitProvider);
    }

    public static AsainetStaticRetrofitApiServiceInterface getGetRequestInterface$alvanix_news_suvarnaRelease(NetworkModuleStaticAlvanix instance, Retrofit retrofit) {
        // A null result from the module becomes a NullPointerException with this message, so
        // callers never receive null.
        return (AsainetStaticRetrofitApiServiceInterface) Preconditions.checkNotNull(instance.getGetRequestInterface$alvanix_news_suvarnaRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
