// Stand-in for the JW Player Android SDK 3.x public API (com.longtailvideo.jwplayer; not on any served registry):
// media.ads.AdvertisingBase, the advertising block of a PlayerConfig.
package com.longtailvideo.jwplayer.media.ads;

public abstract class AdvertisingBase {
}
