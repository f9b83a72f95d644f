/*
 * Connectivity counts as on while the set holds at least one network.
 * registerConnectivityBroadcaster seeds the set with the networks connected now, then keeps it
 * current from a callback for networks with internet capability; each callback posts the overall
 * state, so observers get one event per network change, not per state change.
 */
package com.network.monitoring

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.util.Collections

/**
 * Keeps the set of connected networks up to date from the ConnectivityManager callbacks and
 * reports each change through [NetworkEvents].
 */
object ConnectivityStateHolder {

    /**
     * Synchronized because callbacks arrive on a ConnectivityManager thread while isConnected may
     * be read on others.
     */
    private val connectedNetworks: MutableSet<Network> = Collections.synchronizedSet(HashSet())

    val isConnected: Boolean
        get() = connectedNetworks.isNotEmpty()

    fun registerConnectivityBroadcaster(application: Application) {
        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // networks already connected when the app starts
        for (network in connectivityManager.allNetworks) {
            if (connectivityManager.getNetworkInfo(network)?.isConnected == true) {
                connectedNetworks.add(network)
            }
        }

        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(networkRequest, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connectedNetworks.add(network)
                NetworkEvents.notify(Event.ConnectivityEvent(isConnected))
            }

            override fun onLost(network: Network) {
                // Example: with wifi and mobile up, losing wifi leaves mobile in the set, so the
                // event still says connected.
                connectedNetworks.remove(network)
                NetworkEvents.notify(Event.ConnectivityEvent(isConnected))
            }
        })
    }
}
