/*
 * Maps a notification data source to the LiveData of its initial-load network state. A switchMap
 * over the factory's current data source can then follow the first-page load of whichever source
 * is active.
 */
package com.valsarix.notificationcenter.ui;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.valsarix.notificationcenter.data.NetworkState;
import com.valsarix.notificationcenter.data.NotificationCenterDataSource;

final class InitialNetworkStateSelector extends Lambda<LiveData<NetworkState>>
    implements Function1<NotificationCenterDataSource, LiveData<NetworkState>> {
  /**
   * Shared stateless instance; the view model passes its invoke method as the switchMap function.
   */
  public static final InitialNetworkStateSelector INSTANCE = new InitialNetworkStateSelector();

  @Override
  public final LiveData<NetworkState> invoke(NotificationCenterDataSource dataSource) {
    // A null data source fails with a Kotlin null-check exception before its initial-load LiveData
    // is read.
    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    return dataSource.getInitialLoad();
  }

  public InitialNetworkStateSelector() {
    super(1);
  }
}
