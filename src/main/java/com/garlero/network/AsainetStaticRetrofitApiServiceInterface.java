package com.garlero.network;

import com.example.Continuation;
import com.example.GET;
import com.example.Response;
import com.example.Url;
import com.valsarix.model.AdCodeResponse;

public interface AsainetStaticRetrofitApiServiceInterface {

    @GET
    Object getAdCodeDetailsApi(@Url String url,
                               Continuation<? super Response<AdCodeResponse>> continuation);
}
