/*
 * Constructing this object is the whole action: it asks the given activity to enter
 * picture-in-picture and keeps no state afterwards.
 */
package com.evvolin.livemidroll.floatingPlayer;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.os.Build;
import android.util.Log;
import android.util.Rational;

/**
 * Puts the player screen into a floating (picture-in-picture) window, 16:9.
 */
public class FloatingEvvolinPlayer {

    private final static String TAG = FloatingEvvolinPlayer.class.getSimpleName() + "PD--";

    public FloatingEvvolinPlayer(Activity activity) {
        if (activity == null)
            return;
        try {
            // API 26 and up pass a 16:9 aspect ratio through PictureInPictureParams. API 24 and 25
            // use the call without parameters. Below API 24 nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PictureInPictureParams params = new PictureInPictureParams.Builder()
                        .setAspectRatio(new Rational(16, 9))
                        .build();
                activity.enterPictureInPictureMode(params);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.enterPictureInPictureMode();
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }
}
