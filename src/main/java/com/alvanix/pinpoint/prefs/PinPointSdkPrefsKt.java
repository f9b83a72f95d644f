package com.alvanix.pinpoint.prefs;

import com.example.LazyHolder;
import com.example.LazyFactory;

public final class PinPointSdkPrefsKt {
   private static final LazyHolder pinPointSdkPrefsDelegate = LazyFactory.lazy(PinPointSdkPrefsInitializer.INSTANCE);

   public static final PinPointSdkPrefs getPinPointSdkPrefs() {
      PinPointSdkPrefs prefs = (PinPointSdkPrefs) pinPointSdkPrefsDelegate.getValue();
      return prefs;
   }
}
