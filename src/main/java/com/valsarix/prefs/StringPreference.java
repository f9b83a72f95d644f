/*
 * Backs a delegated String property with a SharedPreferences entry. Reads return the string stored
 * under the key, falling back to the default, and writes store the new value through an editor.
 * Null values are refused on write, and a null read result throws instead of reaching the caller.
 */
package com.valsarix.prefs;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;

public final class StringPreference implements ReadWriteProperty<Object, String> {
   private final SharedPreferences preferences;
   private final String name;
   private final String defaultValue;

   public StringPreference(SharedPreferences preferences, String name, String defaultValue) {
      Intrinsics.checkNotNullParameter(preferences, "preferences");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
      this.preferences = preferences;
      this.name = name;
      this.defaultValue = defaultValue;
   }

   // Default-arguments constructor: bits 2 and 4 of the mask select an empty name and default value.
   public StringPreference(SharedPreferences preferences, String name, String defaultValue, int mask, Object marker) {
      // With a mask of 6, both the key and the default become empty strings; with 0, the given
      // arguments are kept.
      this(preferences, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : defaultValue);
   }

   @Override
   public String getValue(Object thisRef, KProperty<?> property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      String value = this.preferences.getString(this.name, this.defaultValue);
      // Throws NullPointerException if the lookup yields null; a missing key returns the default
      // instead, which the constructor checked to be non-null.
      Intrinsics.checkNotNull(value);
      return value;
   }

   @Override
   public void setValue(Object thisRef, KProperty<?> property, String value) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      Intrinsics.checkNotNullParameter(value, "value");
      // apply() writes to disk in the background, and readers of the same SharedPreferences see
      // the new value immediately.
      this.preferences.edit().putString(this.name, value).apply();
   }
}
