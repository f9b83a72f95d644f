// Stand-in for Google Cast (play-services-cast-framework): the served 18.1.0 cannot run here (it needs Google
// Play services' own module on the device). Cast is a device feature and there is no cast device around:
// nothing is ever discovered or connected.
package com.google.android.gms.cast.framework;

public interface CastStateListener {

    void onCastStateChanged(int newState);
}
