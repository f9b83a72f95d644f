// Stand-in for the JW Player Android SDK 3.x public API (com.longtailvideo.jwplayer; not on any served registry):
// media.ads.dai.ImaDaiAdvertising (only type-checked by the in-tree LicenseValidator).
package com.longtailvideo.jwplayer.media.ads.dai;

import com.longtailvideo.jwplayer.media.ads.AdvertisingBase;

public class ImaDaiAdvertising extends AdvertisingBase {
}
