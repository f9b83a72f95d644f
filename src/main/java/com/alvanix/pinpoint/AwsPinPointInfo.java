package com.alvanix.pinpoint;

import android.content.Context;

import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.amazonaws.mobileconnectors.pinpoint.targeting.TargetingClient;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfile;
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient;
import com.alvanix.pinpoint.prefs.PinPointSdkPrefsKt;
import com.alvanix.pinpoint.utils.CommonUtilsKt;
import com.example.KotlinCollections;
import com.example.KotlinIntrinsics;
import com.example.KotlinUnit;

public final class AwsPinPointInfo {

    public static Context appContext;
    public static final AwsPinPointInfo INSTANCE = new AwsPinPointInfo();

    private AwsPinPointInfo() {
    }

    public final Context getAppContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("appContext");
            return null;
        }
    }

    public final void initializeAwsPinPoint(Context context, String siteId) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        KotlinIntrinsics.checkNotNullParameter(siteId, "siteId");
        this.setAppContext(context);
        AmazonPinPointConfiguration1.INSTANCE.init(context, siteId);
    }

    public final void printMethod() {
        System.out.println();
    }

    public final void registerDeviceToken(String token) {
        KotlinIntrinsics.checkNotNullParameter(token, "token");
        PinpointManager pinPointManager = AmazonPinPointConfiguration1.INSTANCE.getPinPointManager();
        if (pinPointManager != null) {
            NotificationClient notificationClient = pinPointManager.getNotificationClient();
            if (notificationClient != null) {
                notificationClient.registerDeviceToken(token);
            }
        }

    }

    public final void setAppContext(Context appContext) {
        KotlinIntrinsics.checkNotNullParameter(appContext, "<set-?>");
        AwsPinPointInfo.appContext = appContext;
    }

    public final void setNewSiteIdInEndPointProfile(String newSiteId) {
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
                    targetClient.addAttribute("newSiteId", KotlinCollections.listOf(newSiteId));
                }
            }
            if (pinPointManager != null) {
                targetClient = pinPointManager.getTargetingClient();
            }
            if (targetClient != null)
                targetClient.updateEndpointProfile(endPointProfile);
            AwsPinpointAnalyticsEvent.INSTANCE.sendLanguageChangeEvent$pinpoint_release(newSiteId);
            CommonUtilsKt.getEndPointProfile(pinPointManager);
            return KotlinUnit.INSTANCE;
        });
    }

    public final void setPushNotificationEnabled(boolean isPush,String source) {
        PinPointSdkPrefsKt.getPinPointSdkPrefs().setPushNotificationEnabled(isPush);
        AmazonPinPointConfiguration1.INSTANCE.updateEndPointProfile();
        AwsPinpointAnalyticsEvent.INSTANCE.sendInOptInOutEvent(isPush, source);

    }
}
