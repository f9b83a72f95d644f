/*
 * The companion factories fix the status and the filled fields: success has data and no message,
 * error and networkNotAvailable need a message and may keep earlier data, loading may carry data
 * while a call runs.
 */
package com.garlero.network.api

/**
 * Result of a network call, with its status, its data and the error message.
 */
data class AlvanixResult<out T>(val status: Status, val data: T?, val message: String?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
        NETWORK_NOT_AVAILABLE
    }

    companion object {
        fun <T> success(data: T): AlvanixResult<T> {
            return AlvanixResult(Status.SUCCESS, data, null)
        }

        fun <T> error(message: String, data: T? = null): AlvanixResult<T> {
            return AlvanixResult(Status.ERROR, data, message)
        }

        fun <T> loading(data: T? = null): AlvanixResult<T> {
            return AlvanixResult(Status.LOADING, data, null)
        }

        fun <T> networkNotAvailable(message: String, data: T? = null): AlvanixResult<T> {
            return AlvanixResult(Status.NETWORK_NOT_AVAILABLE, data, message)
        }
    }
}
