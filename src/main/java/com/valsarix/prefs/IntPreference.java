package com.valsarix.prefs;

import android.content.SharedPreferences;

import com.example.DefaultConstructorMarker;
import com.example.KProperty;
import com.example.KotlinIntrinsics;
import com.example.ReadWriteProperty;

public final class IntPreference implements ReadWriteProperty {
   private final SharedPreferences preferences;
   private final String name;
   private final int defaultValue;

   public IntPreference(SharedPreferences preferences, String name, int defaultValue) {
      KotlinIntrinsics.checkNotNullParameter(preferences, "preferences");
      KotlinIntrinsics.checkNotNullParameter(name, "name");
      this.preferences = preferences;
      this.name = name;
      this.defaultValue = defaultValue;
   }

   // Default-arguments constructor: bit 4 of the mask selects the default value 0.
   public IntPreference(SharedPreferences preferences, String name, int defaultValue, int mask, DefaultConstructorMarker marker) {
      this(preferences, name, (mask & 4) != 0 ? 0 : defaultValue);
   }

   public Integer getValue(Object thisRef, KProperty<?> property) {
      KotlinIntrinsics.checkNotNullParameter(thisRef, "thisRef");
      KotlinIntrinsics.checkNotNullParameter(property, "property");
      return this.preferences.getInt(this.name, this.defaultValue);
   }

   public void setValue(Object thisRef, KProperty<?> property, int value) {
      KotlinIntrinsics.checkNotNullParameter(thisRef, "thisRef");
      KotlinIntrinsics.checkNotNullParameter(property, "property");
      this.preferences.edit().putInt(this.name, value).apply();
   }

   @Override
   public void setValue(Object thisRef, KProperty property, Object value) {
      this.setValue(thisRef, property, ((Number)value).intValue());
   }
}
