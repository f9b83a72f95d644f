/*
 * Decides from the stored remote configuration whether to prompt for an app update, and shows the
 * matching alert dialog. checkAgainstForceVsNormalUpdate is the entry point: it reloads the
 * configuration and picks the Alvanix or Suvarna update block by package name. A force update
 * shows a dialog with only a positive button, and a normal update adds a negative button and is
 * limited to once a day. This class is the click listener for both dialogs.
 */
package com.valsarix.appupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.MainApplication;
import com.ixraro.SharedPreferenceHelper;
import com.ixraro.utility.AppConstant;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.valsarix.model.config.Android;
import com.valsarix.model.config.AndroidAppUpdate;
import com.valsarix.model.config.AppConfiguaration;
import com.valsarix.model.config.AppUpdate;
import com.valsarix.model.config.Alvanix;
import com.valsarix.model.config.Suvarna;

import java.util.List;

public final class AppUpdateDialogController implements DialogInterface.OnClickListener {
    /**
     * Activity remembered from the last entry call; onClick passes it to the store redirect, so it
     * must be set before a dialog can be clicked.
     */
    private Activity activity;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;

    private final int MARKET_REQUEST_CODE = 26;

    private void openPlayStoreForABPApp(Activity activity) {
        Intent marketIntent = new Intent("android.intent.action.VIEW");
        if (activity != null) {
            marketIntent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
            if (isIntentWillBeHandle(activity, marketIntent)) {
                activity.startActivityForResult(marketIntent, MARKET_REQUEST_CODE);
                activity.finish();
            }

        }
    }

    /**
     * Asks the package manager for activities matching the intent with MATCH_DEFAULT_ONLY. A
     * non-empty list means the launch will find a target; for example, a device with no store app
     * gives an empty list and this returns false.
     */
    private boolean isIntentWillBeHandle(Context context, Intent intent) {
        PackageManager mgr = context.getPackageManager();

        List<ResolveInfo> list = mgr.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        Intrinsics.checkNotNullExpressionValue(list, "mgr.queryIntentActivitie\u2026nager.MATCH_DEFAULT_ONLY)");
        return list.size() > 0;
    }

    /**
     * Builds and shows the force-update dialog: a title, the force message and a single positive
     * button. It cannot be cancelled by back press or an outside touch, so the store redirect is
     * the only way out. The show time is saved afterwards and feeds the daily check used for
     * normal updates.
     */
    private void performForceUpdate(AndroidAppUpdate androidAppUpdate, Activity activity) {
        this.activity = activity;
        this.builder = new AlertDialog.Builder(activity);
        AlertDialog.Builder titleBuilder = this.builder;
        titleBuilder.setTitle(androidAppUpdate.getTitle());
        String forceUpdateMsg = androidAppUpdate.getForceUpdateMessage();
        AlertDialog.Builder currentBuilder = this.builder;
        currentBuilder.setMessage(forceUpdateMsg);
        currentBuilder = this.builder;
        currentBuilder.setCancelable(false);
        currentBuilder = this.builder;
        currentBuilder.setPositiveButton(androidAppUpdate.getPositiveBtnText(), this);
        currentBuilder = this.builder;
        if (currentBuilder != null) {
            this.alertDialog = currentBuilder.create();
        } else {
            this.alertDialog = null;
        }

        Dialog dialog = this.alertDialog;
        if (dialog != null) {
            dialog.show();
        }

        saveCurrentTimeInPreference(activity);
    }

    public final void checkAgainstForceVsNormalUpdate(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        String packageName = activity.getPackageName();
        AndroidAppUpdate androidAppUpdate = null;
        // Only a non-empty stored configuration string is parsed and pushed into MainApplication;
        // otherwise the configuration already held there is used.
        if (!SharedPreferenceHelper.getInstance(activity).getAppCongig().toString().equals("")) {
            String appConfigString = SharedPreferenceHelper.getInstance(activity).getAppCongig();
            AppConfiguaration appconfig = new Gson().fromJson(appConfigString, AppConfiguaration.class);
            MainApplication.Companion.getInstance().setAppConfiguration(appconfig);
        }

        // The package name chooses the branch: the Alvanix update block for the matching package,
        // the Suvarna block for every other package.
        boolean isAlvanix = Intrinsics.areEqual(packageName, AppConstant.APP_PACKAGE_NAMES.Companion.getALVANIX());
        if (isAlvanix) {
            AppConfiguaration appConfiguration = MainApplication.Companion.getInstance().getAppConfiguration();
            if (appConfiguration != null) {
                AppUpdate appUpdate = appConfiguration.getAppUpdate();
                if (appUpdate != null) {
                    Android android = appUpdate.getAndroid();
                    if (android != null) {
                        Alvanix alvanix = android.getAlvanix();
                        if (alvanix != null) {
                            androidAppUpdate = alvanix.getAndroidAppUpdate();
                        }
                    }
                }
            }
        } else {
            AppConfiguaration appConfiguration = MainApplication.Companion.getInstance().getAppConfiguration();
            if (appConfiguration != null) {
                AppUpdate appUpdate = appConfiguration.getAppUpdate();
                if (appUpdate != null) {
                    Android android = appUpdate.getAndroid();
                    if (android != null) {
                        Suvarna suvarna = android.getSuvarna();
                        if (suvarna != null) {
                            androidAppUpdate = suvarna.getAndroidAppUpdate();
                        }
                    }
                }
            }
        }

        // If any link in the configuration chain is missing, androidAppUpdate stays null and no
        // dialog is shown.
        if (androidAppUpdate != null) {
            long newAppVersion = androidAppUpdate.getAndroidAppVersion();
            boolean isForceUpdate = androidAppUpdate.isForceUpdate();
            System.out.println((Object) ("##->main " + newAppVersion + isForceUpdate + "94"));
            // The configured version must exceed 94 before any prompt appears. For example, 95
            // with isForceUpdate true shows the force dialog, while 94 or lower shows nothing.
            if (newAppVersion > 94) {
                if (isForceUpdate) {
                    performForceUpdate(androidAppUpdate, activity);
                } else {
                    checkNormalUpdateConditionAgainstTimeThenPerformUpdate(androidAppUpdate, activity);
                }
            }

        }
    }

