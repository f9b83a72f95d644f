/*
 * Singleton lifecycle observer that passes ON_STOP events from every lifecycle it is registered
 * with to one stored ActivityDestroyHandler. registerLifecycle attaches it and
 * registerActionHandler sets the handler, in either order; a stop with no handler set does
 * nothing. ON_START is received but has no effect.
 */
package com.valsarix.lifecycleobserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class AlvanixLifeCycleObserver implements LifecycleObserver {
    /**
     * Static single slot: a later registerActionHandler replaces the earlier handler, and the one
     * handler serves all registered lifecycles.
     */
    private static ActivityDestroyHandler activityDestroyHandler;
    public static final AlvanixLifeCycleObserver INSTANCE = new AlvanixLifeCycleObserver();

    private AlvanixLifeCycleObserver() {
    }

    public final void registerActionHandler(ActivityDestroyHandler handler) {
        activityDestroyHandler = handler;
    }

    public final void registerLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void start() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void stop() {
        // Read into a local once so the null check and the call use the same handler.
        ActivityDestroyHandler handler = activityDestroyHandler;
        if (handler != null) {
            handler.onDestroy();
        }
    }
}
