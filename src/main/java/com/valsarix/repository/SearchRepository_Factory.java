/*
 * Dagger factory that supplies SearchRepository instances, each built around the Retrofit API
 * service taken from the stored provider. get delegates construction to the static newInstance,
 * and create builds the factory.
 */
package com.valsarix.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.garlero.network.RetrofitApiServiceInterface;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<RetrofitApiServiceInterface> retrofitServiceProvider;

  public SearchRepository_Factory(Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public SearchRepository get() {
    // Nothing is cached: repeated get calls query the provider again and produce distinct
    // repositories.
    return newInstance(retrofitServiceProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    return new SearchRepository_Factory(retrofitServiceProvider);
  }

  public static SearchRepository newInstance(RetrofitApiServiceInterface retrofitService) {
    return new SearchRepository(retrofitService);
  }
}
