@file:JvmName("PinPointSdkPrefsExtensionKt")

package com.alvanix.pinpoint.prefs

/**
 * Kotlin entry to the Java facade [PinPointSdkPrefsKt] (the lazily created SDK preferences):
 * `pinPointSdkPrefs.versionName` and `getPinPointSdkPrefs().fireBaseToken`.
 */
val pinPointSdkPrefs: PinPointSdkPrefs
    @JvmName("pinPointSdkPrefs") get() = PinPointSdkPrefsKt.getPinPointSdkPrefs()

fun getPinPointSdkPrefs(): PinPointSdkPrefs = PinPointSdkPrefsKt.getPinPointSdkPrefs()
