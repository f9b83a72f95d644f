// Stand-in for PubMatic OpenWrap SDK (com.pubmatic.sdk; not served):
// OpenWrapSDK: keeps the log level and the application info it is given.
package com.pubmatic.sdk.common;

import com.pubmatic.sdk.common.models.POBApplicationInfo;

public final class OpenWrapSDK {

    public enum LogLevel {
        All
    }

    private static LogLevel logLevel;
    private static POBApplicationInfo applicationInfo;

    private OpenWrapSDK() {
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static void setApplicationInfo(POBApplicationInfo info) {
        applicationInfo = info;
    }
}
