package com.alvanix.pinpoint.prefs;

import com.alvanix.pinpoint.AwsPinPointInfo;
import com.example.AbstractLambda;
import com.example.ZeroArgFunction;

final class PinPointSdkPrefsInitializer extends AbstractLambda<PinPointSdkPrefs> implements ZeroArgFunction<PinPointSdkPrefs> {
   public static final PinPointSdkPrefsInitializer INSTANCE = new PinPointSdkPrefsInitializer();

   public PinPointSdkPrefsInitializer() {
      super(0);
   }

   @Override
   public final PinPointSdkPrefs invoke() {
      return new PinPointSdkPrefs(AwsPinPointInfo.INSTANCE.getAppContext());
   }
}
