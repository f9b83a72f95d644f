package com.valsarix.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.AbstractLambda;
import com.example.Function0;

final class SharedPreferencesProvider extends AbstractLambda<SharedPreferences> implements Function0<SharedPreferences> {
   final Context context;

   final PreferencesManager manager;

   @Override
   public final SharedPreferences invoke() {
      return this.context.getSharedPreferences(this.manager.SHARED_PREFERENCE_NAME, 0);
   }

   public SharedPreferencesProvider(Context context, PreferencesManager manager) {
      super(0);
      this.context = context;
      this.manager = manager;
   }
}
