@file:JvmName("BundelExtensionExtensionKt")

package com.valsarix.extension

import android.os.Bundle

/**
 * Kotlin entry to the Java facade [BundelExtensionKt]: `bundle.put(key, value)` and `put(bundle, key, value)`.
 */
fun <T> Bundle.put(key: String, value: T) = BundelExtensionKt.put(this, key, value)

@JvmName("putInBundle")
fun <T> put(bundle: Bundle, key: String, value: T) = BundelExtensionKt.put(bundle, key, value)
