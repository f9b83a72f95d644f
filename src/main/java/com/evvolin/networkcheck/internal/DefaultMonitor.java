/*
 * Tracks whether the active network is connected and reports to a listener on each connectivity
 * broadcast, tagged with the monitor's networkId. onStart takes a baseline reading and then
 * registers the receiver; each broadcast takes a new reading, compares it with the last one and
 * passes whether it changed. onStop unregisters, and isRegistered makes a repeated onStart or
 * onStop call do nothing.
 */
package com.evvolin.networkcheck.internal;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.evvolin.networkcheck.Monitor;

/**
 * Watches the connectivity broadcasts while started and reports every one of them to its listener
 * (isChanged = the connected state differs from the previous report).
 */
public class DefaultMonitor implements Monitor {

  private static final String TAG = "DefaultMonitor";

  private final Context context;
  private final Monitor.ConnectivityListener listener;
  private final int networkId;
  /**
   * Last reading; the receiver's first isChanged compares against the value taken in onStart.
   */
  private boolean isConnected;
  private boolean isRegistered;

  private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(@NonNull Context context, Intent intent) {
      boolean wasConnected = isConnected;
      isConnected = isConnected(context);
      listener.onConnectivityChanged(networkId, isConnected, wasConnected != isConnected);
    }
  };

  public DefaultMonitor(@NonNull Context context, @NonNull Monitor.ConnectivityListener listener, int networkId) {
    this.context = context.getApplicationContext();
    this.listener = listener;
    this.networkId = networkId;
  }

  @Override
  public void onStart() {
    if (isRegistered) {
      return;
    }
    isConnected = isConnected(context);
    try {
      context.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
      isRegistered = true;
    } catch (SecurityException e) {
      Log.w(TAG, "Failed to register", e);
    }
  }

  @Override
  public void onStop() {
    if (!isRegistered) {
      return;
    }
    context.unregisterReceiver(connectivityReceiver);
    isRegistered = false;
  }

  @SuppressLint("MissingPermission")
  static boolean isConnected(@NonNull Context context) {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo;
    try {
      networkInfo = connectivityManager.getActiveNetworkInfo();
    } catch (RuntimeException e) {
      Log.w(TAG, "Failed to determine connectivity status when connectivity changed", e);
      // A failing query is reported as connected, so the listener never sees a lost connection
      // caused by it.
      return true;
    }
    // No active network (null) counts as disconnected.
    return networkInfo != null && networkInfo.isConnected();
  }
}
