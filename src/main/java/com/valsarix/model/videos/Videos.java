package com.valsarix.model.videos;

/**
 * A video of an article: its duration (ms), the player it plays in, and the embed code of a YouTube video.
 */
public final class Videos
{
    public final String getId()
    {
        return this.id;
    }

    public final Long getDuration()
    {
        return this.duration;
    }

    public final VideoInfo getVideoInfo()
    {
        return this.videoInfo;
    }

    public final String getEmbeddedCode()
    {
        return this.embeddedCode;
    }

    public final void setId(String id)
    {
        this.id = id;
    }

    public final void setDuration(Long duration)
    {
        this.duration = duration;
    }

    public final void setVideoInfo(VideoInfo videoInfo)
    {
        this.videoInfo = videoInfo;
    }

    private String id = "";
    private Long duration;
    private VideoInfo videoInfo;
    private String embeddedCode;
}
