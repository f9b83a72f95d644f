/*
 * Supplies an APIClient by taking a Retrofit from its provider and passing it to the module's
 * getGetRequestInterfaceForNewModule$alvanix_news_suvarnaRelease method. The static create method
 * builds the factory. The static helper calls the module directly. The instance get and the static
 * helper end in the same null check, so both paths behave alike.
 */
package com.garlero.di;

import com.ixraro.apiArticles.APIClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NewNetworkModule_GetGetRequestInterfaceForNewModule$alvanix_news_suvarnaReleaseFactory implements Factory<APIClient> {
  private final NewNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NewNetworkModule_GetGetRequestInterfaceForNewModule$alvanix_news_suvarnaReleaseFactory(NewNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIClient get() {
    // A Retrofit is requested from retrofitProvider on every get call, so whether APIClients share
    // one Retrofit depends on how that provider is scoped.
    return getGetRequestInterfaceForNewModule$alvanix_news_suvarnaRelease(module, retrofitProvider.get());
  }

  public static NewNetworkModule_GetGetRequestInterfaceForNewModule$alvanix_news_suvarnaReleaseFactory create(
      NewNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NewNetworkModule_GetGetRequestInterfaceForNewModule$alvanix_news_suvarnaReleaseFactory(module, retrofitProvider);
  }

  public static APIClient getGetRequestInterfaceForNewModule$alvanix_news_suvarnaRelease(
      NewNetworkModule instance, Retrofit retrofit) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message instead of passing null on to dependents.
    return Preconditions.checkNotNull(instance.getGetRequestInterfaceForNewModule$alvanix_news_suvarnaRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
