/*
 * Holds process-wide static state and constants shared across the SDK: the channel map that the
 * adapter and analytics look up by channel name, flags for config loading and player release, a
 * notification channel id and action strings.
 */
package com.evvolin.constants;

import com.evvolin.model.ChannelModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class EvvolinConstants {

    public static String CONFIG_URL = "https://config.example/prod/channel/livemidroll_sdk_v1.json";

    public static Map<String, ChannelModel> newChannelMap = new HashMap<>();

    public static boolean isConfigReadingCompleted = false;

    public static String CHANNEL_ID_EVVOLIN = "com.evvolin.notification.channel";

    public static final String PLAY_ACTION = "play_action";

    public static final String REMOVE_ACTION = "remove_action";

    public static Boolean isPlayerReleased = false;

    private static Date currentDate = Calendar.getInstance().getTime();
    /**
     * Formatted once at class initialisation in the device's default locale, so the value records
     * the day the class was loaded and not the time it is read.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
    public static final String sdkImplementationDate = dateFormat.format(currentDate);

}
