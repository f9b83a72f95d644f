// Stand-in for Google Cast (play-services-cast-framework): the served 18.1.0 cannot run here (it needs Google
// Play services' own module on the device). Cast is a device feature and there is no cast device around:
// nothing is ever discovered or connected.
// A cast receiver device (never found here).
package com.google.android.gms.cast;

public class CastDevice {

    private final String friendlyName;

    public CastDevice(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