    /**
     * Builds the same kind of dialog as the force update, but with the normal message and a
     * negative button as well, so the user can decline; the show time is saved here too.
     */
    private void performNormalUpate(AndroidAppUpdate androidAppUpdate, Activity activity) {
        this.activity = activity;
        this.builder = new AlertDialog.Builder(activity);
        AlertDialog.Builder titleBuilder = this.builder;
        titleBuilder.setTitle(androidAppUpdate.getTitle());
        String normalUpdateMsg = androidAppUpdate.getNormalUpdateMessage();
        AlertDialog.Builder currentBuilder = this.builder;
        currentBuilder.setMessage(normalUpdateMsg);
        currentBuilder = this.builder;
        currentBuilder.setCancelable(false);
        currentBuilder = this.builder;
        currentBuilder.setPositiveButton(androidAppUpdate.getPositiveBtnText(), this);
        currentBuilder = this.builder;
        currentBuilder.setNegativeButton(androidAppUpdate.getNegativeBtnText(), this);
        currentBuilder = this.builder;
        if (currentBuilder != null) {
            this.alertDialog = currentBuilder.create();
        } else {
            this.alertDialog = null;
        }

        Dialog dialog = this.alertDialog;
        if (dialog != null) {
            dialog.show();
        }

        saveCurrentTimeInPreference(activity);
    }

    /**
     * Limits the normal prompt to once a day, using the time stored when a dialog was last shown.
     * Preferences are read through the activity field, so this relies on the entry method having
     * set it.
     */
    private void checkNormalUpdateConditionAgainstTimeThenPerformUpdate(AndroidAppUpdate androidAppUpdate, Activity activity) {
        long lastUpdateShowTime = SharedPreferenceHelper.getInstance(this.activity).getAppUpdateShowTime();
        long DAY_IN_MS = 86400000L;
        long elapsedMeanTime = System.currentTimeMillis() - lastUpdateShowTime;
        Context currentContext = this.activity;
        if (currentContext != null) {
            currentContext.getPackageName();
        }
        // A stored time of 0 means no show has been recorded, so the prompt appears at once.
        // Otherwise it appears only after at least 86,400,000 ms: shown at 10:00 one day, it
        // appears again from 10:00 the next.
        if (lastUpdateShowTime == 0L) {
            performNormalUpate(androidAppUpdate, activity);
        } else if (elapsedMeanTime >= DAY_IN_MS) {
            performNormalUpate(androidAppUpdate, activity);
        }

    }

    private void saveCurrentTimeInPreference(Activity activity) {
        long currentTime = System.currentTimeMillis();
        SharedPreferenceHelper.getInstance(activity).setAppUpdateShowTime(currentTime);
    }

    public final int getMARKET_REQUEST_CODE() {
        return this.MARKET_REQUEST_CODE;

    }

    /**
     * Dismisses the dialog if it is still showing, cancels it, and clears both the dialog and
     * builder references; any exception raised along the way is caught and ignored.
     */
    private void cancelDialogBuilder() {
        try {
            Dialog dialog = this.alertDialog;
            if (dialog != null) {

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                dialog.cancel();
                this.alertDialog = null;
            }

            this.builder = null;
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // which is DialogInterface.BUTTON_NEGATIVE (-2) or BUTTON_POSITIVE (-1). Negative tears
        // the dialog down, positive heads to the store, and any other value does nothing.
        switch(which) {
            case -2:
                this.cancelDialogBuilder();
                break;
            case -1:
                this.openPlayStoreForABPApp(this.activity);
        }

    }

    public interface OnErrorListener {
        void onError(Exception e);
    }

    public interface OnPositiveListener {
        void onPositive();
    }

    public interface OnNegativeListener {
        void onNegative();
    }

}
