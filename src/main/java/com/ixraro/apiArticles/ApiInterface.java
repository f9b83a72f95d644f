/*
 * Declares a Retrofit search call that sends the request body as a query parameter.
 */
package com.ixraro.apiArticles;

import com.ixraro.responsemodel.VideosResponse;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.Call;

public interface ApiInterface {

    @GET("article/search")
    Call<VideosResponse> getAllSubCategoryVideos(@Query("requestBody") String requestBody);
}
