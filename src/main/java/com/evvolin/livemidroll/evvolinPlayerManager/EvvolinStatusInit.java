/*
 * Fetches a channel configuration with Volley, parses it with Gson into a map of channel name to
 * ChannelModel, merges it into EvvolinConstants.newChannelMap and then notifies one registered
 * listener. init and callingConfig both store the application context and call readConfig; the
 * channel name is used only in log messages. The request queue is created on first use and then
 * reused. isConfigReading blocks a second fetch while one is pending, and it is reset on success,
 * error or exception. The listener must be set before the response arrives, or it misses the
 * callback. getNetworkType answers only after one of the entry calls has stored a context.
 */
package com.evvolin.livemidroll.evvolinPlayerManager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.model.ChannelModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * SDK bootstrap: reads the channel configuration (EvvolinConstants.CONFIG_URL, a JSON object
 * channel name -> channel settings) into EvvolinConstants.newChannelMap and tells the waiting
 * screen / player when it is there.
 */
public class EvvolinStatusInit {

    private static final String TAG = EvvolinStatusInit.class.getSimpleName() + "PD--";
    /**
     * Holds the application context rather than an activity, so the static reference does not keep
     * a screen alive. It is null until init or callingConfig runs.
     */
    private static Context appContext;
    private static RequestQueue queue;
    private static EvvolinLoadListener evvolinLoadListener;
    private static boolean isConfigReading = false;

    public interface EvvolinLoadListener {
        void onConfigLoaded();
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        // With a null channel name, the call is logged as for channel null and reads the whole
        // config.
        readConfig(context, null);
    }

    public static void callingConfig(Context context, String channelName) {
        // Keeps a context already stored by an earlier init.
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        readConfig(context, channelName);
    }

    public static void setEvvolinLoadListener(EvvolinLoadListener listener) {
        evvolinLoadListener = listener;
    }

    /**
     * Being synchronized on the class makes the check and set of isConfigReading atomic for
     * threads that call at the same moment.
     */
    public static synchronized void readConfig(Context context, String channelName) {
        // A call made while a request is pending is dropped, not queued. Its channel name appears
        // only in this log.
        if (isConfigReading) {
            Log.d(TAG, "config is being read already, channel: " + channelName);
            return;
        }
        try {
            if (queue == null) {
                queue = Volley.newRequestQueue(context.getApplicationContext());
            }
            isConfigReading = true;
            Log.d(TAG, "reading config for channel: " + channelName);
            StringRequest request = new StringRequest(Request.Method.GET, EvvolinConstants.CONFIG_URL,
                    response -> onConfigResponse(response),
                    error -> {
                        isConfigReading = false;
                        Log.e(TAG, "config error: " + error);
                    });
            // Caching is off, so each call reaches the server and picks up any config change.
            request.setShouldCache(false);
            queue.add(request);
        } catch (Exception e) {
            isConfigReading = false;
            Log.e(TAG, "" + e);
        }
    }

    private static void onConfigResponse(String response) {
        // Cleared first, so a later call can fetch again even if parsing fails below.
        isConfigReading = false;
        try {
            Type type = new TypeToken<Map<String, ChannelModel>>() {
            }.getType();
            // Gson returns null for an empty body, which is handled next. Malformed JSON throws
            // and lands in the catch.
            Map<String, ChannelModel> channels = new Gson().fromJson(response, type);
            if (channels == null) {
                Log.e(TAG, "config is empty");
                return;
            }
            // putAll merges the new data. Channels in the response replace entries with the same
            // key, and entries absent from the response stay in the map.
            EvvolinConstants.newChannelMap.putAll(channels);
            EvvolinConstants.isConfigReadingCompleted = true;
            Log.d(TAG, "config read, channels: " + channels.keySet());
        } catch (Exception e) {
            Log.e(TAG, "config parse error: " + e);
            return;
        }
        // Reached only when parsing succeeded and the map was non-null, because both failure paths
        // return earlier.
        if (evvolinLoadListener != null) {
            evvolinLoadListener.onConfigLoaded();
        }
    }

    /**
     * The type of the active network: "WIFI", "2G", "3G", "4G", "5G", or "UNKNOWN".
     */
    public static String getNetworkType() {
        // Without a stored context there is nothing to query, for example before init.
        if (appContext == null) {
            return "UNKNOWN";
        }
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "UNKNOWN";
        }
        // Wi-Fi is checked first, because the subtype below only describes mobile networks. Other
        // transports, such as ethernet, give UNKNOWN.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "UNKNOWN";
        }
        // Maps the mobile subtype to a generation. For example, HSPAP gives "3G", LTE and IWLAN
        // give "4G", and any subtype not listed gives "UNKNOWN".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "UNKNOWN";
        }
    }
}
