/*
 * Start, stop and destroy callbacks that SchedularLifeCycleObserver invokes on lifecycle events.
 */
package com.valsarix.detailgallery.scheularhandler;

public interface ActionHandler {

    void onStart();

    void onDestroy();

    void onStop();

}
