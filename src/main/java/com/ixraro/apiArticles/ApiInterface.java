package com.ixraro.apiArticles;

import com.ixraro.responsemodel.VideosResponse;
import com.example.GetRequest;
import com.example.QueryParam;
import com.example.RemoteCall;

public interface ApiInterface {

    @GetRequest("article/search")
    RemoteCall<VideosResponse> getAllSubCategoryVideos(@QueryParam("requestBody") String requestBody);
}
