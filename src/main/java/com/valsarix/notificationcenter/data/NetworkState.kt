/*
 * Represents a request's load state through two shared message-less instances and error(), which
 * carries an optional message.
 */
package com.valsarix.notificationcenter.data

data class NetworkState private constructor(val status : Status, val msg : String? = null) {
    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        /**
         * Error state.
         */
        fun error(msg : String?) = NetworkState(Status.FAILED, msg)
    }
}
