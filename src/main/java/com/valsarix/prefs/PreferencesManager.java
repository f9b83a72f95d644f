/*
 * Keeps app settings in a SharedPreferences file named by SHARED_PREFERENCE_NAME and exposes one
 * string setting, the encrypted Android ID, as a getter and setter pair. The file is reached
 * through a lazy provider, but the constructor reads it at once to build the StringPreference, so
 * the file is opened during construction. The getter and setter pass the property reference from
 * delegatedProperties to that delegate.
 */
package com.valsarix.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import com.garlero.di.qualifier.ApplicationContext;

public final class PreferencesManager {
   final String SHARED_PREFERENCE_NAME = "Alvanix";
   private final String ENCRYPTED_ANDROID = "EncryptedAndroidId";
   private final Lazy sharedPreferences;
   private final StringPreference encryptedAndroidID;
   /**
    * Holds one property reference, at index 0, for encryptedAndroidID; the delegate rejects a null
    * property argument.
    */
   static final KProperty[] delegatedProperties;

   public final String getEncryptedAndroidID() {
      return (String)this.encryptedAndroidID.getValue(this, delegatedProperties[0]);
   }

   public final SharedPreferences getSharedPreferences() {
      Object value = this.sharedPreferences.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPreferences>(...)");
      return (SharedPreferences)value;
   }

   public final void setEncryptedAndroidID(String value) {
      // A null value is rejected here, before anything is written.
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.encryptedAndroidID.setValue(this, delegatedProperties[0], value);
   }

   public PreferencesManager(@ApplicationContext Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.sharedPreferences = LazyKt.lazy(new SharedPreferencesProvider(context, this));
      // Must follow the lazy assignment, because getSharedPreferences() reads that field.
      this.encryptedAndroidID = StringPreferenceKt.string(this.getSharedPreferences(), this.ENCRYPTED_ANDROID);
   }

   static {
      KProperty[] properties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(PreferencesManager.class, "encryptedAndroidID", "getEncryptedAndroidID()Ljava/lang/String;", 0))};
      delegatedProperties = properties;
   }
}
