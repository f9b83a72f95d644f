/*
 * Starts the comScore analytics SDK once per process, from the first activity that calls in, using
 * a flag held on MainApplication.Companion. It also forwards foreground enter and exit to the SDK.
 * Every method is static, so INSTANCE carries no state.
 */
package com.valsarix.utility;

import android.app.Activity;

import com.MainApplication;
import com.comscore.Analytics;

public final class ComScoreUtility {
   private static final String COMSCORE_INIT = "COMSCORE_INIT";

   public static final ComScoreUtility INSTANCE = new ComScoreUtility();

   private ComScoreUtility() {
   }
   /**
    * The flag is set before Analytics.start is called, so a later caller sees true and skips
    * starting the SDK again.
    */
   public static void comScoreInitEvent(Activity activity) {
      MainApplication.Companion mainApplication = MainApplication.Companion;
      if (mainApplication!=null) {
         boolean isComScoreInitialized = mainApplication.isComscoreInitialized();
         // Logs the current flag and the calling activity's local class name under the
         // COMSCORE_INIT tag before deciding.
         AppLogsUtil.Companion.getINSTANCE().i(COMSCORE_INIT, "VALUE" + isComScoreInitialized + "class name" + activity.getLocalClassName());

         if (!isComScoreInitialized) {
            if (mainApplication!=null) {
               mainApplication.setComscoreInitialized(true);
            }
            Analytics.start(activity.getApplicationContext());
         }
      }


   }

   public static void comScorePauseEvent() {
      /* ================= COMSCORE CODE ================= */
      try {
         // An Exception thrown by the SDK is swallowed here, so it does not reach the caller's
         // lifecycle callback.
         Analytics.notifyExitForeground();
      } catch (Exception e) {
      }
      /* ================= END COMSCORE CODE ================= */
   }

   public static void comScoreResumeEvent() {
      /* ================= COMSCORE CODE ================= */
      try {
         Analytics.notifyEnterForeground();
      } catch (Exception Ignored) {
      }
      /* ================= END COMSCORE CODE ================= */
   }
}
