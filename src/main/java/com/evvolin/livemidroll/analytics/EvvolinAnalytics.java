/*
 * A singleton that sends each event to both Google Analytics and Firebase Analytics. initAnalytics
 * must run before any send: it makes this object the shared instance, gets the GoogleAnalytics
 * instance, lazily creates one tracker using the channel's GA id from the shared channel map, and
 * gets Firebase. Each send builds a GA event with the channel name as category, then logs a
 * Firebase event named after the action, with parameters chosen by that action. Any exception
 * during sending is caught and logged, so analytics failures never reach the caller.
 */
package com.evvolin.livemidroll.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evvolin.constants.EvvolinConstants;

public class EvvolinAnalytics {

    private final static String TAG = EvvolinAnalytics.class.getSimpleName() + "PD--";
    /**
     * Created eagerly, so getEvvolinAnalytics returns this object unless initAnalytics is called
     * on another instance, which then replaces it.
     */
    private static EvvolinAnalytics evvolinAnalytics = new EvvolinAnalytics();
    private GoogleAnalytics mAnalytics;
    private Tracker mTracker;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Bundle params;

    private synchronized Tracker getTracker(String channelName) {
        if (mTracker == null) {
            // Needs mAnalytics already set and the channel present in newChannelMap; a missing
            // entry throws here, and nothing in initAnalytics catches it.
            mTracker = mAnalytics.newTracker(EvvolinConstants.newChannelMap.get(channelName).getGaAnalyticsId());
            // The dispatch period is in seconds, so queued hits are sent every 30 minutes.
            mAnalytics.setLocalDispatchPeriod(1800);
            mTracker.enableExceptionReporting(true);
            mTracker.enableAutoActivityTracking(true);
        }
        return mTracker;
    }

    public static EvvolinAnalytics getEvvolinAnalytics() {
        if (evvolinAnalytics == null) {
            evvolinAnalytics = new EvvolinAnalytics();
        }
        return evvolinAnalytics;
    }

    public void destroyTracker() {
        // Only clears the reference; the next initAnalytics builds a new tracker, and until then
        // any send fails inside its try block and is only logged.
        mTracker = null;
    }


    public void initAnalytics(Context context, String channelName) {
        evvolinAnalytics = this;
        mAnalytics = GoogleAnalytics.getInstance(context);
        // An existing tracker is reused, so calling this again with a different channel keeps the
        // first channel's GA id until destroyTracker is called.
        mTracker = getTracker(channelName);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void sendExceptionGAEvent(String channelName, String action, String label, long value) {
        try {
            Log.d(TAG, "sendGAEvent :  category : " + channelName + ", action : " + action + ", label : " + label + ", value :  " + value);
            mTracker.send(new HitBuilders.EventBuilder()
                            .setCategory(channelName)
                            .setAction(action)
                            .setLabel(label)
                            .setValue(value)
                            .build()
            );
            Bundle params = new Bundle();
            params.putString("channel_name", channelName);
            // Action names are compared ignoring case, so "PlayerError" also gets the value stored
            // as a string under "message".
            if(action.equalsIgnoreCase("playerError")) {
                params.putString("message", String.valueOf(value));
            }

            if(action.equalsIgnoreCase("totalLiveWatchDurationSecs")) {
                // The long is cast to int, so 3600 stays 3600, but values above Integer.MAX_VALUE
                // wrap around.
                params.putInt("totalWatchDurationSecs",(int) value);
            }
            mFirebaseAnalytics.logEvent(action, params);
        } catch (Exception e) {
            Log.e("GA Exception", e.toString());
            e.printStackTrace();
        }
    }

    public void sendGAEvent(String channelName, String action, String label, long value) {
        try {
            // Unlike sendExceptionGAEvent, this logs at error level and also sets default Firebase
            // parameters below.
            Log.e(TAG, "sendGAEvent :  category : " + channelName + ", action : " + action + ", label : " + label + ", value :  " + value);
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(channelName)
                    .setAction(action)
                    .setLabel(label)
                    .setValue(value)
                    .build()
            );
            Bundle params = new Bundle();
            params.putString("channel_name", channelName);
            if(action.equalsIgnoreCase("playerError")) {
                params.putString("message", String.valueOf(value));
            }

            if(action.equalsIgnoreCase("totalLiveWatchDurationSecs")) {
                params.putInt("totalWatchDurationSecs",(int) value);
            }
            mFirebaseAnalytics.logEvent(action, params);
            // These parameters become defaults for every later Firebase event, so channel_name and
            // any message or duration from the last call are attached to later events, including
            // ones from sendExceptionGAEvent.
            mFirebaseAnalytics.setDefaultEventParameters(params);
        } catch (Exception e) {
            Log.e("GA Exception Event", e.toString());
            e.printStackTrace();
        }
    }
}
