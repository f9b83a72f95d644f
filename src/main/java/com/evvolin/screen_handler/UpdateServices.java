/*
 * Registers a ScreenReceiver for screen on and off while the service exists. Each such broadcast
 * starts this service again with screen_state, and onStartCommand copies that value into the
 * static ScreenReceiver.wasScreenOn.
 */
package com.evvolin.screen_handler;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

public class UpdateServices extends Service {

    private static final String TAG = UpdateServices.class.getSimpleName() + "PD--";
    private BroadcastReceiver mReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        mReceiver = new ScreenReceiver();
        // The receiver lives from here until onDestroy unregisters it.
        registerReceiver(mReceiver, filter);
        Log.d("UpdateServices", "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mReceiver != null)
            unregisterReceiver(mReceiver);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: binding returns null.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null) {
                // A missing extra defaults to false, which counts as screen on.
                boolean screenOff = intent.getBooleanExtra("screen_state", false);
                if (!screenOff) {
                    ScreenReceiver.wasScreenOn = true;
                } else {
                    ScreenReceiver.wasScreenOn = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the base class's default start mode.
        return super.onStartCommand(intent, flags, startId);
    }

}
