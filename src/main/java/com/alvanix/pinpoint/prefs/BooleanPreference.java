/*
 * Binds one boolean key in a SharedPreferences store to a Kotlin delegated property, so reading
 * the property reads the stored value and assigning it writes the value back. Reads fall back to
 * defaultValue while the key is absent. Writes go through apply(), which updates the in-memory
 * values at once and saves to disk in the background.
 */
package com.alvanix.pinpoint.prefs;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;

public final class BooleanPreference implements ReadWriteProperty<Object, Object> {
   private final SharedPreferences preferences;
   private final String name;
   private final boolean defaultValue;

   public BooleanPreference(SharedPreferences preferences, String name, boolean defaultValue) {
      Intrinsics.checkNotNullParameter(preferences, "preferences");
      Intrinsics.checkNotNullParameter(name, "name");
      this.preferences = preferences;
      this.name = name;
      this.defaultValue = defaultValue;
   }

   // bit 4 of the mask selects the default value false
   public BooleanPreference(SharedPreferences preferences, String name, boolean defaultValue, int mask, Object marker) {
      // For example, mask 5 gives 5 & 4 = 4, so a defaultValue of true becomes false; mask 3 gives
      // 3 & 4 = 0 and keeps true. marker is never read.
      this(preferences, name, (mask & 4) != 0 ? false : defaultValue);
   }

   /**
    * thisRef and property are only null-checked; the key comes from name, so one instance serves
    * whichever property delegates to it.
    */
   public Boolean getValue(Object thisRef, KProperty<?> property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      return this.preferences.getBoolean(this.name, this.defaultValue);
   }

   @Override
   public void setValue(Object thisRef, KProperty property, Object value) {
      // Unboxes the generic value, which throws if the value is null or not a Boolean.
      this.setValue(thisRef, property, ((Boolean) value).booleanValue());
   }

   public void setValue(Object thisRef, KProperty<?> property, boolean value) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      this.preferences.edit().putBoolean(this.name, value).apply();
   }
}
