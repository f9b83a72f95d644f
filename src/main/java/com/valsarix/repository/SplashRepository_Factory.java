/*
 * Dagger factory for SplashRepository. Its single provider supplies an APIClient, which get
 * resolves and passes through newInstance to the constructor.
 */
package com.valsarix.repository;

import com.ixraro.apiArticles.APIClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<APIClient> retrofitServiceProvider;

  public SplashRepository_Factory(Provider<APIClient> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public SplashRepository get() {
    // A new SplashRepository is constructed on every call from the client the provider returns.
    return newInstance(retrofitServiceProvider.get());
  }

  public static SplashRepository_Factory create(Provider<APIClient> retrofitServiceProvider) {
    return new SplashRepository_Factory(retrofitServiceProvider);
  }

  public static SplashRepository newInstance(APIClient retrofitService) {
    return new SplashRepository(retrofitService);
  }
}
