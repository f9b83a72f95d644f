package com.valsarix.prefs;

import android.content.SharedPreferences;

import com.example.DefaultConstructorMarker;
import com.example.KProperty;
import com.example.KotlinIntrinsics;
import com.example.ReadWriteProperty;

public final class StringPreference implements ReadWriteProperty<Object, String> {
   private final SharedPreferences preferences;
   private final String name;
   private final String defaultValue;

   public StringPreference(SharedPreferences preferences, String name, String defaultValue) {
      KotlinIntrinsics.checkNotNullParameter(preferences, "preferences");
      KotlinIntrinsics.checkNotNullParameter(name, "name");
      KotlinIntrinsics.checkNotNullParameter(defaultValue, "defaultValue");
      this.preferences = preferences;
      this.name = name;
      this.defaultValue = defaultValue;
   }

   // Default-arguments constructor: bits 2 and 4 of the mask select an empty name and default value.
   public StringPreference(SharedPreferences preferences, String name, String defaultValue, int mask, DefaultConstructorMarker marker) {
      this(preferences, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : defaultValue);
   }

   @Override
   public String getValue(Object thisRef, KProperty<?> property) {
      KotlinIntrinsics.checkNotNullParameter(thisRef, "thisRef");
      KotlinIntrinsics.checkNotNullParameter(property, "property");
      String value = this.preferences.getString(this.name, this.defaultValue);
      KotlinIntrinsics.checkNotNull(value);
      return value;
   }

   @Override
   public void setValue(Object thisRef, KProperty<?> property, String value) {
      KotlinIntrinsics.checkNotNullParameter(thisRef, "thisRef");
      KotlinIntrinsics.checkNotNullParameter(property, "property");
      KotlinIntrinsics.checkNotNullParameter(value, "value");
      this.preferences.edit().putString(this.name, value).apply();
   }
}
