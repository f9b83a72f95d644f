package com.alvanix.pinpoint.prefs;

import android.content.SharedPreferences;

import com.example.KotlinIntrinsics;

public final class BooleanPreferenceKt {
   public static final BooleanPreference boolean_(SharedPreferences preferences, String name, boolean defaultValue) {
      KotlinIntrinsics.checkParameterNotNull(preferences, "<this>");
      KotlinIntrinsics.checkParameterNotNull(name, "name");
      return new BooleanPreference(preferences, name, defaultValue);
   }
}
