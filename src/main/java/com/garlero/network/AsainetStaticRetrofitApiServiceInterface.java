/*
 * Declares one Retrofit GET call whose whole address comes from the url argument, parsing the body
 * as an AdCodeResponse and delivering it through a Kotlin coroutine Continuation.
 */
package com.garlero.network;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.Response;
import retrofit2.http.Url;
import com.valsarix.model.AdCodeResponse;

public interface AsainetStaticRetrofitApiServiceInterface {

    @GET
    Object getAdCodeDetailsApi(@Url String url,
                               Continuation<? super Response<AdCodeResponse>> continuation);
}
