/*
 * Executor that hands every submitted task to a fixed pool of three threads, so at most three
 * notification-centre network tasks run at once while the rest wait in the pool's queue.
 */
package com.valsarix.notificationcenter

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Background executor of the notification centre's network work.
 */
@Singleton
class NotificationCenterExecutor @Inject constructor() : Executor {

    private val networkIO = Executors.newFixedThreadPool(NETWORK_THREAD_COUNT)

    override fun execute(command: Runnable) {
        networkIO.execute(command)
    }

    companion object {
        private const val NETWORK_THREAD_COUNT = 3
    }
}
