/*
 * Editions a license can name; LicenseValidator permits features for five of them.
 */
package com.longtailvideo.jwplayer.license.editions;

public enum Edition {
    INVALID,
    FREE,
    PREMIUM,
    PLATINUM,
    ENTERPRISE,
    DEVELOPER,
    UNLIMITED,
    TRIAL,
    LEGACY_ADS,
}
