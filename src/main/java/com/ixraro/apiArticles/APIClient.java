package com.ixraro.apiArticles;

import com.example.Continuation;
import com.example.GetRequest;
import com.example.QueryParam;
import com.example.RemoteResponse;

public interface APIClient {

    @GetRequest("AppController/ClientService.php")
    Object getDetails(@QueryParam("functionType") String functionType, Continuation<? super RemoteResponse<ApiResponse>> continuation);
}
