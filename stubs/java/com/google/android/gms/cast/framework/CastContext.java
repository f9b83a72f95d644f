// Stand-in for Google Cast (play-services-cast-framework): the served 18.1.0 cannot run here (it needs Google
// Play services' own module on the device). Cast is a device feature and there is no cast device around:
// nothing is ever discovered or connected.
// The shared context reports NO_DEVICES_AVAILABLE and keeps its state listeners (the state never changes).
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CastContext {

    private static CastContext sharedInstance;

    private final SessionManager sessionManager = new SessionManager();
    private final List<CastStateListener> castStateListeners = new ArrayList<>();

    private CastContext() {
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new CastContext();
        }
        return sharedInstance;
    }

    public int getCastState() {
        return CastState.NO_DEVICES_AVAILABLE;
    }

    public void addCastStateListener(CastStateListener listener) {
        // Kept but never called, unlike Cast: the state here never changes.
        castStateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        castStateListeners.remove(listener);
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
