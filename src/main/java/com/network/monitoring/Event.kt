package com.network.monitoring

/**
 * What [NetworkEvents] reports.
 */
sealed class Event {
    class ConnectivityEvent(val isConnected: Boolean) : Event()
}
