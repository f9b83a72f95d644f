/*
 * Builds the SDK version string from a fixed number plus build metadata.
 */
package com.longtailvideo.jwplayer.util;

import com.longtailvideo.jwplayer.BuildInfo;

public final class VersionInfo {

    public static String getVersion() {
        return "3.18.0+" + BuildInfo.buildMetadata;
    }

}
