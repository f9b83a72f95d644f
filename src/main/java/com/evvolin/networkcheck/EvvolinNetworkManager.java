package com.evvolin.networkcheck;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evvolin.networkcheck.internal.DefaultMonitorFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Connectivity monitoring per context: {@code from(context).monitor(listener)} starts a monitor that
 * reports connectivity changes to the listener, {@code from(context).stop()} stops the monitors of
 * that context.
 */
public class EvvolinNetworkManager {

  private static final Map<Context, EvvolinNetworkManager> managers = new WeakHashMap<>();
  private static int nextNetworkId = 0;

  private final Context context;
  private final MonitorFactory monitorFactory = new DefaultMonitorFactory();
  private final List<Monitor> monitors = new ArrayList<>();

  private EvvolinNetworkManager(Context context) {
    // the map holds its keys weakly: the manager keeps only the application context
    this.context = context.getApplicationContext();
  }

  public static synchronized EvvolinNetworkManager from(@NonNull Context context) {
    EvvolinNetworkManager manager = managers.get(context);
    if (manager == null) {
      manager = new EvvolinNetworkManager(context);
      managers.put(context, manager);
    }
    return manager;
  }

  public synchronized void monitor(@NonNull Monitor.ConnectivityListener listener) {
    Monitor monitor = monitorFactory.create(context, nextNetworkId++, listener);
    monitors.add(monitor);
    monitor.onStart();
  }

  public synchronized void stop() {
    for (Monitor monitor : monitors) {
      monitor.onStop();
    }
    monitors.clear();
  }
}
