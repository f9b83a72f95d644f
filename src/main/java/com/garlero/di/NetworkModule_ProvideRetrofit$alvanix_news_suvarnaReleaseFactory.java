/*
 * A Dagger Factory that assembles NetworkModule's Retrofit from two other bindings: on each get()
 * it pulls a Gson and then an OkHttpClient from their providers and passes both, with the module,
 * to the static helper. When the OkHttpClient provider is backed by NetworkModule's client method,
 * every request made through this Retrofit goes through its AuthInterceptor and timeouts.
 */
package com.garlero.di;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import com.google.gson.Gson;

public final class NetworkModule_ProvideRetrofit$alvanix_news_suvarnaReleaseFactory implements Factory<Retrofit> {
    private final Provider<Gson> gsonProvider;
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvideRetrofit$alvanix_news_suvarnaReleaseFactory(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit$alvanix_news_suvarnaRelease(this.module, this.gsonProvider.get(), this.okHttpClientProvider.get());
    }

    public static NetworkModule_ProvideRetrofit$alvanix_news_suvarnaReleaseFactory create(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new NetworkModule_ProvideRetrofit$alvanix_news_suvarnaReleaseFactory(module, gsonProvider, okHttpClientProvider);
    }

    public static Retrofit provideRetrofit$alvanix_news_suvarnaRelease(NetworkModule instance, Gson gson, OkHttpClient okHttpClient) {
        // Throws NullPointerException with this message if the module returns null.
        return (Retrofit) Preconditions.checkNotNull(instance.provideRetrofit$alvanix_news_suvarnaRelease(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
