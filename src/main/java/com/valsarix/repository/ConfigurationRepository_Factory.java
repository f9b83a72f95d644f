/*
 * Dagger factory producing ConfigurationRepository instances from a provided Retrofit API service.
 * The static create wraps the provider in a new factory, and get resolves the service and passes
 * it through newInstance to the constructor.
 */
package com.valsarix.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.garlero.network.RetrofitApiServiceInterface;

public final class ConfigurationRepository_Factory
    implements Factory<ConfigurationRepository> {
  private final Provider<RetrofitApiServiceInterface> retrofitServiceProvider;

  public ConfigurationRepository_Factory(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // The repository constructor rejects a null service, so a provider returning null makes get
    // throw.
    return newInstance(retrofitServiceProvider.get());
  }

  public static ConfigurationRepository_Factory create(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    return new ConfigurationRepository_Factory(retrofitServiceProvider);
  }

  public static ConfigurationRepository newInstance(RetrofitApiServiceInterface retrofitService) {
    return new ConfigurationRepository(retrofitService);
  }
}
