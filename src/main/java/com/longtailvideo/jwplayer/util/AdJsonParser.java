/*
 * Reads ad source, position and companion type from JSON ad objects, falling back to fixed
 * defaults when a field is missing or empty, and serialises lists of JsonConvertible items into
 * JSON arrays.
 */
package com.longtailvideo.jwplayer.util;

import android.text.TextUtils;

import com.longtailvideo.jwplayer.media.ads.AdCompanionType;
import com.longtailvideo.jwplayer.media.ads.AdPosition;
import com.longtailvideo.jwplayer.media.ads.AdSource;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdJsonParser {
    public static final AdSource defaultSource = AdSource.VAST;
    public static final AdPosition defaultPosition = AdPosition.UNKNOWN;
    public static final AdCompanionType defaultCompanionType = AdCompanionType.HTML;

    public static AdSource parseAdSource(JSONObject json) {
        String client = json.optString("client");
        // optString yields an empty string for a missing key, so an absent "client" field selects
        // VAST.
        return TextUtils.isEmpty(client) ? defaultSource : AdSource.valueByName(client);
    }

    public static AdPosition parseAdPosition(JSONObject json) {
        String position = json.optString("adposition");
        // Locale.US keeps upper-casing independent of the device language; a value that names no
        // constant makes valueOf throw IllegalArgumentException.
        return !position.isEmpty() ? AdPosition.valueOf(position.toUpperCase(Locale.US)) : defaultPosition;
    }

    public static AdCompanionType parseAdCompanionType(JSONObject json) {
        String type = json.optString("type");
        return !type.isEmpty() ? AdCompanionType.valueOf(type.toUpperCase(Locale.US)) : defaultCompanionType;
    }

    /**
     * A null list gives null rather than an empty array, while an empty list gives an empty array;
     * items keep their list order.
     */
    public static JSONArray toJsonArray(List<? extends JsonConvertible> items) {
        if (items == null) {
            return null;
        } else {
            JSONArray array = new JSONArray();
            Iterator i = items.iterator();

            while(i.hasNext()) {
                JsonConvertible item = (JsonConvertible)i.next();
                array.put(item.toJson());
            }

            return array;
        }
    }
}
