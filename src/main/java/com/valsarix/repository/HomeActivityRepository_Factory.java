/*
 * Dagger factory for HomeActivityRepository, which needs two network services: the general
 * Retrofit API service and the AsainetStatic one. Both providers are kept as fields, and get
 * resolves each and forwards them to newInstance, which passes them to the constructor in that
 * same order. create is the static way to build the factory from the two providers.
 */
package com.valsarix.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.garlero.network.AsainetStaticRetrofitApiServiceInterface;
import com.garlero.network.RetrofitApiServiceInterface;

public final class HomeActivityRepository_Factory
    implements Factory<HomeActivityRepository> {
  private final Provider<RetrofitApiServiceInterface> retrofitServiceProvider;

  private final Provider<AsainetStaticRetrofitApiServiceInterface> asainetStaticRetrofitApiServiceInterfaceProvider;

  public HomeActivityRepository_Factory(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider,
      Provider<AsainetStaticRetrofitApiServiceInterface> asainetStaticRetrofitApiServiceInterfaceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.asainetStaticRetrofitApiServiceInterfaceProvider = asainetStaticRetrofitApiServiceInterfaceProvider;
  }

  @Override
  public HomeActivityRepository get() {
    // Resolves the Retrofit provider before the AsainetStatic one on every call, and returns a new
    // repository each time.
    return newInstance(retrofitServiceProvider.get(), asainetStaticRetrofitApiServiceInterfaceProvider.get());
  }

  public static HomeActivityRepository_Factory create(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider,
      Provider<AsainetStaticRetrofitApiServiceInterface> asainetStaticRetrofitApiServiceInterfaceProvider) {
    return new HomeActivityRepository_Factory(retrofitServiceProvider, asainetStaticRetrofitApiServiceInterfaceProvider);
  }

  /**
   * Arguments must follow the constructor's order: the general service first, then the
   * AsainetStatic one.
   */
  public static HomeActivityRepository newInstance(RetrofitApiServiceInterface retrofitService,
      AsainetStaticRetrofitApiServiceInterface asainetStaticRetrofitApiServiceInterface) {
    return new HomeActivityRepository(retrofitService, asainetStaticRetrofitApiServiceInterface);
  }
}
