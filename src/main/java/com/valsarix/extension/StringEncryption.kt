@file:JvmName("StringEncryptionExtensionKt")

package com.valsarix.extension

/**
 * Kotlin entry to the Java facade [StringEncryptionKt]: Kotlin callers write `text.decrypt()` and
 * `text.encrypt()`, Java callers keep calling `StringEncryptionKt.decrypt(text)`.
 */
fun String.decrypt(): String = StringEncryptionKt.decrypt(this)

fun String.encrypt(): String = StringEncryptionKt.encrypt(this)
