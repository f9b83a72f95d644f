/*
 * Drives the app's two push paths with messages built in process. Firebase data messages go
 * through PushListenerFirebaseMessingService.onMessageReceived, and Pinpoint payloads go through
 * PinPointPushNotification.perfomPushNotification. Each test sets up a returning English reader
 * and takes a real link from the server's first notifications page. It then delivers a message,
 * finds the posted notification by its title through Robolectric's NotificationManager shadow, and
 * reads the activity intent held by its content PendingIntent. One test checks that a new Firebase
 * token reaches the Pinpoint notification client.
 */
package com.cyleren.notif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alvanix.pinpoint.AmazonPinPointConfiguration1;
import com.firebase.PushListenerFirebaseMessingService;
import com.garlero.activities.HomeActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.ixraro.SharedPreferenceHelper;
import com.ixraro.utility.AppConstant;
import com.valsarix.model.config.LangConfiguraion;
import com.valsarix.pushnotifiction.pinpoint.PinPointPushNotification;
import com.valsarix.view.activities.ArticleDetailsActivity;
import com.valsarix.view.activities.DetailedGalleryActivity;
import com.valsarix.view.activities.DetailedVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/** A push becomes a notification whose tap opens the screen of its type; a new token goes to Pinpoint. */
public class PushNotificationTest extends NotifAppHost {

