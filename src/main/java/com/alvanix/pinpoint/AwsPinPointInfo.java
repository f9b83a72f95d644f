/*
 * Static entry points that the host app calls for Pinpoint. initializeAwsPinPoint stores the
 * context here and forwards to the configuration's init. Token registration, site id updates and
 * push opt-in or opt-out all act on the manager from getPinPointManager, which builds the manager
 * if it does not exist yet. Call initializeAwsPinPoint first so the context the manager needs has
 * been stored.
 */
package com.alvanix.pinpoint;

import android.content.Context;

import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.amazonaws.mobileconnectors.pinpoint.targeting.TargetingClient;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfile;
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient;
import com.alvanix.pinpoint.prefs.PinPointSdkPrefsKt;
import com.alvanix.pinpoint.utils.CommonUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AwsPinPointInfo {

    /**
     * Set through setAppContext during initializeAwsPinPoint. The getter throws while it is unset.
     */
    public static Context appContext;
    public static final AwsPinPointInfo INSTANCE = new AwsPinPointInfo();

    private AwsPinPointInfo() {
    }

    public final Context getAppContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        } else {
            // This Kotlin intrinsic always throws, so the null return is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            return null;
        }
    }

    /**
     * The null checks throw before any state is stored. The context is kept here and also passed
     * to the configuration's init.
     */
    public static void initializeAwsPinPoint(Context context, String siteId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(siteId, "siteId");
        INSTANCE.setAppContext(context);
        AmazonPinPointConfiguration1.INSTANCE.init(context, siteId);
    }

    public final void printMethod() {
        System.out.println();
    }

    /**
     * Registers a token supplied by the caller. This is separate from the token that the Firebase
     * listener registers during setup.
     */
    public static void registerDeviceToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        PinpointManager pinPointManager = AmazonPinPointConfiguration1.INSTANCE.getPinPointManager();
        if (pinPointManager != null) {
            NotificationClient notificationClient = pinPointManager.getNotificationClient();
            if (notificationClient != null) {
                notificationClient.registerDeviceToken(token);
            }
        }

    }

    public final void setAppContext(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "<set-?>");
        AwsPinPointInfo.appContext = appContext;
    }

    /**
     * Reads the current endpoint, adds the newSiteId attribute, then passes the profile read first
     * to updateEndpointProfile. It then sends a language change event for the new id.
     */
    public static void setNewSiteIdInEndPointProfile(String newSiteId) {
        CommonUtilsKt.runCodeInTryCatch(() -> {
            PinpointManager pinPointManager = AmazonPinPointConfiguration1.INSTANCE.getPinPointManager();
            TargetingClient targetClient = null;
            if (pinPointManager != null) {
                targetClient = pinPointManager.getTargetingClient();
            }
            EndpointProfile endPointProfile = null;
            if (targetClient != null) {
                endPointProfile = targetClient.currentEndpoint();
            }
            if (pinPointManager != null) {
                targetClient = pinPointManager.getTargetingClient();
                if (targetClient != null) {
                    targetClient.addAttribute("newSiteId", CollectionsKt.listOf(newSiteId));
                }
            }
            if (pinPointManager != null) {
                targetClient = pinPointManager.getTargetingClient();
            }
            // With no manager, the targeting client stays null, so no profile is sent, but the
            // analytics event below is still sent.
            if (targetClient != null)
                targetClient.updateEndpointProfile(endPointProfile);
            AwsPinpointAnalyticsEvent.INSTANCE.sendLanguageChangeEvent$pinpoint_release(newSiteId);
            CommonUtilsKt.getEndPointProfile(pinPointManager);
            return Unit.INSTANCE;
        });
    }

    /**
     * The pref is saved before the profile update, so the update sees the new opt-out value. For
     * example, isPush false makes isOptedOut return true. The opt-in or opt-out event is sent
     * last, with the given source.
     */
    public static void setPushNotificationEnabled(boolean isPush,String source) {
        PinPointSdkPrefsKt.getPinPointSdkPrefs().setPushNotificationEnabled(isPush);
        AmazonPinPointConfiguration1.INSTANCE.updateEndPointProfile();
        AwsPinpointAnalyticsEvent.INSTANCE.sendInOptInOutEvent(isPush, source);

    }
}
