/*
 * Builds a StringPreference for the given key with an empty-string default, after checking both
 * arguments for null.
 */
package com.valsarix.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class StringPreferenceKt {
   public static final StringPreference string(SharedPreferences preferences, String name) {
      Intrinsics.checkNotNullParameter(preferences, "<this>");
      Intrinsics.checkNotNullParameter(name, "name");
      return new StringPreference(preferences, name, "");
   }
}
