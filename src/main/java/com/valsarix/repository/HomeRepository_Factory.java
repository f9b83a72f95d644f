/*
 * Dagger factory that constructs HomeRepository from a provided Retrofit API service: create wraps
 * the provider, and get resolves it and calls newInstance, which invokes the constructor.
 */
package com.valsarix.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.garlero.network.RetrofitApiServiceInterface;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<RetrofitApiServiceInterface> retrofitServiceProvider;

  public HomeRepository_Factory(Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // Each call performs a new service lookup and builds a new repository; nothing is held between
    // calls.
    return newInstance(retrofitServiceProvider.get());
  }

  public static HomeRepository_Factory create(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    return new HomeRepository_Factory(retrofitServiceProvider);
  }

  public static HomeRepository newInstance(RetrofitApiServiceInterface retrofitService) {
    return new HomeRepository(retrofitService);
  }
}
