/*
 * Suspend function object that takes a CoroutineScope and returns calculateHardThings(30) as its
 * Int result.
 */
package com.test.coroutine

import kotlinx.coroutines.CoroutineScope

internal class CoroutineTestExampleAsyncAwait2Deferred3Closure1x1 : suspend (CoroutineScope) -> Int {
    /**
     * The scope argument is accepted but never used.
     */
    override suspend fun invoke(scope: CoroutineScope): Int {
        val result3 = calculateHardThings(30)
        return result3
    }
}
