/*
 * Repository that keeps the Retrofit service and inherits getResult from BaseDataSource; the
 * constructor rejects a null service through checkNotNullParameter.
 */
package com.garlero.repository;

import kotlin.jvm.internal.Intrinsics;
import com.garlero.network.RetrofitApiServiceInterface;
import com.garlero.network.api.BaseDataSource;

public final class NetCoreNotificationCenterRepository extends BaseDataSource {
    private final RetrofitApiServiceInterface retrofitService;

    public NetCoreNotificationCenterRepository(RetrofitApiServiceInterface retrofitService) {
        Intrinsics.checkNotNullParameter(retrofitService, "retrofitService");
        this.retrofitService = retrofitService;
    }
}
