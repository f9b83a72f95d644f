/*
 * Lazy initializer that opens the manager's named preferences file in private mode, 0.
 */
package com.valsarix.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class SharedPreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
   final Context context;

   final PreferencesManager manager;

   @Override
   public final SharedPreferences invoke() {
      // The name is read from the manager at call time; field initializers have already run when
      // the manager's constructor body triggers this.
      return this.context.getSharedPreferences(this.manager.SHARED_PREFERENCE_NAME, 0);
   }

   public SharedPreferencesProvider(Context context, PreferencesManager manager) {
      super(0);
      this.context = context;
      this.manager = manager;
   }
}
