// Stand-in for the JW Player Android SDK 3.x public API (com.longtailvideo.jwplayer; not on any served registry):
// license.editions.Feature, the player features the in-tree LicenseValidator checks editions for.
package com.longtailvideo.jwplayer.license.editions;

public enum Feature {
    ADS,
    CASTING,
    DRM,
    IMA_DAI,
    RECOMMENDATIONS,
    SETUP
}
