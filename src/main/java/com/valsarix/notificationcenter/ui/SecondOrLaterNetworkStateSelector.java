package com.valsarix.notificationcenter.ui;

import androidx.lifecycle.LiveData;

import com.example.AbstractLambda;
import com.example.Function1;
import com.example.KotlinIntrinsics;
import com.valsarix.notificationcenter.data.NetworkState;
import com.valsarix.notificationcenter.data.NotificationCenterDataSource;

final class SecondOrLaterNetworkStateSelector extends AbstractLambda<LiveData<NetworkState>>
    implements Function1<NotificationCenterDataSource, LiveData<NetworkState>> {
  public static final SecondOrLaterNetworkStateSelector INSTANCE = new SecondOrLaterNetworkStateSelector();

  @Override
  public final LiveData<NetworkState> invoke(NotificationCenterDataSource dataSource) {
    KotlinIntrinsics.checkNotNullParameter(dataSource, "dataSource");
    return dataSource.getAfterNetworkRequestState();
  }

  public SecondOrLaterNetworkStateSelector() {
    super(1);
  }
}
