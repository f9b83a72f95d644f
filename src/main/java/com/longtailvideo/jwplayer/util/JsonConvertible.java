/*
 * Implemented by types that can serialise themselves to JSON.
 */
package com.longtailvideo.jwplayer.util;

import org.json.JSONObject;

public interface JsonConvertible {
    JSONObject toJson();
}
