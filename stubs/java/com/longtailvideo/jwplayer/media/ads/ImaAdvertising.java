// Stand-in for the JW Player Android SDK 3.x public API (com.longtailvideo.jwplayer; not on any served registry):
// media.ads.ImaAdvertising: an IMA ad schedule.
package com.longtailvideo.jwplayer.media.ads;

import java.util.List;

public class ImaAdvertising extends AdvertisingBase {

    private final List<AdBreak> schedule;

    public ImaAdvertising(List<AdBreak> schedule) {
        this.schedule = schedule;
    }
}
