/*
 * Backs a delegated int property with a SharedPreferences entry. Reads return the int stored under
 * the key, or the default when the key is absent, and writes store the value through an editor.
 * The Object-typed setValue converts any Number to int and forwards to the int overload.
 */
package com.valsarix.prefs;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;

public final class IntPreference implements ReadWriteProperty<Object, Object> {
   private final SharedPreferences preferences;
   private final String name;
   private final int defaultValue;

   public IntPreference(SharedPreferences preferences, String name, int defaultValue) {
      Intrinsics.checkNotNullParameter(preferences, "preferences");
      Intrinsics.checkNotNullParameter(name, "name");
      this.preferences = preferences;
      this.name = name;
      this.defaultValue = defaultValue;
   }

   // Default-arguments constructor: bit 4 of the mask selects the default value 0.
   public IntPreference(SharedPreferences preferences, String name, int defaultValue, int mask, Object marker) {
      this(preferences, name, (mask & 4) != 0 ? 0 : defaultValue);
   }

   public Integer getValue(Object thisRef, KProperty<?> property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      // getInt throws ClassCastException if the key already holds a value that is not an int.
      return this.preferences.getInt(this.name, this.defaultValue);
   }

   public void setValue(Object thisRef, KProperty<?> property, int value) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      // apply() updates the in-memory preferences at once and writes to disk in the background, so
      // no write result is reported.
      this.preferences.edit().putInt(this.name, value).apply();
   }

   @Override
   public void setValue(Object thisRef, KProperty property, Object value) {
      // A null value throws NullPointerException here; a Double is truncated by intValue, so 3.9
      // is stored as 3.
      this.setValue(thisRef, property, ((Number)value).intValue());
   }
}
