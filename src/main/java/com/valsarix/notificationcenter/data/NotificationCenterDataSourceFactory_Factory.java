/*
 * Dagger factory that builds the notification-centre DataSource.Factory from a provider of data
 * sources.
 */
package com.valsarix.notificationcenter.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationCenterDataSourceFactory_Factory implements Factory<NotificationCenterDataSourceFactory> {
  private final Provider<NotificationCenterDataSource> notificationCenterDataSourceProvider;

  public NotificationCenterDataSourceFactory_Factory(
      Provider<NotificationCenterDataSource> notificationCenterDataSourceProvider) {
    this.notificationCenterDataSourceProvider = notificationCenterDataSourceProvider;
  }

  @Override
  public NotificationCenterDataSourceFactory get() {
    // Passes the Provider itself, not one data source, so the built factory can call get() again
    // on every create() and publish a fresh data source for each load.
    return newInstance(notificationCenterDataSourceProvider);
  }

  public static NotificationCenterDataSourceFactory_Factory create(
      Provider<NotificationCenterDataSource> notificationCenterDataSourceProvider) {
    return new NotificationCenterDataSourceFactory_Factory(notificationCenterDataSourceProvider);
  }

  /**
   * Each call returns a new factory; two factories built from the same provider share nothing but
   * that provider.
   */
  public static NotificationCenterDataSourceFactory newInstance(
      Provider<NotificationCenterDataSource> notificationCenterDataSourceProvider) {
    return new NotificationCenterDataSourceFactory(notificationCenterDataSourceProvider);
  }
}
