// Stand-in for Google Cast (play-services-cast-framework): the served 18.1.0 cannot run here (it needs Google
// Play services' own module on the device). Cast is a device feature and there is no cast device around:
// nothing is ever discovered or connected.
// A connected cast session (never created here).
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;

public final class CastSession {

    private final CastDevice castDevice;

    CastSession(CastDevice castDevice) {
        this.castDevice = castDevice;
    }

    public CastDevice getCastDevice() {
        return castDevice;
    }
}
