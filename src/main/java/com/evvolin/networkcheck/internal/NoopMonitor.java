/*
 * Monitor whose start and stop calls do nothing.
 */
package com.evvolin.networkcheck.internal;

import com.evvolin.networkcheck.Monitor;

public class NoopMonitor implements Monitor {

  @Override
  public void onStop() {

  }

  @Override
  public void onStart() {

  }
}
