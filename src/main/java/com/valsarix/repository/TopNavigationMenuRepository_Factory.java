/*
 * Dagger factory for TopNavigationMenuRepository, built on a Retrofit API service provider. create
 * stores the provider in a new factory, and each get resolves the service and constructs the
 * repository through newInstance.
 */
package com.valsarix.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.garlero.network.RetrofitApiServiceInterface;

public final class TopNavigationMenuRepository_Factory
    implements Factory<TopNavigationMenuRepository> {
  private final Provider<RetrofitApiServiceInterface> retrofitServiceProvider;

  public TopNavigationMenuRepository_Factory(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public TopNavigationMenuRepository get() {
    // Builds a separate repository per call and keeps no reference to it.
    return newInstance(retrofitServiceProvider.get());
  }

  public static TopNavigationMenuRepository_Factory create(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    return new TopNavigationMenuRepository_Factory(retrofitServiceProvider);
  }

  public static TopNavigationMenuRepository newInstance(
      RetrofitApiServiceInterface retrofitService) {
    return new TopNavigationMenuRepository(retrofitService);
  }
}
