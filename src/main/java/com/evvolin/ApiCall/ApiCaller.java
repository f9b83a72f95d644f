package com.evvolin.ApiCall;

import com.example.GET;
import com.example.Headers;
import com.example.HeaderMap;
import com.example.Path;
import com.example.RemoteCall;
import com.evvolin.model.TokenAuthApiModel;

import java.util.Map;

public interface ApiCaller {
    @GET("{tokenAuth}")
    @Headers({"Accept: text/csv","Content-Type: application/json"})
        RemoteCall<TokenAuthApiModel> getToken(@HeaderMap Map<String,String> headers, @Path(value = "tokenAuth", encoded = true)String tokenauth);
}
