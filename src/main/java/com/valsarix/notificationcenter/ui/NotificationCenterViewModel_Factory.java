/*
 * Dagger factory for the notification view model. It holds a provider of the data source factory,
 * and on each get() it pulls a value from that provider and constructs a view model with it. The
 * static create and newInstance helpers let other code build the factory, or build the view model
 * directly without a provider.
 */
package com.valsarix.notificationcenter.ui;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.valsarix.notificationcenter.data.NotificationCenterDataSourceFactory;

public final class NotificationCenterViewModel_Factory
    implements Factory<NotificationCenterViewModel> {
  private final Provider<NotificationCenterDataSourceFactory> notificationCenterDataSourceFactoryProvider;

  public NotificationCenterViewModel_Factory(
      Provider<NotificationCenterDataSourceFactory> notificationCenterDataSourceFactoryProvider) {
    this.notificationCenterDataSourceFactoryProvider = notificationCenterDataSourceFactoryProvider;
  }

  @Override
  public NotificationCenterViewModel get() {
    // Each call builds a separate view model; keeping one instance is up to the caller.
    return newInstance(notificationCenterDataSourceFactoryProvider.get());
  }

  public static NotificationCenterViewModel_Factory create(
      Provider<NotificationCenterDataSourceFactory> notificationCenterDataSourceFactoryProvider) {
    return new NotificationCenterViewModel_Factory(notificationCenterDataSourceFactoryProvider);
  }

  public static NotificationCenterViewModel newInstance(
      NotificationCenterDataSourceFactory notificationCenterDataSourceFactory) {
    return new NotificationCenterViewModel(notificationCenterDataSourceFactory);
  }
}
