/*
 * Single no-argument callback that AlvanixLifeCycleObserver invokes when a lifecycle it observes
 * reaches ON_STOP.
 */
package com.valsarix.lifecycleobserver;

public interface ActivityDestroyHandler {
    void onDestroy();
}
