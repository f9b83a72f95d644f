/*
 * Exposes connectivity as LiveData of NetworkState backed by the system ConnectivityManager. When
 * the first observer becomes active, onActive registers a default-network callback. When no active
 * observers remain, onInactive removes that same callback, and LiveData calls these two in
 * alternating order. notifyNetworkStatus turns the active network's info into CONNECTED or
 * DISCONNECTED and posts it to observers.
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

import androidx.lifecycle.LiveData

class ConnectivityLiveData(val context: Context) : LiveData<NetworkState>() {

    private val connectivityManager: ConnectivityManager
    private var mPreviousState: NetworkState = NetworkState.UNINITIALIZED
    /**
     * Set the first time the getter below is read, which happens in onActive, so the field is set
     * before onInactive reads it.
     */
    private lateinit var networkCallback: NetworkCallback

    /**
     * Each read creates and stores a new callback, so onActive and onInactive refer to the same
     * object as long as nothing else reads this getter between them.
     */
    private val connectivityManagerCallback: NetworkCallback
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
        connectivityManager.registerNetworkCallback(builder.build(), connectivityManagerCallback)
    }

    /**
     * postValue may be called off the main thread, and observers get the value on the main thread,
     * where rapid posts can merge into the last one.
     */
    private fun notifyNetworkStatus() {
        val activeNetwork = connectivityManager.activeNetworkInfo
        // Stays DISCONNECTED when there is no active network or it is not connected.
        var currentState = NetworkState.DISCONNECTED
        if (activeNetwork != null && activeNetwork.isConnected) {
            currentState = NetworkState.CONNECTED
        }
        postValue(currentState)
    }

    override fun onActive() {
        super.onActive()
        // Runs when the active observer count goes from zero to one.
        connectivityManager.registerDefaultNetworkCallback(connectivityManagerCallback)
    }

    override fun onInactive() {
        super.onInactive()
        // Removes the instance created in onActive through the getter.
        connectivityManager.unregisterNetworkCallback(networkCallback);

    }

}
