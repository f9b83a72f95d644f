/*
 * Supplies Retrofit by collecting a Gson and an OkHttpClient from two providers and passing both
 * to the module's provideRetrofitForNewClient$alvanix_news_suvarnaRelease method. The Retrofit it
 * yields is the same type that the APIClient factory's retrofitProvider supplies. Both the
 * instance get and the static helper end in the same non-null check.
 */
package com.garlero.di;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import com.google.gson.Gson;

public final class NewNetworkModule_ProvideRetrofitForNewClient$alvanix_news_suvarnaReleaseFactory implements Factory<Retrofit> {
  private final NewNetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NewNetworkModule_ProvideRetrofitForNewClient$alvanix_news_suvarnaReleaseFactory(
      NewNetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is requested before OkHttpClient, and both are fetched anew on every get call. Whether
    // instances are shared therefore depends on how each provider is scoped.
    return provideRetrofitForNewClient$alvanix_news_suvarnaRelease(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NewNetworkModule_ProvideRetrofitForNewClient$alvanix_news_suvarnaReleaseFactory create(
      NewNetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NewNetworkModule_ProvideRetrofitForNewClient$alvanix_news_suvarnaReleaseFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitForNewClient$alvanix_news_suvarnaRelease(
      NewNetworkModule instance, Gson gson, OkHttpClient okHttpClient) {
    // The argument order, gson then okHttpClient, must match the module method's parameter order,
    // because both parameters are passed through positionally.
    return Preconditions.checkNotNull(instance.provideRetrofitForNewClient$alvanix_news_suvarnaRelease(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
