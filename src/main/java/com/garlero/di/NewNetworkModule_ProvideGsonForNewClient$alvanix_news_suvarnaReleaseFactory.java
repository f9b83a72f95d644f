/*
 * Supplies Gson by calling the module's provideGsonForNewClient$alvanix_news_suvarnaRelease
 * method, which takes no inputs, so this factory holds only the module reference. The static
 * create method builds the factory, and the static helper calls the module directly.
 */
package com.garlero.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

public final class NewNetworkModule_ProvideGsonForNewClient$alvanix_news_suvarnaReleaseFactory implements Factory<Gson> {
  private final NewNetworkModule module;

  public NewNetworkModule_ProvideGsonForNewClient$alvanix_news_suvarnaReleaseFactory(NewNetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGsonForNewClient$alvanix_news_suvarnaRelease(module);
  }

  public static NewNetworkModule_ProvideGsonForNewClient$alvanix_news_suvarnaReleaseFactory create(
      NewNetworkModule module) {
    return new NewNetworkModule_ProvideGsonForNewClient$alvanix_news_suvarnaReleaseFactory(module);
  }

  public static Gson provideGsonForNewClient$alvanix_news_suvarnaRelease(NewNetworkModule instance) {
    // A null Gson from the module becomes a NullPointerException with this message rather than
    // reaching code that depends on it.
    return Preconditions.checkNotNull(instance.provideGsonForNewClient$alvanix_news_suvarnaRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
