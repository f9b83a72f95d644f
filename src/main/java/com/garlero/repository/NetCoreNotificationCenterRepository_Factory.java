/*
 * Dagger factory that builds a NetCoreNotificationCenterRepository around the Retrofit service.
 * get() fetches a service from the provider on every call and hands it to newInstance, so each
 * get() yields a fresh repository unless the graph scopes it elsewhere. create() wraps a provider
 * for the graph, while newInstance() builds directly from an existing service.
 */
package com.garlero.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.garlero.network.RetrofitApiServiceInterface;

public final class NetCoreNotificationCenterRepository_Factory implements Factory<NetCoreNotificationCenterRepository> {
  private final Provider<RetrofitApiServiceInterface> retrofitServiceProvider;

  public NetCoreNotificationCenterRepository_Factory(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public NetCoreNotificationCenterRepository get() {
    return newInstance(retrofitServiceProvider.get());
  }

  public static NetCoreNotificationCenterRepository_Factory create(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    return new NetCoreNotificationCenterRepository_Factory(retrofitServiceProvider);
  }

  public static NetCoreNotificationCenterRepository newInstance(
      RetrofitApiServiceInterface retrofitService) {
    return new NetCoreNotificationCenterRepository(retrofitService);
  }
}
