/*
 * getResult awaits the call and sorts its outcome into SUCCESS, ERROR or NETWORK_NOT_AVAILABLE,
 * logging every failure.
 */
package com.garlero.network.api

import com.valsarix.utility.AppLogsUtil
import retrofit2.Response
import java.io.IOException

/**
 * Base class of the repositories: runs a Retrofit call and wraps its outcome in an [AlvanixResult].
 */
abstract class BaseDataSource {

    protected suspend fun <T> getResult(call: suspend () -> Response<T>): AlvanixResult<T> {
        try {
            val response = call()
            // A successful response with a null body, such as a 204, still ends as an error.
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) return AlvanixResult.success(body)
            }
            // Example: a 404 with message "Not Found" gives " 404 Not Found" behind the error
            // prefix.
            return error(" ${response.code()} ${response.message()}")
        } catch (e: IOException) {
            AppLogsUtil.INSTANCE.e(SINGLE_SOURCE_OF_TRUTH_STRATEGY, "Network not available: $e")
            return AlvanixResult.networkNotAvailable(e.message ?: e.toString())
        } catch (e: Exception) {
            return error(e.message ?: e.toString())
        }
    }

    private fun <T> error(message: String): AlvanixResult<T> {
        AppLogsUtil.INSTANCE.e(SINGLE_SOURCE_OF_TRUTH_STRATEGY, message)
        return AlvanixResult.error("Network call has failed for a following reason: $message")
    }
}
