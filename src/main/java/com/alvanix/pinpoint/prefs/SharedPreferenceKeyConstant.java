/*
 * Names the keys that PinPointSdkPrefs reads and writes in its SharedPreferences store: one
 * private string per stored setting, exposed through getters on the INSTANCE singleton.
 */
package com.alvanix.pinpoint.prefs;

public final class SharedPreferenceKeyConstant {
   public static final SharedPreferenceKeyConstant INSTANCE = new SharedPreferenceKeyConstant();
   /**
    * Renaming any of these strings makes values saved earlier unreachable, since readers look up
    * only the current key and fall back to defaults.
    */
   private static final String APP_VERSION_NAME = "appVersionName";
   private static final String APP_VERSION_NUMBER = "appVersionNumber";
   private static final String INSTALLED_DATE = "installedDate";
   private static final String FIREBASE_TOKEN = "fireBaseToken";
   private static final String IS_SELECT_LANGUAGE_EVENT_SENT = "isSelectLanguageEventSent";
   /**
    * The stored string is spelled correctly even though the constant and getter names drop a
    * letter; renaming the getter does not need to change this value.
    */
   private static final String IS_PUSH_NOTIFICAION_ENABLED = "isPushNotificationEnabled";
   private static final String UPDATED_DATE = "updatedDate";

   private SharedPreferenceKeyConstant() {
   }

   public final String getFIREBASE_TOKEN() {
      return FIREBASE_TOKEN;
   }

   public final String getIS_PUSH_NOTIFICAION_ENABLED() {
      return IS_PUSH_NOTIFICAION_ENABLED;
   }

   public final String getIS_SELECT_LANGUAGE_EVENT_SENT() {
      return IS_SELECT_LANGUAGE_EVENT_SENT;
   }

   public final String getAPP_VERSION_NAME() {
      return APP_VERSION_NAME;
   }

   public final String getAPP_VERSION_NUMBER() {
      return APP_VERSION_NUMBER;
   }

   public final String getINSTALLED_DATE() {
      return INSTALLED_DATE;
   }

   public final String getUPDATED_DATE() {
      return UPDATED_DATE;
   }
}
