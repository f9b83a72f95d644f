/*
 * Dagger factory for the executor: the executor has no dependencies, so one shared factory
 * instance serves all callers, and each get() builds a new executor with its own thread pool.
 */
package com.valsarix.notificationcenter;

import dagger.internal.Factory;

public final class NotificationCenterExecutor_Factory implements Factory<NotificationCenterExecutor> {
  private static final NotificationCenterExecutor_Factory INSTANCE = new NotificationCenterExecutor_Factory();

  @Override
  public NotificationCenterExecutor get() {
    return newInstance();
  }

  public static NotificationCenterExecutor_Factory create() {
    return INSTANCE;
  }

  public static NotificationCenterExecutor newInstance() {
    return new NotificationCenterExecutor();
  }
}
