/*
 * Dagger factory for LiveBlogAllDataRepository with a single dependency, the Retrofit API service
 * provider. get resolves that provider and builds the repository with newInstance, and create
 * returns a factory bound to a given provider.
 */
package com.valsarix.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.garlero.network.RetrofitApiServiceInterface;

public final class LiveBlogAllDataRepository_Factory
    implements Factory<LiveBlogAllDataRepository> {
  private final Provider<RetrofitApiServiceInterface> retrofitServiceProvider;

  public LiveBlogAllDataRepository_Factory(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public LiveBlogAllDataRepository get() {
    // Each call resolves the provider again and builds a separate repository.
    return newInstance(retrofitServiceProvider.get());
  }

  public static LiveBlogAllDataRepository_Factory create(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    return new LiveBlogAllDataRepository_Factory(retrofitServiceProvider);
  }

  public static LiveBlogAllDataRepository newInstance(RetrofitApiServiceInterface retrofitService) {
    return new LiveBlogAllDataRepository(retrofitService);
  }
}
