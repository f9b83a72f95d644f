/*
 * Builds a BooleanPreference for a given preferences store, key name and default value after
 * checking the store and name for null.
 */
package com.alvanix.pinpoint.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanPreferenceKt {
   public static final BooleanPreference boolean_(SharedPreferences preferences, String name, boolean defaultValue) {
      Intrinsics.checkNotNullParameter(preferences, "<this>");
      Intrinsics.checkNotNullParameter(name, "name");
      return new BooleanPreference(preferences, name, defaultValue);
   }
}
