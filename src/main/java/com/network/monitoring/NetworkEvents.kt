package com.network.monitoring

import androidx.lifecycle.LiveData

/**
 * Network events for the screens to observe; [ConnectivityStateHolder] posts them.
 */
object NetworkEvents : LiveData<Event>() {

    internal fun notify(event: Event) {
        postValue(event)
    }
}
