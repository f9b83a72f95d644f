/*
 * Suspend function object that builds a message naming the current thread and hands it to
 * printlnDelayed.
 */
package com.test.coroutine

import kotlinx.coroutines.CoroutineScope

internal class CoroutineTestExampleLaunchGlobalClosure1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The thread name is read before printlnDelayed is called.
        val message = "two - from thread ${Thread.currentThread().name}"
        printlnDelayed(message)
    }
}
