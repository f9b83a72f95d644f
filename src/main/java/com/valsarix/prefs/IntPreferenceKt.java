/*
 * Shorthand for an int preference on the given SharedPreferences under the given key, with 0 read
 * back while the key is unset.
 */
package com.valsarix.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class IntPreferenceKt {
   public static final IntPreference int_(SharedPreferences preferences, String name) {
      Intrinsics.checkNotNullParameter(preferences, "<this>");
      Intrinsics.checkNotNullParameter(name, "name");
      return new IntPreference(preferences, name, 0);
   }
}
