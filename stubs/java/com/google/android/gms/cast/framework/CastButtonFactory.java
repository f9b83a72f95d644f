// Stand-in for Google Cast (play-services-cast-framework): the served 18.1.0 cannot run here (it needs Google
// Play services' own module on the device). Cast is a device feature and there is no cast device around:
// nothing is ever discovered or connected.
// The cast button gets no route selector: with no cast route it stays inactive.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton mediaRouteButton) {
        // no cast routes to select
    }
}
