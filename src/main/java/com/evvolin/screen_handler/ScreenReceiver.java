/*
 * Turns screen on and off broadcasts into a boolean and forwards it to UpdateServices as the
 * screen_state extra.
 */
package com.evvolin.screen_handler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenReceiver extends BroadcastReceiver {
    public  static boolean wasScreenOn = true;
    /**
     * Instance state that starts false; an action other than screen on or off leaves the previous
     * value in place.
     */
    public   boolean screenOff;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent != null && intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                screenOff = true;
            } else if (intent != null && intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                screenOff = false;

            }
            // The service is started after every broadcast, including actions other than screen on
            // or off.
            if (context != null) {
                Intent intentServiceObject = new Intent(context, UpdateServices.class);
                intentServiceObject.putExtra("screen_state", screenOff);
                context.startService(intentServiceObject);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
