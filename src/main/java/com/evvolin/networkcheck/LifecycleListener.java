/*
 * Two no-argument callbacks, onStart and onStop, for start and stop events.
 */
package com.evvolin.networkcheck;

public interface LifecycleListener {

  void onStop();

  void onStart();
}
