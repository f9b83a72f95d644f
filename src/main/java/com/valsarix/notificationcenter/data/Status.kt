package com.valsarix.notificationcenter.data

/**
 * State of a notification centre page request.
 */
enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
