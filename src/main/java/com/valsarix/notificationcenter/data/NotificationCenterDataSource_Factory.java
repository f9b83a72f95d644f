/*
 * Dagger factory for the notification-centre data source: each get() resolves the Retrofit API
 * service from its provider and builds a new data source around it.
 */
package com.valsarix.notificationcenter.data;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.garlero.network.RetrofitApiServiceInterface;

public final class NotificationCenterDataSource_Factory implements Factory<NotificationCenterDataSource> {
  private final Provider<RetrofitApiServiceInterface> retrofitApiServiceInterfaceProvider;

  public NotificationCenterDataSource_Factory(
      Provider<RetrofitApiServiceInterface> retrofitApiServiceInterfaceProvider) {
    this.retrofitApiServiceInterfaceProvider = retrofitApiServiceInterfaceProvider;
  }

  @Override
  public NotificationCenterDataSource get() {
    // The service is fetched at call time, not when this factory is built, so each data source
    // gets whatever instance the provider returns at that moment.
    return newInstance(retrofitApiServiceInterfaceProvider.get());
  }

  public static NotificationCenterDataSource_Factory create(
      Provider<RetrofitApiServiceInterface> retrofitApiServiceInterfaceProvider) {
    return new NotificationCenterDataSource_Factory(retrofitApiServiceInterfaceProvider);
  }

  public static NotificationCenterDataSource newInstance(
      RetrofitApiServiceInterface retrofitApiServiceInterface) {
    return new NotificationCenterDataSource(retrofitApiServiceInterface);
  }
}
