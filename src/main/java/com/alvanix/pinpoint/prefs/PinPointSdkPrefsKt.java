/*
 * Holds one lazily built PinPointSdkPrefs shared across the process. The first getPinPointSdkPrefs
 * call runs PinPointSdkPrefsInitializer through Kotlin's lazy, and later calls reuse that same
 * object.
 */
package com.alvanix.pinpoint.prefs;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PinPointSdkPrefsKt {
   private static final Lazy pinPointSdkPrefsDelegate = LazyKt.lazy(PinPointSdkPrefsInitializer.INSTANCE);

   public static final PinPointSdkPrefs getPinPointSdkPrefs() {
      PinPointSdkPrefs prefs = (PinPointSdkPrefs) pinPointSdkPrefsDelegate.getValue();
      return prefs;
   }
}
