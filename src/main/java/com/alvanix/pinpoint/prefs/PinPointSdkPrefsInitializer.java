/*
 * Supplies a shared no-argument factory that builds a PinPointSdkPrefs from the application
 * context held by AwsPinPointInfo.
 */
package com.alvanix.pinpoint.prefs;

import com.alvanix.pinpoint.AwsPinPointInfo;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class PinPointSdkPrefsInitializer extends Lambda<PinPointSdkPrefs> implements Function0<PinPointSdkPrefs> {
   public static final PinPointSdkPrefsInitializer INSTANCE = new PinPointSdkPrefsInitializer();

   public PinPointSdkPrefsInitializer() {
      super(0);
   }

   @Override
   public final PinPointSdkPrefs invoke() {
      // The context is read on each call, not at construction, and every call creates a new
      // instance.
      return new PinPointSdkPrefs(AwsPinPointInfo.INSTANCE.getAppContext());
   }
}
