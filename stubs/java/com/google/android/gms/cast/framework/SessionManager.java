// Stand-in for Google Cast (play-services-cast-framework): the served 18.1.0 cannot run here (it needs Google
// Play services' own module on the device). Cast is a device feature and there is no cast device around:
// nothing is ever discovered or connected.
// No session is ever started: there is no current cast session.
package com.google.android.gms.cast.framework;

public class SessionManager {

    SessionManager() {
    }

    public CastSession getCurrentCastSession() {
        return null;
    }

    public void endCurrentSession(boolean stopCasting) {
        // no current session to end
    }
}
