/*
 * Network connectivity states; UNINITIALIZED is distinct from both CONNECTED and DISCONNECTED.
 */
package com.valsarix.networkconnectivity

enum class NetworkState {
    UNINITIALIZED,
    CONNECTED,
    DISCONNECTED
}
