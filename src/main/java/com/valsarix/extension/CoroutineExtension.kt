/*
 * Runs work lazily on one shared background thread named Loader and hands the result to a block on
 * the main thread; load only builds the Deferred.
 */
package com.valsarix.extension

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

val background
    get() = Background

private val Background = newSingleThreadContext("Loader")

fun <T> load(loader: suspend () -> T): Deferred<T> =
        GlobalScope.async(Background, start = CoroutineStart.LAZY) { loader() }

infix fun <T> Deferred<T>.then(block: suspend (T) -> Unit): Job =
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Awaiting starts the lazy load.
                block(await())
            } catch (e: Exception) {
                throw e
            }
        }
