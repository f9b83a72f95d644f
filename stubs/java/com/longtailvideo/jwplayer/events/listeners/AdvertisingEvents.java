// Stand-in for the JW Player Android SDK 3.x public API (com.longtailvideo.jwplayer; not on any served registry):
// events.listeners.AdvertisingEvents: the ad event listeners.
package com.longtailvideo.jwplayer.events.listeners;

import com.longtailvideo.jwplayer.events.AdErrorEvent;

public interface AdvertisingEvents {

    interface OnAdErrorListener {
        void onAdError(AdErrorEvent adErrorEvent);
    }
}
