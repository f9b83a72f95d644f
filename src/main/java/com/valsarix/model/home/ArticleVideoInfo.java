/*
 * Plain mutable holder pairing a numeric duration with a preformatted string; the two are set
 * independently, so nothing keeps them consistent with each other.
 */
package com.valsarix.model.home;

/**
 * Duration details of an article's video.
 */
public final class ArticleVideoInfo {

    private long duration;
    private String durationString;

    public final long getDuration() {
        return this.duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final String getDurationString() {
        return this.durationString;
    }

    public final void setDurationString(String durationString) {
        this.durationString = durationString;
    }
}
