/*
 * Supplies an OkHttpClient by taking a Context from its provider and passing it to the module's
 * okHttpClientForNewClient$alvanix_news_suvarnaRelease method. The instance get method and the
 * static helper follow the same route. Both end in a check that rejects a null client.
 */
package com.garlero.di;

import android.content.Context;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewNetworkModule_OkHttpClientForNewClient$alvanix_news_suvarnaReleaseFactory implements Factory<OkHttpClient> {
  private final NewNetworkModule module;

  private final Provider<Context> contextProvider;

  public NewNetworkModule_OkHttpClientForNewClient$alvanix_news_suvarnaReleaseFactory(
      NewNetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context is fetched on each get call, just before the module method runs, rather than
    // being held by the factory.
    return okHttpClientForNewClient$alvanix_news_suvarnaRelease(module, contextProvider.get());
  }

  public static NewNetworkModule_OkHttpClientForNewClient$alvanix_news_suvarnaReleaseFactory create(
      NewNetworkModule module, Provider<Context> contextProvider) {
    return new NewNetworkModule_OkHttpClientForNewClient$alvanix_news_suvarnaReleaseFactory(module, contextProvider);
  }

  public static OkHttpClient okHttpClientForNewClient$alvanix_news_suvarnaRelease(
      NewNetworkModule instance, Context context) {
    // A null client from the module fails here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.okHttpClientForNewClient$alvanix_news_suvarnaRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
