/*
 * Runs two start-up tasks for a home screen as soon as it is constructed: a Dexter request for
 * storage and network-state permissions, then a one-time prompt on Redmi and OnePlus devices to
 * leave battery optimization. The permission result arrives later through a listener, so the
 * battery check may run and show its dialog before the user has answered the permission prompt.
 * isDialogShown is shared between the constructor and that listener.
 */
package com.valsarix.utility;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.ixraro.SharedPreferenceHelper;
import com.ixraro.Utilities;
import com.ixraro.utility.AppConstant;
import kotlin.text.StringsKt;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.garlero.activities.KotlinBaseActivity;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public final class HomeUtilityTasks {
   private final KotlinBaseActivity baseActivity;

   private ScaleRatingBar scaleRatingBar;

   private boolean isDialogShown;

   private Dialog mBottomSheetDialog;

   /**
    * isDialogShown must be true before addPermissions runs, since the listener may later set it
    * false. Both tasks use baseActivity, so it is assigned first.
    */
   public HomeUtilityTasks(final KotlinBaseActivity baseActivity) {
      this.baseActivity = baseActivity;
      this.isDialogShown = true;
      this.addPermissions();
      this.showBatteryOptmizationDialogForRedmiAndOnePlus();
   }

   private final void addPermissions() {
      // check() starts the request. onPermissionsChecked fires once the user answers, or at once
      // if everything is already granted.
      Dexter.withActivity(this.baseActivity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_NETWORK_STATE").withListener(new MultiplePermissionsListener() {
         @Override
         public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            // Continuing lets the system prompt appear again after an earlier denial instead of
            // showing a custom rationale.
            token.continuePermissionRequest();
         }

         @Override
         public void onPermissionsChecked(MultiplePermissionsReport report) {
            // The two checks are independent ifs, not else-if. When some permissions are granted
            // and none is permanently denied, neither branch logs and isDialogShown stays true.
            if (report.areAllPermissionsGranted()) {
               AppLogsUtil.Companion logs = AppLogsUtil.Companion;
               logs.getINSTANCE().i("PermissionShown", "trueGranted");
               logs.getINSTANCE().i(AppConstant.JsonKey.STATUS, "permissionsgiven");
               // Only a full grant clears the flag.
               HomeUtilityTasks.this.isDialogShown = false;
            }

            if (report.isAnyPermissionPermanentlyDenied()) {
               AppLogsUtil.Companion logs = AppLogsUtil.Companion;
               logs.getINSTANCE().i("PermissionShown", "trueDeny");
               logs.getINSTANCE().i(AppConstant.JsonKey.STATUS, "deniedPemanently");
            }

         }
      }).check();
   }

   private final void showBatteryOptimizationDialog() {
      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.baseActivity);
      dialogBuilder.setTitle("");
      dialogBuilder.setMessage("Turn on Notifications in Doze mode to stay updated with latest news.");
      dialogBuilder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent();
            // This settings action opens the system's battery optimization list, where the user
            // has to pick the app; the Cancel button below only dismisses the dialog.
            intent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
            HomeUtilityTasks.this.baseActivity.startActivity(intent);
         }
      });
      dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialog, int which) {
         }
      });
      dialogBuilder.show();
   }

   // Only on the first app launch, for Redmi and OnePlus devices that still have battery optimization on.
   private final void showBatteryOptmizationDialogForRedmiAndOnePlus() {
      // Runs only when the stored app opening count is 0.
      if (SharedPreferenceHelper.getInstance(this.baseActivity).getAppOpeningCount() == 0) {
         // The name is lower-cased first, so the case-sensitive contains (ignoreCase false) still
         // matches names like "Redmi Note" or "OnePlus 9". Because of the short-circuit &&,
         // isBatteryOptimized is asked only when the name matches.
         String deviceName = (new Utilities()).getDeviceName().toLowerCase();
         if ((StringsKt.contains(deviceName, "redmi", false) || StringsKt.contains(deviceName, "oneplus", false))
                 && (new Utilities()).isBatteryOptimized(this.baseActivity)) {
            this.showBatteryOptimizationDialog();
         }

      }
   }
}
