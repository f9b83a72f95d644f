/*
 * Declares a Retrofit GET call whose Continuation parameter lets coroutine code await the wrapped
 * ApiResponse.
 */
package com.ixraro.apiArticles;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.Response;

public interface APIClient {

    @GET("AppController/ClientService.php")
    Object getDetails(@Query("functionType") String functionType, Continuation<? super Response<ApiResponse>> continuation);
}
