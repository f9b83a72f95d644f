/*
 * Checks Google Play for a newer version of the app when constructed and, if one is available,
 * starts an in-app update flow against the activity held by the weak reference. The constructor
 * creates the update manager and a main-thread executor before calling updateChecker, which reads
 * both. updateChecker registers an install-state listener on the manager, then requests update
 * info. The listener shows a restart Snackbar once a flexible download finishes and unregisters
 * itself after installation. The Snackbar uses the strongly held activity field, which is assigned
 * last in the constructor.
 */
package com.valsarix.appupdate;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.garlero.activities.HomeActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.cyleren.alvanix.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class InAppUpdateController {
    /**
     * Weak hold on the host activity. The update flow reads it again at callback time and gives up
     * if it is gone.
     */
    private final WeakReference<Activity> activityWeekReference;
    /**
     * Strong reference taken from the weak one at the end of the constructor. Only
     * updaterDownloadCompleted reads it.
     */
    private final Activity activity;
    public AppUpdateManager appUpdateManager;
    public InstallStateUpdatedListener installStateUpdatedListener;
    public Executor playServiceExecutor;
    /**
     * Same value as the request code passed to startUpdateFlowForResult, so the host activity can
     * recognise the result.
     */
    public static final int REQUEST_UPDATE_CODE = 1;
    private static final String TAG;
    public static final Companion Companion = new Companion((Object) null);

    public final void setInstallStateUpdatedListener(InstallStateUpdatedListener state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.installStateUpdatedListener = state;
    }

    /**
     * The listener is registered before update info is requested, so download and install progress
     * of any flow started here is reported.
     */
    private final void updateChecker() {
        this.setInstallStateUpdatedListener((InstallState state) -> {
            Intrinsics.checkNotNullParameter(state, "installState");
            // Play Core install status codes: 4 is INSTALLED and 11 is DOWNLOADED. Any other
            // status, such as pending, downloading or failed, is only logged.
            switch(state.installStatus()) {
                case 4:
                    Log.d(InAppUpdateController.TAG, "Installed");
                    // Unregistering after install stops further callbacks to this controller from
                    // the manager.
                    this.getAppUpdateManager().unregisterListener(this.getInstallStateUpdatedListener());
                    break;
                case 11:
                    Log.d(InAppUpdateController.TAG, "Downloaded");
                    this.updaterDownloadCompleted();
                    break;
                default:
                    Log.d(InAppUpdateController.TAG, "installStatus = " + state.installStatus());
            }
        });
        this.getAppUpdateManager().registerListener(this.getInstallStateUpdatedListener());
        Task<AppUpdateInfo> appUpdate = this.getAppUpdateManager().getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(appUpdate, "appUpdateManager.appUpdateInfo");
        // The callback is delivered through playServiceExecutor, which the constructor sets to the
        // main thread.
        appUpdate.addOnSuccessListener(getPlayServiceExecutor(), (OnSuccessListener<AppUpdateInfo>) info -> {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Flexible updates are tried before immediate ones
                Integer[] updateTypes = new Integer[]{AppUpdateType.FLEXIBLE, AppUpdateType.IMMEDIATE};
                // Example: if info allows only IMMEDIATE, FLEXIBLE is skipped, IMMEDIATE is
                // started and the lambda returns. If neither type is allowed, the loop ends
                // without starting anything or logging.
                for (Integer updateType : updateTypes) {
                    int i = updateType.intValue();
                    if (info.isUpdateTypeAllowed(i)) {
                        Activity currentActivity = this.activityWeekReference.get();
                        // The activity may have been collected since construction; in that case no
                        // flow is started.
                        if (currentActivity == null) {
                            return;
                        }

                        try {
                            this.getAppUpdateManager().startUpdateFlowForResult(info, i, currentActivity, 1);
                        } catch (android.content.IntentSender.SendIntentException e) {
                            Log.d(InAppUpdateController.TAG, "update flow not started: " + e);
                        }
                        // Returns after the first allowed type whether or not its flow started, so
                        // a failed FLEXIBLE start does not go on to IMMEDIATE.
                        return;
                    }
                }

            } else {
                Log.d(InAppUpdateController.TAG, "updateAvailability = " + info.updateAvailability());
            }
        });
    }

    /**
     * Reached when status 11 is reported, where the downloaded update waits until completeUpdate
     * is called.
     */
    private final void updaterDownloadCompleted() {
        Activity currentActivity = this.activity;
        // If the activity is null or lacks this view, no prompt is shown and the downloaded update
        // stays pending.
        View anchorView = currentActivity != null ? currentActivity.findViewById(R.id.bottom_right_arrow) : null;
        if (anchorView != null) {
            // -2 is Snackbar.LENGTH_INDEFINITE, so the prompt stays until the user acts on it or
            // it is dismissed.
            Snackbar snackbar = Snackbar.make(anchorView, "An update has just been downloaded.", -2);
            snackbar.setAction("RESTART", view -> {
                // completeUpdate installs the downloaded update, which leads to the INSTALLED
                // status handled in the listener.
                this.getAppUpdateManager().completeUpdate();
            });
            snackbar.show();
        }

    }

    public final WeakReference<Activity> getActivityWeekReference() {
        return this.activityWeekReference;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    /**
     * Behaves like a Kotlin lateinit property: throws UninitializedPropertyAccessException instead
     * of returning null.
     */
    public final AppUpdateManager getAppUpdateManager() {
        AppUpdateManager manager = this.appUpdateManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
        }

        return manager;
    }

    public final void setAppUpdateManager(AppUpdateManager appUpdateManager) {
        Intrinsics.checkNotNullParameter(appUpdateManager, "<set-?>");
        this.appUpdateManager = appUpdateManager;
    }

    public final InstallStateUpdatedListener getInstallStateUpdatedListener() {
        InstallStateUpdatedListener listener = this.installStateUpdatedListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("installStateUpdatedListener");
        }

        return listener;
    }

    public final Executor getPlayServiceExecutor() {
        Executor executor = this.playServiceExecutor;
        if (executor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playServiceExecutor");
        }

        return executor;
    }

    public final void setPlayServiceExecutor(Executor playServiceExecutor) {
        Intrinsics.checkNotNullParameter(playServiceExecutor, "<set-?>");
        this.playServiceExecutor = playServiceExecutor;
    }

    /**
     * Order matters: the manager and executor are set before updateChecker, whose getters throw if
     * either is still null.
     */
    public InAppUpdateController(WeakReference<Activity> activityWeekReference) {
        Intrinsics.checkNotNullParameter(activityWeekReference, "activityWeekReference");
        this.activityWeekReference = activityWeekReference;
        // members are injected only after the constructor, and the update check runs in it
        this.appUpdateManager = AppUpdateManagerFactory.create(activityWeekReference.get());
        this.playServiceExecutor = TaskExecutors.MAIN_THREAD;
        this.updateChecker();
        this.activity = this.activityWeekReference.get();
    }

    static {
        // The log tag is taken from HomeActivity's class name, not from this class.
        String simpleName = HomeActivity.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "MainActivity::class.java.simpleName");
        TAG = simpleName;
    }

    /**
     * Exposes TAG statically. The public constructor ignores its argument and only delegates to
     * the private one.
     */
    public static final class Companion {
        public final String getTAG() {
            return InAppUpdateController.TAG;
        }

        private Companion() {
        }

        public Companion(Object marker) {
            this();
        }

    }
}
