package com.ixraro.api;

import com.ixraro.videomodel.VideosList;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.Call;

public interface ApiInterface {

    /**
     * Fetches the video configuration for the given language.
     *
     * @param language language folder of the video data file
     * @return call returning the video list
     */
    @GET("{language}/video-data.json")
    Call<VideosList> getAllVideosFromConfig(
            @Path("language") String language);

}
