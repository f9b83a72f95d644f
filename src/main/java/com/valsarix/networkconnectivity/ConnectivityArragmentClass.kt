/*
 * Wraps the system ConnectivityManager so one network callback can be registered and later
 * removed. registerNetworkCallback reads the connectivityManagerCallback getter, which builds a
 * callback and stores it in networkCallback. It then registers that callback for the system
 * default network. unregisterNetworkCallback removes whatever networkCallback holds and then
 * clears it, so register and unregister calls are meant to be paired.
 */
package com.valsarix.networkconnectivity

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

class ConnectivityArragmentClass(val context: Context) {

    /**
     * Fetched once in init and reused by the register and unregister calls.
     */
    private val connectivityManager: ConnectivityManager
    private var mPreviousState: NetworkState = NetworkState.UNINITIALIZED
    private var networkCallback: NetworkCallback? = null

    /**
     * Each read builds a new callback and overwrites networkCallback, so the field always holds
     * the most recently built one.
     */
    private val connectivityManagerCallback: NetworkCallback?
        get() {

            networkCallback = object : NetworkCallback() {
                override fun onAvailable(network: Network) {
                }

                override fun onLosing(network: Network, maxMsToLive: Int) {
                    super.onLosing(network, maxMsToLive)
                }

                override fun onLost(network: Network) {
                }

                override fun onLinkPropertiesChanged(
                    network: Network,
                    linkProperties: LinkProperties
                ) {
                    super.onLinkPropertiesChanged(network, linkProperties)
                }

                override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
                    super.onBlockedStatusChanged(network, blocked)
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                }
            }
            return networkCallback
        }

    /**
     * Fetches its own manager and is true only when an active network exists and reports
     * connected; it is false when there is no active network.
     */
    private val isNetworkConnected: Boolean
        get() {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected) {
                true
            } else false

        }

    init {
        this.connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Registers the callback for networks with a cellular or Wi-Fi transport.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun lollipopNetworkAvailableRequest() {
        val builder = NetworkRequest.Builder()
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The getter never returns null here, so the registration always runs.
        connectivityManagerCallback?.let {
            connectivityManager.registerNetworkCallback(
                builder.build(),
                it
            )
        }
    }


    /**
     * Tracks whichever network the system treats as default rather than filtering by transport;
     * registerDefaultNetworkCallback exists from API level 24.
     */
    fun registerNetworkCallback() {
        connectivityManagerCallback?.let { connectivityManager.registerDefaultNetworkCallback(it) }
    }
    /**
     * Calling this before any register, or twice in a row, does nothing because networkCallback is
     * null.
     */
    fun unregisterNetworkCallback() {
        if (networkCallback != null)
            connectivityManager.unregisterNetworkCallback(networkCallback!!)
        networkCallback = null
    }

}
