/*
 * Declares a Retrofit GET endpoint whose whole relative path comes from the caller and is inserted
 * without URL encoding. Headers are supplied per call, and the response is converted into a
 * TokenAuthApiModel.
 */
package com.evvolin.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.Call;
import com.evvolin.model.TokenAuthApiModel;

import java.util.Map;

public interface ApiCaller {
    @GET("{tokenAuth}")
    @Headers({"Accept: text/csv","Content-Type: application/json"})
        Call<TokenAuthApiModel> getToken(@HeaderMap Map<String,String> headers, @Path(value = "tokenAuth", encoded = true)String tokenauth);
}
