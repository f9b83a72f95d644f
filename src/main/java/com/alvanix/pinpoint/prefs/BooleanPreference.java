package com.alvanix.pinpoint.prefs;

import android.content.SharedPreferences;

import com.example.DefaultMarker;
import com.example.PropertyRef;
import com.example.KotlinIntrinsics;
import com.example.ReadWriteDelegate;

public final class BooleanPreference implements ReadWriteDelegate {
   private final SharedPreferences preferences;
   private final String name;
   private final boolean defaultValue;

   public BooleanPreference(SharedPreferences preferences, String name, boolean defaultValue) {
      KotlinIntrinsics.checkParameterNotNull(preferences, "preferences");
      KotlinIntrinsics.checkParameterNotNull(name, "name");
      this.preferences = preferences;
      this.name = name;
      this.defaultValue = defaultValue;
   }

   // bit 4 of the mask selects the default value false
   public BooleanPreference(SharedPreferences preferences, String name, boolean defaultValue, int mask, DefaultMarker marker) {
      this(preferences, name, (mask & 4) != 0 ? false : defaultValue);
   }

   public Boolean getValue(Object thisRef, PropertyRef<?> property) {
      KotlinIntrinsics.checkParameterNotNull(thisRef, "thisRef");
      KotlinIntrinsics.checkParameterNotNull(property, "property");
      return this.preferences.getBoolean(this.name, this.defaultValue);
   }

   @Override
   public void setValue(Object thisRef, PropertyRef property, Object value) {
      this.setValue(thisRef, property, ((Boolean) value).booleanValue());
   }

   public void setValue(Object thisRef, PropertyRef<?> property, boolean value) {
      KotlinIntrinsics.checkParameterNotNull(thisRef, "thisRef");
      KotlinIntrinsics.checkParameterNotNull(property, "property");
      this.preferences.edit().putBoolean(this.name, value).apply();
   }
}
