/*
 * Picks a Monitor by permission. If ACCESS_NETWORK_STATE is granted it builds a DefaultMonitor
 * from the context, listener and networkId; otherwise it returns a NoopMonitor, so callers always
 * get a non-null Monitor.
 */
package com.evvolin.networkcheck.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evvolin.networkcheck.Monitor;
import com.evvolin.networkcheck.MonitorFactory;

public class DefaultMonitorFactory implements MonitorFactory {
  public static final String ACCESS_NETWORK_PERMISSION = "android.permission.ACCESS_NETWORK_STATE";

  @Override
  public @NonNull
  Monitor create(@NonNull Context context,
                 int networkId,
                 @NonNull Monitor.ConnectivityListener listener) {
    // Checked on each create call, so a permission granted later takes effect on the next call.
    boolean hasPermission =
        ContextCompat.checkSelfPermission(context, ACCESS_NETWORK_PERMISSION)
            == PackageManager.PERMISSION_GRANTED;
    return hasPermission ? new DefaultMonitor(context, listener,networkId) : new NoopMonitor();
  }
}
