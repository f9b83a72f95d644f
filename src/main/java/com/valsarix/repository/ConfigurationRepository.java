package com.valsarix.repository;

import com.example.Intrinsics;
import com.garlero.network.RetrofitApiServiceInterface;
import com.garlero.network.api.BaseDataSource;

public final class ConfigurationRepository extends BaseDataSource {
    private final RetrofitApiServiceInterface retrofitService;

    public ConfigurationRepository(RetrofitApiServiceInterface retrofitService) {
        Intrinsics.f(retrofitService, "retrofitService");
        this.retrofitService = retrofitService;
    }
}
