package com.ixraro.api;

import com.ixraro.videomodel.VideosList;
import com.example.Endpoint;
import com.example.PathParam;
import com.example.RemoteCall;

public interface ApiInterface {

    /**
     * Fetches the video configuration for the given language.
     *
     * @param language language folder of the video data file
     * @return call returning the video list
     */
    @Endpoint("{language}/video-data.json")
    RemoteCall<VideosList> getAllVideosFromConfig(
            @PathParam("language") String language);

}
