package com.valsarix.coachmarks.showcaseview;

/**
 * Settings shared by every coach mark of a {@link MaterialShowcaseSequence}.
 */
public class ShowcaseConfig {

    public static final long DEFAULT_DELAY = 0;

    private long delay = DEFAULT_DELAY;

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
