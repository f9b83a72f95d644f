/*
 * Lists the optional player modules, each detected by whether its indicator class can be found.
 * isAvailable caches only a positive result in the constant's mutable available flag, so a missing
 * module is looked up again on every call, and can log the missing-dependency message each time.
 */
package com.longtailvideo.jwplayer.util;

import android.util.Log;

public enum PlayerModule {
    IMA("IMA advertising", "jwplayer-ima", "com.longtailvideo.jwplayer.modules.ImaModuleIndicator"),
    CHROMECAST("Chromecast", "jwplayer-chromecast", "com.longtailvideo.jwplayer.modules.ChromecastModuleIndicator"),
    FREEWHEEL("FreeWheel Advertising", "jwplayer-freewheel", "com.longtailvideo.jwplayer.modules.FwModuleIndicator");

    private final String displayName;
    private final String moduleId;
    private final String moduleClassName;
    private boolean available;

    PlayerModule(String displayName, String moduleId, String moduleClassName) {
        this.displayName = displayName;
        this.moduleId = moduleId;
        this.moduleClassName = moduleClassName;
    }

    private String buildMissingModuleMessage() {
        return String.format("You must include the %s module in your application's dependencies in order to use %s.", this.moduleId, this.displayName);
    }

    public final boolean isAvailable(boolean logError) {
        // Once true, the flag stays true and the class lookup is skipped.
        if (!this.available) {
            this.available = ReflectionUtils.classExists(this.moduleClassName);
        }

        if (!this.available && logError) {
            Log.e("JW Player SDK", buildMissingModuleMessage());
        }

        return this.available;
    }
}
