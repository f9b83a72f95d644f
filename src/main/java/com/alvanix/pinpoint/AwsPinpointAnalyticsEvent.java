/*
 * Builds and sends Pinpoint analytics events for push-notification opt-in and opt-out, site or
 * language change, notification open and delivery, and user interests, and can also log
 * notification intent extras. Each entry point wraps its body in CommonUtilsKt.runCodeInTryCatch,
 * fills a String-to-String attribute map and passes it to recordEvent with an event name.
 * recordEvent creates the event from the manager's analytics client, copies the map onto it
 * through setAttributes, records it and then asks for submission. The PinpointManager and client
 * id come from AmazonPinPointConfiguration1.INSTANCE, and several builders also look up the
 * current endpoint id through the targeting client.
 */
package com.alvanix.pinpoint;

import android.content.Intent;

import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsClient;
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent;
import com.amazonaws.mobileconnectors.pinpoint.targeting.TargetingClient;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfile;
import com.alvanix.pinpoint.constant.PinPointSdkConstant;
import com.alvanix.pinpoint.prefs.PinPointSdkPrefsKt;
import com.alvanix.pinpoint.utils.AppLogs;
import com.alvanix.pinpoint.utils.CommonUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AwsPinpointAnalyticsEvent {
    /**
     * Log tag used by printNotificationData when it dumps the intent extras.
     */
    public static final String ARTICLE_DETAIL_ACTIVITY_TAG = "ArticleDetailActivityTag1";
    public static final AwsPinpointAnalyticsEvent INSTANCE = new AwsPinpointAnalyticsEvent();

    /**
     * Writes six notification extras to the log, one line each; an absent extra is read as null
     * and logged as, for example, "siteId=null". The campaignReferenceID extra is logged under the
     * label campaignId.
     */
    final void printNotificationData(Intent intent) {
        String string = intent.getStringExtra("campaignReferenceID");
        String string2 = intent.getStringExtra("siteId");
        String string3 = intent.getStringExtra("type");
        String string4 = intent.getStringExtra("url");
        String string5 = intent.getStringExtra("categoryId");
        String string6 = intent.getStringExtra("source");
        AppLogs.INSTANCE.i(ARTICLE_DETAIL_ACTIVITY_TAG, "campaignId="+string);
        AppLogs.INSTANCE.i(ARTICLE_DETAIL_ACTIVITY_TAG, "siteId="+string2);
        AppLogs.INSTANCE.i(ARTICLE_DETAIL_ACTIVITY_TAG, "type="+string3);
        AppLogs.INSTANCE.i(ARTICLE_DETAIL_ACTIVITY_TAG, "url="+string4);
        AppLogs.INSTANCE.i(ARTICLE_DETAIL_ACTIVITY_TAG, "categoryId="+string5);
        AppLogs.INSTANCE.i(ARTICLE_DETAIL_ACTIVITY_TAG, "source="+string6);

    }
    /**
     * Creates an event named eventName, adds every entry of attributeMap as an attribute, records
     * it and then calls submitEvents. With a null pinpointManager the event stays null,
     * setAttributes adds nothing and nothing is recorded or submitted. attributeMap must not be
     * null, because setAttributes iterates it.
     */
    final void recordEvent(final PinpointManager pinpointManager, final Map<String, String> attributeMap, final String eventName) {
        CommonUtilsKt.runCodeInTryCatch(new Function0() {
            @Override
            public Object invoke() {
                final AnalyticsClient analyticsClient;
                final AnalyticsEvent event = pinpointManager != null ? pinpointManager.getAnalyticsClient().createEvent(eventName) : null;
                // Attributes are attached before recordEvent, so the recorded event already
                // carries them.
                setAttributes(event, attributeMap);
                if (pinpointManager != null) {
                    AnalyticsClient analyticsClient2 = pinpointManager.getAnalyticsClient();
                    if (analyticsClient2 != null) {
                        analyticsClient2.recordEvent(event);
                        analyticsClient = analyticsClient2;
                    } else {
                        analyticsClient = null;
                    }
                    // submitEvents runs only when a client was found, and only after recordEvent,
                    // so the new event is stored before submission is requested.
                    if (analyticsClient != null) {
                        analyticsClient.submitEvents();
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }


    /**
     * Records "_pushnotification.optin" with siteId, the current time in milliseconds, the client
     * id, the endpoint id and the opt-in status value. It is reached only through
     * sendInOptInOutEvent.
     */
    private final void sendOptInEvent(final String siteId) {
        CommonUtilsKt.runCodeInTryCatch(new Function0() {
            @Override
            public Object invoke() {
                final PinpointManager pinPointManager = AmazonPinPointConfiguration1.INSTANCE.getPinPointManager();
                final TargetingClient targetingClient = pinPointManager != null ? pinPointManager.getTargetingClient() : null;
                // Each step of the chain falls back to null, so a missing manager, targeting
                // client or endpoint gives a null endpointId attribute instead of an exception.
                final EndpointProfile currentEndpoint = targetingClient != null ? targetingClient.currentEndpoint() : null;

                final Map<String, String> map = new HashMap<>();
                map.put("siteId", siteId);
                map.put("time", CommonUtilsKt.currentTimeMilliSeconds());
                map.put("clientId", AmazonPinPointConfiguration1.INSTANCE.getAndroidId());
                map.put("endpointId", currentEndpoint != null ? currentEndpoint.getEndpointId() : null);
                map.put(PinPointSdkConstant.NotificationEventAttributeName.INSTANCE.getPUSH_NOTIFICATION_STATUS(), PinPointSdkConstant.NotificationEventAttributeValue.INSTANCE.getOPT_IN());
                recordEvent(pinPointManager, map, "_pushnotification.optin");
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Builds the same attributes as sendOptInEvent, except that the status value is OPT_OUT and
     * the event is named "_pushnotification.optout".
     */
    private final void sendOptOutEvent(final String siteId) {
        CommonUtilsKt.runCodeInTryCatch(new Function0() {
            @Override
            public Object invoke() {
                final PinpointManager pinPointManager = AmazonPinPointConfiguration1.INSTANCE.getPinPointManager();
                final TargetingClient targetingClient = pinPointManager != null ? pinPointManager.getTargetingClient() : null;
                final EndpointProfile currentEndpoint = targetingClient != null ? targetingClient.currentEndpoint() : null;
                final Map<String, String> map = new HashMap<>();
                map.put("siteId", siteId);
                map.put("time", CommonUtilsKt.currentTimeMilliSeconds());
                map.put("clientId", AmazonPinPointConfiguration1.INSTANCE.getAndroidId());

                map.put("endpointId", currentEndpoint != null ? currentEndpoint.getEndpointId() : null);
                map.put(PinPointSdkConstant.NotificationEventAttributeName.INSTANCE.getPUSH_NOTIFICATION_STATUS(), PinPointSdkConstant.NotificationEventAttributeValue.INSTANCE.getOPT_OUT());
                recordEvent(pinPointManager, map, "_pushnotification.optout");
                return Unit.INSTANCE;
            }
        });

    }
    /**
     * Copies each map entry onto the event with withAttribute. When event is null the loop still
     * walks every entry but adds nothing.
     */
    final void setAttributes(AnalyticsEvent event, Map<String, String> attributeMap) {
        for (Map.Entry<String, String> entry : attributeMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (event != null) {
                event.withAttribute(key, value);
            }
        }
    }

    /**
     * The flag picks the event: true sends the opt-in event and false sends the opt-out event,
     * both tagged with siteId.
     */
    public final void sendInOptInOutEvent(boolean optInGranted, String siteId) {
        if (optInGranted) {
            sendOptInEvent(siteId);
        } else {
            sendOptOutEvent(siteId);
        }
    }

    /**
     * Records "_pushnotification.current_site" with the new site under the newSiteId key, plus
     * time, client id and endpoint id, then marks the language-selection event as sent in
     * PinPointSdkPrefs.
     */
    public final void sendLanguageChangeEvent$pinpoint_release(final String newSiteId) {
        CommonUtilsKt.runCodeInTryCatch(new Function0() {
            @Override
            public Object invoke() {
                AppLogs.INSTANCE.i("PINPOINT_TAG1", "insied isendLanguageChangeEvent ");
                final PinpointManager pinPointManager = AmazonPinPointConfiguration1.INSTANCE.getPinPointManager();
                final TargetingClient targetingClient = pinPointManager != null ? pinPointManager.getTargetingClient() : null;
                final EndpointProfile currentEndpoint = targetingClient != null ? targetingClient
                        .currentEndpoint() : null;
                final Map<String, String> map = new HashMap<>();
                map.put("newSiteId", newSiteId);
                map.put("time", CommonUtilsKt.currentTimeMilliSeconds());
                map.put("clientId", AmazonPinPointConfiguration1.INSTANCE.getAndroidId());
                map.put("endpointId", currentEndpoint != null ? currentEndpoint.getEndpointId() : null);
                recordEvent(pinPointManager, map, "_pushnotification.current_site");
                // The flag is set after recordEvent returns, whether or not a manager was there to
                // record anything.
                PinPointSdkPrefsKt.getPinPointSdkPrefs().setSelectLanguageEventSent(true);
                return Unit.INSTANCE;
            }
        });

    }

    /**
     * The null check on intent runs before the wrapped body. The event is built only when the
     * intent carries a campaignReferenceID extra, so a launch without that extra records nothing.
     */
    public static void sendOpenNotificationEventOnPinPointIfAppOpenedByPinPointNotification(final Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        CommonUtilsKt.runCodeInTryCatch(new Function0() {
            @Override
            public Object invoke() {
                AwsPinpointAnalyticsEvent event = AwsPinpointAnalyticsEvent.INSTANCE;
                if (intent.hasExtra("campaignReferenceID")) {
                    event.printNotificationData(intent);
                    final Map<String, String> map = new HashMap<>();
                    // Absent extras become null attribute values. Unlike the opt-in, opt-out and
                    // site events, this event gets no endpointId.
                    map.put("campaignReferenceID", intent.getStringExtra("campaignReferenceID"));
                    map.put("categoryId", intent.getStringExtra("categoryId"));
                    map.put("siteId", intent.getStringExtra("siteId"));
                    map.put("source", intent.getStringExtra("source"));
                    map.put("time", CommonUtilsKt.currentTimeMilliSeconds());
                    map.put("type", intent.getStringExtra("type"));
                    map.put("url", intent.getStringExtra("url"));
                    map.put("clientId", AmazonPinPointConfiguration1.INSTANCE.getAndroidId());
                    event.recordEvent(AmazonPinPointConfiguration1.INSTANCE.getPinPointManager(), map, "_pushnotification.open");

                }
                return Unit.INSTANCE;
            }
        });

    }

    /**
     * Records "_pushnotification.delivered" from the stored notification's fields. The source is
     * always the FCM source constant, not a value read from the notification.
     */
    public final void sentDeliveredPushNotificationEvent(final PinPointNotificationDao pinPointNotificationDao) {
        Intrinsics.checkNotNullParameter(pinPointNotificationDao, "pinPointNotificationDao");
        CommonUtilsKt.runCodeInTryCatch(new Function0() {
            @Override
            public Object invoke() {
                final Map<String, String> map = new HashMap<>();
                map.put("campaignReferenceID", pinPointNotificationDao.getCampaignReferenceID());
                map.put("categoryId", pinPointNotificationDao.getCategoryId());
                map.put("siteId", pinPointNotificationDao.getSiteId());
                map.put("source", PinPointSdkConstant.INSTANCE.getSOURCE_FCM());
                map.put("time", CommonUtilsKt.currentTimeMilliSeconds());
                map.put("type", pinPointNotificationDao.getType());
                map.put("url", pinPointNotificationDao.getUrl());
                map.put("clientId", AmazonPinPointConfiguration1.INSTANCE.getAndroidId());
                final PinpointManager pinPointManager = AmazonPinPointConfiguration1.INSTANCE.getPinPointManager();
                recordEvent(pinPointManager, map, "_pushnotification.delivered");
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * This method is static, so it reaches recordEvent through INSTANCE. Only interestList is
     * null-checked; siteId or siteName may be null.
     */
    public static void setUserInterestEvent(final String siteId, final List<String> interestList, final String siteName) {
        Intrinsics.checkNotNullParameter(interestList, "interestList");
        CommonUtilsKt.runCodeInTryCatch(new Function0() {
            @Override
            public Object invoke() {
                TextUtils.join(",", interestList);
                final PinpointManager pinPointManager = AmazonPinPointConfiguration1.INSTANCE.getPinPointManager();
                final TargetingClient targetingClient = pinPointManager != null ? pinPointManager.getTargetingClient() : null;
                final EndpointProfile currentEndpoint = targetingClient != null ? targetingClient.currentEndpoint() : null;

                final Map<String, String> map = new HashMap<>();
                map.put("siteName", siteName);
                // The interests are flattened into one comma-separated string, so [sports, tech]
                // becomes "sports,tech".
                map.put("interest", TextUtils.join(",", interestList));
                map.put("siteId", siteId);
                map.put("time", CommonUtilsKt.currentTimeMilliSeconds());
                map.put("clientId", AmazonPinPointConfiguration1.INSTANCE.getAndroidId());
                map.put("endpointId", currentEndpoint != null ? currentEndpoint.getEndpointId() : null);
                INSTANCE.recordEvent(pinPointManager, map, "_user.interest");
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private AwsPinpointAnalyticsEvent() {
    }
}
