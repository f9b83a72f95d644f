/*
 * Holds only a private constructor that ignores its Context argument, so only code inside the
 * class can create it.
 */
package com.alvanix.pinpoint.prefs;

import android.content.Context;

public final class AwsPinPointPreferencesManager {

   private AwsPinPointPreferencesManager(Context context) {
   }
}
