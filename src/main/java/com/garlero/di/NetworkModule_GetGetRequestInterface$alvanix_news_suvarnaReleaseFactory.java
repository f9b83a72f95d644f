/*
 * A Dagger Factory for RetrofitApiServiceInterface: get() takes a Retrofit from its provider and
 * passes it to NetworkModule, which creates the service proxy with retrofit.create. The Retrofit
 * supplied fixes the base URL, client and converter that the proxy's calls use.
 */
package com.garlero.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import com.garlero.network.RetrofitApiServiceInterface;

public final class NetworkModule_GetGetRequestInterface$alvanix_news_suvarnaReleaseFactory implements Factory<RetrofitApiServiceInterface> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_GetGetRequestInterface$alvanix_news_suvarnaReleaseFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RetrofitApiServiceInterface get() {
        return getGetRequestInterface$alvanix_news_suvarnaRelease(this.module, this.retrofitProvider.get());
    }

    public static NetworkModule_GetGetRequestInterface$alvanix_news_suvarnaReleaseFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_GetGetRequestInterface$alvanix_news_suvarnaReleaseFactory(module, retrofitProvider);
    }

    public static RetrofitApiServiceInterface getGetRequestInterface$alvanix_news_suvarnaRelease(NetworkModule instance, Retrofit retrofit) {
        // The module already rejects a null proxy, and this check additionally guarantees at the
        // factory level that get() never returns null.
        return (RetrofitApiServiceInterface) Preconditions.checkNotNull(instance.getGetRequestInterface$alvanix_news_suvarnaRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
