/*
 * Wraps one named SharedPreferences store holding the SDK's saved values: app version name and
 * number, install and update dates, Firebase token, and two flags. Each getter reads its key from
 * SharedPreferenceKeyConstant with a fixed fallback. Each setter writes one key through apply(),
 * which updates the in-memory values at once and saves to disk in the background. clearCache
 * empties the whole store, after which every getter returns its fallback again.
 */
package com.alvanix.pinpoint.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PinPointSdkPrefs {
   /**
    * setContext replaces only this field; sharedPreferences stays bound to the store opened with
    * the constructor's context.
    */
   private Context context;
   /**
    * Only a label: the constructor opens the store by a literal name, so changing this field alone
    * does not switch files.
    */
   private final String SHARED_PREFERENCE_NAME;
   private final SharedPreferences sharedPreferences;

   public PinPointSdkPrefs(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.SHARED_PREFERENCE_NAME = "PinPointSdk";
      this.sharedPreferences = context.getSharedPreferences("PinPointSdk", 0);
   }

   public final Context getContext() {
      return this.context;
   }

   public final void setContext(Context context) {
      Intrinsics.checkNotNullParameter(context, "<set-?>");
      this.context = context;
   }

   /**
    * Returns "" when no version name is stored.
    */
   public final String getVersionName() {
      return String.valueOf(this.sharedPreferences.getString(SharedPreferenceKeyConstant.INSTANCE.getAPP_VERSION_NAME(), ""));
   }

   public final String getFireBaseToken() {
      return String.valueOf(this.sharedPreferences.getString(SharedPreferenceKeyConstant.INSTANCE.getFIREBASE_TOKEN(), ""));
   }

   /**
    * Defaults to true, so push counts as enabled until setPushNotificationEnabled(false) is saved,
    * and again after clearCache.
    */
   public final boolean isPushNotificationEnabled() {
      return this.sharedPreferences.getBoolean(SharedPreferenceKeyConstant.INSTANCE.getIS_PUSH_NOTIFICAION_ENABLED(), true);
   }

   public final void setPushNotificationEnabled(boolean description) {
      SharedPreferences preferences = this.sharedPreferences;
      Intrinsics.checkNotNull(preferences, "sharedPreferences");
      SharedPreferences.Editor commit = preferences.edit();
      commit.putBoolean(SharedPreferenceKeyConstant.INSTANCE.getIS_PUSH_NOTIFICAION_ENABLED(), description);
      commit.apply();
   }

   /**
    * Defaults to false until setSelectLanguageEventSent(true) is stored.
    */
   public final boolean isSelectLanguageEventSent() {
      return this.sharedPreferences.getBoolean(SharedPreferenceKeyConstant.INSTANCE.getIS_SELECT_LANGUAGE_EVENT_SENT(), false);
   }

   public final void setSelectLanguageEventSent(boolean sent) {
      SharedPreferences preferences = this.sharedPreferences;
      Intrinsics.checkNotNull(preferences, "sharedPreferences");
      SharedPreferences.Editor commit = preferences.edit();
      commit.putBoolean(SharedPreferenceKeyConstant.INSTANCE.getIS_SELECT_LANGUAGE_EVENT_SENT(), sent);
      commit.apply();
   }

   /**
    * Returns 0 when nothing is stored, so a saved version number of 0 cannot be told apart from
    * none.
    */
   public final int getPreferenceStoredAppVersion() {
      return this.sharedPreferences.getInt(SharedPreferenceKeyConstant.INSTANCE.getAPP_VERSION_NUMBER(), 0);
   }

   public final void setPreferenceStoredAppVersion(int versionNumber) {
      SharedPreferences preferences = this.sharedPreferences;
      Intrinsics.checkNotNull(preferences, "sharedPreferences");
      SharedPreferences.Editor commit = preferences.edit();
      commit.putInt(SharedPreferenceKeyConstant.INSTANCE.getAPP_VERSION_NUMBER(), versionNumber);
      commit.apply();
   }

   public final String getUpdatedDate() {
      return String.valueOf(this.sharedPreferences.getString(SharedPreferenceKeyConstant.INSTANCE.getUPDATED_DATE(), ""));
   }

   /**
    * Rejects a null token before writing; the token is read back through getFireBaseToken, which
    * returns "" when none is stored.
    */
   public final void setFireBaseToken(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      SharedPreferences preferences = this.sharedPreferences;
      Intrinsics.checkNotNull(preferences, "sharedPreferences");
      SharedPreferences.Editor commit = preferences.edit();
      commit.putString(SharedPreferenceKeyConstant.INSTANCE.getFIREBASE_TOKEN(), value);
      commit.apply();
   }

   public final void setVersionName(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      SharedPreferences preferences = this.sharedPreferences;
      Intrinsics.checkNotNull(preferences, "sharedPreferences");
      SharedPreferences.Editor commit = preferences.edit();
      commit.putString(SharedPreferenceKeyConstant.INSTANCE.getAPP_VERSION_NAME(), value);
      commit.apply();
   }

   /**
    * Stored under INSTALLED_DATE as plain text; no format is checked here.
    */
   public final void setInstallDate(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      SharedPreferences preferences = this.sharedPreferences;
      Intrinsics.checkNotNull(preferences, "sharedPreferences");
      SharedPreferences.Editor commit = preferences.edit();
      commit.putString(SharedPreferenceKeyConstant.INSTANCE.getINSTALLED_DATE(), value);
      commit.apply();
   }

   public final void setUpdatedDate(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      SharedPreferences preferences = this.sharedPreferences;
      Intrinsics.checkNotNull(preferences, "sharedPreferences");
      SharedPreferences.Editor commit = preferences.edit();
      commit.putString(SharedPreferenceKeyConstant.INSTANCE.getUPDATED_DATE(), value);
      commit.apply();
   }

   public final String getInstallDate() {
      return String.valueOf(this.sharedPreferences.getString(SharedPreferenceKeyConstant.INSTANCE.getINSTALLED_DATE(), ""));
   }

   public final void clearCache() {
      // Removes every key in this store, including the token and both flags, not only cached data.
      this.sharedPreferences.edit().clear().apply();
   }
}
