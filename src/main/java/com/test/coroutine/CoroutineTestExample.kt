package com.test.coroutine

import kotlinx.coroutines.delay

/**
 * Prints the message after a short delay
 */
suspend fun printlnDelayed(message: String) {
    delay(1000)
    println(message)
}

/**
 * Simulates a long calculation starting from the given number
 */
suspend fun calculateHardThings(startNum: Int): Int {
    delay(1000)
    return startNum * 10
}
