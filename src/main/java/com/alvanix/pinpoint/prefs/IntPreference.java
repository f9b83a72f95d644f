package com.alvanix.pinpoint.prefs;

import android.content.SharedPreferences;

import com.example.DefaultMarker;
import com.example.PropertyRef;
import com.example.KotlinIntrinsics;
import com.example.ReadWriteDelegate;

public final class IntPreference implements ReadWriteDelegate {
   private final SharedPreferences preferences;
   private final String name;
   private final int defaultValue;

   public IntPreference(SharedPreferences preferences, String name, int defaultValue) {
      KotlinIntrinsics.checkParameterNotNull(preferences, "preferences");
      KotlinIntrinsics.checkParameterNotNull(name, "name");
      this.preferences = preferences;
      this.name = name;
      this.defaultValue = defaultValue;
   }

   // bit 4 of the mask selects the default value 0
   public IntPreference(SharedPreferences preferences, String name, int defaultValue, int mask, DefaultMarker marker) {
      this(preferences, name, (mask & 4) != 0 ? 0 : defaultValue);
   }

   public Integer getValue(Object thisRef, PropertyRef<?> property) {
      KotlinIntrinsics.checkParameterNotNull(thisRef, "thisRef");
      KotlinIntrinsics.checkParameterNotNull(property, "property");
      return this.preferences.getInt(this.name, this.defaultValue);
   }

   public void setValue(Object thisRef, PropertyRef<?> property, int value) {
      KotlinIntrinsics.checkParameterNotNull(thisRef, "thisRef");
      KotlinIntrinsics.checkParameterNotNull(property, "property");
      this.preferences.edit().putInt(this.name, value).apply();
   }

   @Override
   public void setValue(Object thisRef, PropertyRef property, Object value) {
      this.setValue(thisRef, property, ((Number) value).intValue());
   }
}
