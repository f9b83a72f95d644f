/*
 * Suspend function object that takes a CoroutineScope and returns calculateHardThings(10) as its
 * Int result.
 */
package com.test.coroutine

import kotlinx.coroutines.CoroutineScope

internal class CoroutineTestExampleWithContextResult1Closure1x1 : suspend (CoroutineScope) -> Int {
    /**
     * The scope argument is accepted but never used.
     */
    override suspend fun invoke(scope: CoroutineScope): Int {
        val result1 = calculateHardThings(10)
        return result1
    }
}