    @Test
    public void aDataMessageBecomesABigPictureNotificationOpeningTheScreenOfItsType() throws Exception {
        launchedBeforeReading("english");
        // The link and picture come from the server, so each opened screen is given a path the
        // server actually serves.
        JsonObject story = firstNotification();
        String link = story.get("urlPath").getAsString();
        String image = story.get("imageUrl").getAsString();
        // setupService creates the service and runs onCreate. This one instance handles all four
        // messages below.
        PushListenerFirebaseMessingService service = Robolectric.setupService(PushListenerFirebaseMessingService.class);

        // The "article" type is expected to open ArticleDetailsActivity, with the link in the
        // "list" extra and IS_FROM marking the notification as the source.
        Intent article = tapIntentOf(deliver(service, "Article push", "article", link, image));
        assertEquals(ArticleDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(link, article.getStringArrayListExtra("list").get(0));
        assertEquals(AppConstant.IntentKey.NOTIFICATION, article.getStringExtra(AppConstant.IntentKey.IS_FROM));

        Intent gallery = tapIntentOf(deliver(service, "Gallery push", "photo_news", link, image));
        assertEquals(DetailedGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(link, gallery.getStringExtra(AppConstant.JsonKey.URLPATH));

        Intent video = tapIntentOf(deliver(service, "Video push", "video", link, image));
        assertEquals(DetailedVideoPlayer.class.getName(), video.getComponent().getClassName());
        assertEquals(link, video.getStringExtra(AppConstant.IntentKey.URL));

        // A type the app has no screen for, here "quiz", is expected to fall back to Home.
        Intent unknown = tapIntentOf(deliver(service, "Other push", "quiz", link, image));
        assertEquals(HomeActivity.class.getName(), unknown.getComponent().getClassName());

        // Looked up by title after all four pushes, which relies on each push keeping its own
        // notification. Distinct titles keep them apart.
        Notification shown = posted("Article push");
        assertNotNull("the story's picture is not shown", shown.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void aPushWithoutAPictureIsShownWithItsBody() throws Exception {
        launchedBeforeReading("english");
        PushListenerFirebaseMessingService service = Robolectric.setupService(PushListenerFirebaseMessingService.class);
        // With an empty image the notification's text is expected to be the body, which deliver
        // builds as the title plus " body".
        Notification shown = deliver(service, "Plain push", "article", firstNotification().get("urlPath").getAsString(), "");
        assertEquals("Plain push body", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void pinpointPushesShowOnlyInTheReadersLanguageWhilePushesAreOn() throws Exception {
        launchedBeforeReading("english");
        JsonObject story = firstNotification();
        LangConfiguraion english = language("english");
        LangConfiguraion kannada = language("kannada");

        Map<String, String> push = new HashMap<>();
        push.put("title", "Pinpoint article");
        push.put("message", "body");
        push.put("type", "article");
        push.put("url", story.get("urlPath").getAsString());
        push.put("thumbnailUrl", "");
        push.put("campaignReferenceID", "campaign-1");
        // siteId is set to the English account id, the same one launchedBeforeReading stored for
        // the reader.
        push.put("siteId", english.getAccountId());
        pinpoint(push);
        Intent tap = tapIntentOf(posted("Pinpoint article"));
        assertEquals(ArticleDetailsActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(story.get("urlPath").getAsString(), tap.getStringArrayListExtra("list").get(0));
        assertEquals("campaign-1", tap.getStringExtra("campaignReferenceID"));

        // The same map is reused, so only the keys changed here differ from the previous push.
        // Each push gets a new title so posted() can tell them apart.
        push.put("title", "Pinpoint home");
        push.put("type", "home");
        pinpoint(push);
        assertEquals(HomeActivity.class.getName(), tapIntentOf(posted("Pinpoint home")).getComponent().getClassName());

        push.put("title", "Pinpoint for Kannada readers");
        push.put("type", "article");
        push.put("siteId", kannada.getAccountId());
        pinpoint(push);
        // posted() returns null when no notification has this title. Here that is the expected
        // outcome for a push addressed to another language's account.
        assertNull("a push of another language was shown", posted("Pinpoint for Kannada readers"));

        // Pushes are switched off last, since the flag stays off for the rest of the test.
        SharedPreferenceHelper.getInstance(app()).setPushStatus(false);
        push.put("title", "Pinpoint while pushes are off");
        push.put("siteId", english.getAccountId());
        pinpoint(push);
        assertNull("a push was shown with pushes turned off", posted("Pinpoint while pushes are off"));
    }

    private static void pinpoint(Map<String, String> push) {
        new PinPointPushNotification().perfomPushNotification(message(push), app());
        // The settle lets any work the call queued on the looper run before the caller looks for
        // the notification.
        settle(1_000);
    }

    @Test
    public void aNewTokenIsRegisteredWithPinpoint() {
        launchedBeforeReading("english");
        PushListenerFirebaseMessingService service = Robolectric.setupService(PushListenerFirebaseMessingService.class);
        // onNewToken is called directly. The token is then read back from the Pinpoint manager
        // singleton, not from the service.
        service.onNewToken("fcm-token-42");
        assertEquals("fcm-token-42",
                AmazonPinPointConfiguration1.INSTANCE.getPinPointManager().getNotificationClient().getDeviceToken());
    }

    private static Notification deliver(PushListenerFirebaseMessingService service, String title, String type,
                                        String link, String image) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("type", type);
        // The body is derived from the title, so "Plain push" becomes "Plain push body", which is
        // the text the plain-push test expects.
        data.put("body", title + " body");
        data.put("link", link);
        data.put("image", image);
        service.onMessageReceived(message(data));
        Notification notification = posted(title);
        // Asserted here, so every caller receives a non-null notification or the test stops at
        // this point.
        assertNotNull("no notification for " + title, notification);
        return notification;
    }

    private static RemoteMessage message(Map<String, String> data) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        for (Map.Entry<String, String> entry : data.entrySet()) {
            // Only data entries are added and there is no notification part, so building the
            // notification is left to the app.
            builder.addData(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /** The shown notification with the given title (null when there is none). */
    private static Notification posted(String title) {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Linear search over every posted notification by EXTRA_TITLE, returning the first match.
        // String.valueOf turns a missing title into "null" instead of throwing.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (title.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return notification;
            }
        }
        return null;
    }

    private static Intent tapIntentOf(Notification notification) {
        assertNotNull(notification);
        assertNotNull("the notification opens nothing", notification.contentIntent);
        // isActivityIntent confirms the PendingIntent starts an activity, so the saved intent is
        // the one a tap would launch.
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private static JsonObject firstNotification() throws Exception {
        // Takes the first entry of page 1's "articles"; this throws if that page lists no
        // articles.
        return serverJson(language("english").getWebApiEndpoint() + "/notifications?page=1").getAsJsonObject()
                .getAsJsonArray("articles").get(0).getAsJsonObject();
    }
}
