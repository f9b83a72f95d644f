// Stand-in for Google Analytics v4 (play-services-analytics; its -impl artifacts are not served):
// Tracker: keeps its fields (tracking id, screen name, flags) and merges them into each hit it is
// given; the hit is only logged, nothing is kept or sent outside.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, String> fields = new HashMap<>();

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    public void setScreenName(String screenName) {
        fields.put("&cd", screenName);
    }

    /**
     * Only records the flag; the real tracker installs an uncaught-exception handler.
     */
    public void enableExceptionReporting(boolean enable) {
        fields.put("exceptionReporting", String.valueOf(enable));
    }

    public void enableAdvertisingIdCollection(boolean enable) {
        fields.put("&ate", enable ? "1" : "0");
    }

    public void enableAutoActivityTracking(boolean enable) {
        fields.put("autoActivityTracking", String.valueOf(enable));
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(fields);
        hit.putAll(params);
        Log.v("GAv4", "hit not sent (stand-in): " + hit);
    }
}
