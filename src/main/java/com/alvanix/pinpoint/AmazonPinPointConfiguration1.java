/*
 * Sets up and holds one shared AWS Pinpoint manager for the app, using static fields for the
 * context, site id, Android ID and manager. init stores the context and site id, reads the Android
 * ID, then builds the manager: it starts AWSMobileClient, creates a Pinpoint configuration that
 * uses this object as its opt-out provider, and asks Firebase for the instance token. When the
 * token arrives, it is registered for push, saved in the SDK prefs, and the endpoint is tagged
 * with the site id and client id. init must run before getPinPointManager, because building the
 * manager reads the stored context.
 */
package com.alvanix.pinpoint;

import static com.alvanix.pinpoint.AmazonPintPointConfiguration1Kt.PINPOINT_TAG1;

import android.content.Context;
import android.provider.Settings;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.amazonaws.mobileconnectors.pinpoint.targeting.TargetingClient;
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.AppLevelOptOutProvider;
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient;
import com.alvanix.pinpoint.prefs.PinPointSdkPrefsKt;
import com.alvanix.pinpoint.utils.AppLogs;
import com.alvanix.pinpoint.utils.CommonUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.google.firebase.iid.FirebaseInstanceId;

public final class AmazonPinPointConfiguration1 implements AppLevelOptOutProvider {

    /**
     * Set only by init, and read when the manager is built.
     */
    private static Context applicationContext;
    /**
     * Stored by init so the asynchronous token listener can tag the endpoint with it later.
     */
    private static String siteId;

    public static final AmazonPinPointConfiguration1 INSTANCE = new AmazonPinPointConfiguration1();
    private static PinpointManager pinpointManager = null;
    /**
     * Cached by init; getAndroidId reads the setting again only while this is null.
     */
    private static String androidId = null;

    private AmazonPinPointConfiguration1() {}

    private void initializeAndroidId(Context context) {
        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    /**
     * Runs only while the prefs flag for the select-language event is false and siteId is not
     * null. For example, flag false and siteId "s1" adds newSiteId=[s1] and clientId=[androidId],
     * pushes the endpoint, and sends a language change event for "s1". Otherwise it only logs.
     */
    @SuppressWarnings("All")
    public void addSiteIdAndDeviceIdAttribute(String siteId) {

        boolean isSelectedLanguageEventSent = PinPointSdkPrefsKt.getPinPointSdkPrefs().isSelectLanguageEventSent();
        AppLogs.INSTANCE.i(PINPOINT_TAG1,"isSelectedLanguageEventSent=="+isSelectedLanguageEventSent+" ");
        AppLogs.INSTANCE.i(PINPOINT_TAG1,"siteId=="+siteId+" ");

        if ((!isSelectedLanguageEventSent) && (siteId!=null)) {
            AppLogs.INSTANCE.i(PINPOINT_TAG1,"insied isSelectedLanguageEventSent.not() ");
            TargetingClient target = null;
            if (pinpointManager != null) target = pinpointManager.getTargetingClient();

            if (target != null) {
                target.addAttribute("newSiteId",CollectionsKt.listOf(siteId));
            }

            // If the manager is null, both attribute calls are skipped, and updateEndPointProfile
            // below also returns without doing anything.
            target = pinpointManager != null ? pinpointManager.getTargetingClient() : null;

            if (target != null) {
                target.addAttribute("clientId", CollectionsKt.listOf(androidId));
            }

            // addAttribute only changes the local endpoint, so the profile must be updated to send
            // both attributes to the service.
            updateEndPointProfile();
            AwsPinpointAnalyticsEvent.INSTANCE.sendLanguageChangeEvent$pinpoint_release(siteId);
            CommonUtilsKt.getEndPointProfile(pinpointManager);
        }
    }

    @SuppressWarnings("ALL")
    public String getAndroidId() {
        // The cached value from init is preferred over a fresh read of the setting.
        if (androidId != null)
            return androidId;

        return Settings.Secure.getString(applicationContext != null ? applicationContext.getContentResolver(): null, Settings.Secure.ANDROID_ID);
    }

    public void updateEndPointProfile() {
        if (pinpointManager == null) return;
        TargetingClient targetingClient = pinpointManager.getTargetingClient();
        if (targetingClient != null) {
            targetingClient.updateEndpointProfile();
        }
    }

    public PinpointManager getPinPointManager() {
        // Builds the manager on first use if init has not built it yet.
        return pinpointManager == null ? initializePinpointManager() : pinpointManager;
    }


    public void init(Context applicationContext,String siteId) {
        AmazonPinPointConfiguration1.applicationContext = applicationContext;
        AmazonPinPointConfiguration1.siteId = siteId;
        initializeAndroidId(applicationContext);
        // The context must be stored first, because building the manager reads the static
        // applicationContext.
        initializePinpointManager();
    }

    public PinpointManager initializePinpointManager() {
        // The setup runs as a Kotlin lambda that returns Unit. The method then returns the field
        // as it stands after the block, not a value from inside it.
        CommonUtilsKt.runCodeInTryCatch(() -> {
            AWSConfiguration awsConfiguration = new AWSConfiguration(applicationContext);
            // The Pinpoint configuration below is built right after this call and does not wait
            // for the callback.
            AWSMobileClient.getInstance().initialize(applicationContext, awsConfiguration, new Callback<UserStateDetails>() {
                @Override
                public void onResult(UserStateDetails userStateDetails) {
                }

                @Override
                public void onError(Exception e) {
                    System.out.println(e);
                }
            });

            PinpointConfiguration pinpointConfig = new PinpointConfiguration(applicationContext, AWSMobileClient.getInstance(), awsConfiguration);
            // The SDK calls isOptedOut on this object, so opt-out follows the push-enabled pref.
            pinpointConfig.withAppLevelOptOutProvider(this);
            pinpointManager = new PinpointManager(pinpointConfig);

            // Once the Firebase token is available, register it for push and tag the endpoint
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
                // If the token request fails, nothing here runs: no token is registered or saved,
                // and no site id or client id attributes are added.
                if (task.isSuccessful()) {
                    String token = task.getResult().getToken();
                    if (pinpointManager != null) {
                        NotificationClient notificationClient = pinpointManager.getNotificationClient();
                        if (notificationClient != null) {
                            notificationClient.registerDeviceToken(token);
                        }
                    }
                    PinPointSdkPrefsKt.getPinPointSdkPrefs().setFireBaseToken(token);
                    // The endpoint is tagged only after a token is obtained, using the siteId
                    // saved by init.
                    addSiteIdAndDeviceIdAttribute(siteId);
                }

            });


            printDeviceId();
            CommonUtilsKt.getEndPointProfile(pinpointManager);
            return Unit.INSTANCE;
        });

           return pinpointManager;
    }

    public void printDeviceId(){

    }

    // Opted out whenever push notifications are disabled in the SDK prefs
    @SuppressWarnings("All")
    @Override
    public boolean isOptedOut() {
        // Push enabled true gives false, so the endpoint is not opted out; disabled gives true.
        return !PinPointSdkPrefsKt.getPinPointSdkPrefs().isPushNotificationEnabled();
    }
}
