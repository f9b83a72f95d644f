package com.valsarix.prefs;

import android.content.SharedPreferences;

import com.example.KotlinIntrinsics;

public final class IntPreferenceKt {
   public static final IntPreference int_(SharedPreferences preferences, String name) {
      KotlinIntrinsics.checkNotNullParameter(preferences, "<this>");
      KotlinIntrinsics.checkNotNullParameter(name, "name");
      return new IntPreference(preferences, name, 0);
   }
}
