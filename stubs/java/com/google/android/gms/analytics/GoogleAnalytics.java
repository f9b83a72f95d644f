// Stand-in for Google Analytics v4 (play-services-analytics; its -impl artifacts are not served):
// GoogleAnalytics, the factory of Trackers. Nothing is dispatched anywhere.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private int localDispatchPeriod = 1800;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    public void setLocalDispatchPeriod(int dispatchPeriodInSeconds) {
        this.localDispatchPeriod = dispatchPeriodInSeconds;
    }
}
