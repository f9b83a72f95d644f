/*
 * Repository extending BaseDataSource that only keeps the Retrofit API service given to its
 * constructor; a null service throws at construction.
 */
package com.valsarix.repository;

import kotlin.jvm.internal.Intrinsics;
import com.garlero.network.RetrofitApiServiceInterface;
import com.garlero.network.api.BaseDataSource;

public final class ConfigurationRepository extends BaseDataSource {
    private final RetrofitApiServiceInterface retrofitService;

    public ConfigurationRepository(RetrofitApiServiceInterface retrofitService) {
        Intrinsics.checkNotNullParameter(retrofitService, "retrofitService");
        this.retrofitService = retrofitService;
    }
}
