// Stand-in for Google Cast (play-services-cast-framework): the served 18.1.0 cannot run here (it needs Google
// Play services' own module on the device). Cast is a device feature and there is no cast device around:
// nothing is ever discovered or connected.
// Metadata of a cast media item (title etc.).
package com.google.android.gms.cast;

import android.os.Bundle;

public class MediaMetadata {

    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";

    private final Bundle bundle = new Bundle();

    public void putString(String key, String value) {
        // Unlike Cast, no check here that the key takes a string value.
        bundle.putString(key, value);
    }
}
