/*
 * Forwards the START, STOP and DESTROY lifecycle events to one registered ActionHandler. The
 * handler and the observer are both static. Registering a new handler therefore replaces the old
 * one for every lifecycle that the single INSTANCE observes. Events that arrive before any handler
 * is registered are ignored.
 */
package com.valsarix.detailgallery.scheularhandler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SchedularLifeCycleObserver implements LifecycleObserver {

  /**
   * Shared by all observed lifecycles; null until registerActionHandler is called, and never reset
   * to null afterward.
   */
  private static ActionHandler actionHandler;

  public static final SchedularLifeCycleObserver INSTANCE = new SchedularLifeCycleObserver();

  public static void registerActionHandler(ActionHandler handler) {
    Intrinsics.checkNotNullParameter(handler, "handler");
    actionHandler = handler;
  }

  public static void registerLifecycle(Lifecycle lifecycle) {
    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    lifecycle.addObserver(INSTANCE);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public final void start() {
    if (actionHandler != null) {
      actionHandler.onStart();
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public final void destroy() {
    if (actionHandler != null) {
      actionHandler.onDestroy();
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public final void stop() {
    if (actionHandler != null) {
      actionHandler.onStop();
    }
  }

  private SchedularLifeCycleObserver() {
  }
}
