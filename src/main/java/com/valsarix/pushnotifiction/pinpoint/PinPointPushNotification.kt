/*
 * Turns a Firebase push message carrying campaign fields into an Android notification and picks
 * the screen it opens. perfomPushNotification checks the user's push setting, wraps the message
 * data, and routes by the payload type. Content types are copied into a NotificationDao and get a
 * single target intent carrying the campaign extras. They then show either a plain notification
 * or, when a thumbnail URL is present, one with a downloaded big picture. Unmatched types show a
 * plain notification that opens the home screen. Every path drops the message when its language
 * differs from the user's selected one.
 */
package com.valsarix.pushnotifiction.pinpoint

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.MainApplication
import com.ixraro.SharedPreferenceHelper
import com.ixraro.Utilities
import com.ixraro.api.ApiURLs
import com.ixraro.utility.AppConstant
import com.alvanix.pinpoint.PinPointNotificationDao
import com.alvanix.pinpoint.constant.PinPointSdkConstant
import com.firebase.NotificationDao
import com.google.firebase.messaging.RemoteMessage
import com.garlero.activities.HomeActivity
import com.valsarix.extension.load
import com.valsarix.extension.then
import com.valsarix.utility.AppLogsUtil
import com.valsarix.view.activities.ArticleDetailsActivity
import com.valsarix.view.activities.DetailedGalleryActivity
import com.valsarix.view.activities.DetailedVideoPlayer
import com.evvolin.activity.LiveTVFullScreenActivity
import com.cyleren.alvanix.R

import java.net.URL
import java.util.Date

/**
 * Stateless apart from the type constants, so each call builds its own channel, intent and
 * notification id from the message alone.
 */
class PinPointPushNotification {

    /**
     * Payload type values, always compared ignoring case; LIVE_TV uses a hyphen where the others
     * use underscores, so the payload must match that spelling.
     */
    val VIDEO = "video"
    val ARTICLE = "article"
    val PHOTO_NEWS = "photo_news"
    val HOME = "home"
    val LIVE_BLOGS = "live_blogs"
    val LIVE_TV = "live-tv"

    /**
     * Wraps the raw data map; perfomPushNotification calls this only after checking that the map
     * has at least one entry.
     */
    private fun convertMapIntoPinPointNotificationDaoByDelegate(remoteMessage: RemoteMessage): PinPointNotificationDao {
        return PinPointNotificationDao(remoteMessage.data);
    }


    /**
     * Shows a text-only notification that opens HomeActivity with the whole campaign object
     * attached as an extra.
     */
    private fun displayHomeNotification(pinPointNotificationDao: PinPointNotificationDao, context: Context) {
        try {

            AppLogsUtil.INSTANCE.i("storyType","MessageType-Home")
            // siteId doubles as the language code; if it is null the !! throws, the catch swallows
            // it and nothing is shown.
            val language = pinPointNotificationDao.siteId!!
            if (PushNotificationUtils.isPushNotificationLanuageAndUserSelectedLanguageNotSame(context, language)) {
                return
            }

            val title = pinPointNotificationDao.title
            val message = pinPointNotificationDao.message
            val intent = Intent(context, HomeActivity::class.java);
            intent.putExtra(PinPointSdkConstant.IntentKey.NOTIFICATION_DATA_KEY, pinPointNotificationDao);
            // Notification id and request code are whole seconds since the epoch, kept within Int
            // range; for 1,700,000,000,123 ms this gives 1,700,000,000. Two messages in the same
            // second share an id, so the later replaces the earlier.
            val m = (Date().getTime() / 1000L % Integer.MAX_VALUE).toInt()

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channel id and channel name are the same per-language string, so each language gets
            // one channel.
            val channelName = ApiURLs.INSTANCE.getChannelNameByAccountId(language)
            val description = ApiURLs.INSTANCE.getChannelNameByAccountId(language)
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Channels exist only from API 26; creating a channel whose id already exists does not
            // add a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel = NotificationChannel(channelName, description, importance);
                notificationManager.createNotificationChannel(mChannel)
            }
            val mBuilder = NotificationCompat.Builder(context, channelName)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_stat_ic_notification)
                    .setContentTitle(title)
                    .setContentText(Html.fromHtml(message))
            val resultIntent = intent
            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addNextIntent(resultIntent)
            // Request code m keeps pending intents from different seconds apart;
            // FLAG_UPDATE_CURRENT refreshes the extras of a matching one.
            val resultPendingIntent = PendingIntent.getActivity(
                    context,
                    m,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
            mBuilder.setContentIntent(resultPendingIntent)
            val mNotificationManager = notificationManager
            mNotificationManager.notify(m, mBuilder.build())
        } catch (ex: Exception) {

        }

    }


    /**
     * Fills a one-slot intent array according to articleType, attaches the campaign extras, then
     * chooses the picture or plain path. A null dao or type exits silently. If no branch matches,
     * the slot stays null, and the later !! in the display methods throws inside their catch,
     * which logs it.
     */
    private fun displayNotification(notificationDao: NotificationDao?, pinPointNotificationDao: PinPointNotificationDao, context: Context, channelName: String? = null) {
        try {
            if (notificationDao == null || notificationDao!!.articleType == null) {
                return
            }
            var language = notificationDao!!.language
            if (PushNotificationUtils.isPushNotificationLanuageAndUserSelectedLanguageNotSame(context, language)) {
                return
            }
            val intents = arrayOfNulls<Intent>(1)
            // The video branch passes the content URL (stored in videoUrl) and the category to the
            // player.
            if (notificationDao!!.articleType.equals(VIDEO, ignoreCase = true)) {
                intents[0] = Intent(context, DetailedVideoPlayer::class.java).putExtra(AppConstant.IntentKey.URL, notificationDao!!.videoUrl).
                        putExtra(AppConstant.IntentKey.CATEGORY, notificationDao!!.category)
                intents[0]?.putExtra(AppConstant.IntentKey.IS_FROM, AppConstant.IntentKey.NOTIFICATION)
                setInentForPinPointNotificationDao(pinPointNotificationDao, intents)

            } else if (notificationDao!!.articleType.equals(PHOTO_NEWS, ignoreCase = true)) {
                // The photo branch marks its origin as the notification centre, unlike the other
                // branches, which use NOTIFICATION.
                intents[0] = Intent(context, DetailedGalleryActivity::class.java)
                        .putExtra(AppConstant.JsonKey.URLPATH, notificationDao!!.videoUrl)
                intents[0]?.putExtra(AppConstant.IntentKey.IS_FROM, AppConstant.IntentKey.NOTIFICATION_CENTER)
                intents[0]?.putExtra("CategoryName", notificationDao!!.category)
                setInentForPinPointNotificationDao(pinPointNotificationDao, intents)

            } else if (notificationDao!!.articleType.equals(ARTICLE, ignoreCase = true)) {
                // Opens the article pager with a one-item list and position 0, so the pushed URL
                // is the page shown; a null URL makes the !! throw and the outer catch logs it.
                val list = ArrayList<String>()
                list.add(notificationDao!!.videoUrl!!)
                intents[0] = Intent(context, ArticleDetailsActivity::class.java).putStringArrayListExtra("list", list)
                intents[0]?.putExtra("tappedPosition", 0)
                intents[0]?.putExtra("isFrom", AppConstant.IntentKey.NOTIFICATION)
                intents[0]?.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                setInentForPinPointNotificationDao(pinPointNotificationDao, intents)

            } else if (notificationDao!!.articleType.equals(LIVE_BLOGS, ignoreCase = true)) {
                val list = ArrayList<String>()
                list.add(notificationDao!!.videoUrl!!)
                intents[0] = Intent(context, ArticleDetailsActivity::class.java).putStringArrayListExtra("list", list)
                intents[0]?.putExtra("tappedPosition", 0)
                intents[0]?.putExtra("isFrom", AppConstant.IntentKey.NOTIFICATION)
                intents[0]?.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                setInentForPinPointNotificationDao(pinPointNotificationDao, intents)

            } else if (LIVE_TV.equals(notificationDao!!.articleType, ignoreCase = true)) {
                val mainApplication = MainApplication.instance
                val list = ArrayList<String>()
                list.add(notificationDao!!.videoUrl!!)
                // The channel name comes from the caller's language configuration and is null
                // unless the live TV path supplied it.
                intents[0] = Intent(context, LiveTVFullScreenActivity::class.java).putExtra(AppConstant.IntentKey.CHANNELNAME, channelName)
                intents[0]?.putExtra(AppConstant.IntentKey.APP_PACKAGE_NAME, mainApplication.packageName)
                intents[0]?.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intents[0]?.putExtra("isFrom", AppConstant.IntentKey.NOTIFICATION)
                setInentForPinPointNotificationDao(pinPointNotificationDao, intents)

            }
            // The icon is trimmed so that a whitespace-only URL counts as empty and takes the
            // plain path.
            var iconUrl = notificationDao!!.icon
            if (iconUrl != null) {
                iconUrl = iconUrl.trim()
            }
            if (!iconUrl.isNullOrEmpty()) {
                displayNotificationWithBigPicture(notificationDao, intents, context)
            } else {
                displayNotificationWithoutBigPicture(notificationDao, intents, context)
            }
        } catch (ex: Exception) {
            // Reports the failure, then tries to tag it with the article title; the inner try
            // keeps a failure in reporting from escaping.
            Utilities().addExceptionLogInGa(ex)
            try {
                Utilities().addExceptionEventInFireBase(1, "Notification-ArticleName", notificationDao!!.title)
            } catch (ex1: Exception) {
                Utilities().addExceptionLogInGa(ex1)

            }

        }
    }


    /**
     * Posts the work to the main looper, so this returns at once and the notification appears
     * later.
     */
    private fun displayNotificationWithBigPicture(notificationDao: NotificationDao, intents: Array<Intent?>, context: Context) {
        Handler(Looper.getMainLooper()).post {
            try {
                val url = notificationDao.icon
                // The caller has already checked that the trimmed icon is non-empty, but the
                // untrimmed value is what is sent to the loader.
                getBitmapANdShowNotificaionByCoroutine(url!!, notificationDao, intents, context)
            } catch (ex: Exception) {
                Utilities().addExceptionLogInGa(ex)
                try {
                    Utilities().addExceptionEventInFireBase(1, "Notification-ArticleName", notificationDao.title)
                } catch (ex1: Exception) {
                    Utilities().addExceptionLogInGa(ex1)
                }

            }
        }
    }


    /**
     * Builds the notification without an image, with the title also used as ticker text and the
     * description rendered from HTML.
     */
    private fun displayNotificationWithoutBigPicture(notificationDao: NotificationDao, intents: Array<Intent?>, context: Context) {

        AppLogsUtil.INSTANCE.i("Notification-Status", "bitmapLoaded")
        AppLogsUtil.INSTANCE.i("Notification-Status", "==================================================")
        try {
            // Same per-second id scheme as the home notification; it is reused as both the
            // PendingIntent request code and the notify id.
            val m = (Date().getTime() / 1000L % Integer.MAX_VALUE).toInt()
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelName = ApiURLs.INSTANCE.getChannelNameByAccountId(notificationDao.language)
            val description = ApiURLs.INSTANCE.getChannelNameByAccountId(notificationDao.language)
            val importance = NotificationManager.IMPORTANCE_HIGH
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel = NotificationChannel(channelName, description, importance)
                notificationManager.createNotificationChannel(mChannel)
            }
            val mBuilder = NotificationCompat.Builder(context, channelName)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_stat_ic_notification)
                    .setContentTitle(notificationDao.title)
                    .setTicker(notificationDao.title)
                    .setContentText(Html.fromHtml(notificationDao.description))
            // This needs the intent chosen by displayNotification; a null slot throws here and is
            // logged by the catch below.
            val resultIntent = intents[0]
            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addNextIntent(resultIntent!!)
            val resultPendingIntent = PendingIntent.getActivity(
                    context,
                    m,
                    intents[0],
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
            mBuilder.setContentIntent(resultPendingIntent)
            val mNotificationManager = notificationManager
            mNotificationManager.notify(m, mBuilder.build())
        } catch (ex: Exception) {
            Utilities().addExceptionLogInGa(ex)
            try {
                Utilities().addExceptionEventInFireBase(1, "Notification-ArticleName", notificationDao.title)
            } catch (ex1: Exception) {
                Utilities().addExceptionLogInGa(ex1)
            }

        }
    }


    /**
     * Same as the plain notification, but adds an expanded BigPictureStyle holding the downloaded
     * bitmap, with the title and the HTML description repeated there.
     */
    private fun generateNotification(notificationDao: NotificationDao, bitmap: Bitmap, intents: Array<Intent?>, context: Context) {
        try {
            val m = (Date().getTime() / 1000L % Integer.MAX_VALUE).toInt()
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelName = ApiURLs.INSTANCE.getChannelNameByAccountId(notificationDao.language)
            val description = ApiURLs.INSTANCE.getChannelNameByAccountId(notificationDao.language)
            val importance = NotificationManager.IMPORTANCE_HIGH
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel = NotificationChannel(channelName, description, importance)
                notificationManager.createNotificationChannel(mChannel)
            }
            val mBuilder = NotificationCompat.Builder(context, channelName)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_stat_ic_notification)
                    .setContentTitle(notificationDao.title)
                    .setTicker(notificationDao.title)
                    .setContentText(Html.fromHtml(notificationDao.description))
                    .setStyle(NotificationCompat.BigPictureStyle()
                            .setBigContentTitle(notificationDao.title)
                            .bigPicture(bitmap)
                            .setSummaryText(Html.fromHtml(notificationDao.description)))
            val resultIntent = intents[0]
            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addNextIntent(resultIntent!!)
            val resultPendingIntent = PendingIntent.getActivity(
                    context,
                    m,
                    intents[0],
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
            mBuilder.setContentIntent(resultPendingIntent)
            val mNotificationManager = notificationManager
            mNotificationManager.notify(m, mBuilder.build())
        } catch (ex: Exception) {
            Utilities().addExceptionLogInGa(ex)
            try {
                Utilities().addExceptionEventInFireBase(1, "Notification-ArticleName", notificationDao.title)
            } catch (ex1: Exception) {
                Utilities().addExceptionLogInGa(ex1)
            }

        }
    }


    // Loads the image in a coroutine, then shows the notification with or without it
    private fun getBitmapANdShowNotificaionByCoroutine(imageUrl: String, notificationDao: NotificationDao, intents: Array<Intent?>, context: Context) {
        // A null bitmap, from a failed download or undecodable data, still yields a notification
        // through the text-only path.
        load {
            getBitmapFromURLThroughCoroutine(imageUrl)
        }.then { bitmap ->
            if (bitmap == null) {
                displayNotificationWithoutBigPicture(notificationDao, intents, context)
            } else {
                generateNotification(notificationDao, bitmap, intents, context)
            }
        }
    }


    private fun getBitmapFromURL(imageUrl: String): Bitmap? {
        var bitmap: Bitmap? = null
        val thread = Thread(Runnable {
            try {
                val url = URL(imageUrl)
                val connection = url.openConnection()
                connection.doInput = true
                connection.connect()
                bitmap = BitmapFactory.decodeStream(connection.getInputStream())
                System.out.print(bitmap)
            } catch (e: Exception) {

            }
        })
        thread.start()
        return bitmap
    }


    /**
     * Does blocking network I/O and decoding on the calling thread, so it must run off Android's
     * main thread. Any exception is printed and gives null, and decodeStream also returns null
     * when the bytes are not an image.
     */
    private fun getBitmapFromURLThroughCoroutine(imageUrl: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val url = URL(imageUrl)
            val connection = url.openConnection()
            connection.doInput = true
            connection.connect()
            bitmap = BitmapFactory.decodeStream(connection.getInputStream())
            System.out.print(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bitmap
    }



    /**
     * Maps the campaign fields onto the generic notification model: siteId becomes language,
     * thumbnailUrl becomes icon, type becomes articleType, url becomes videoUrl, and categoryId
     * becomes category. Any exception returns null, which displayNotification treats as nothing to
     * show.
     */
    private fun getMessage(pinPointNotificationDao: PinPointNotificationDao): NotificationDao? {
        var notificationDao: NotificationDao? = null;
        try {
            val url = pinPointNotificationDao.url;
            AppLogsUtil.INSTANCE.i("url-notifications", url);
            notificationDao = NotificationDao();
            notificationDao.language = pinPointNotificationDao.siteId;
            notificationDao.icon = pinPointNotificationDao.thumbnailUrl;
            notificationDao.title = pinPointNotificationDao.title;
            notificationDao.description = pinPointNotificationDao.message;
            notificationDao.articleType = pinPointNotificationDao.type;
            notificationDao.videoUrl = pinPointNotificationDao.url;
            notificationDao.campaignId = pinPointNotificationDao.campaignReferenceID;
            notificationDao.category = pinPointNotificationDao.categoryId;
        } catch (ex: Exception) {
            notificationDao = null
        }

        return notificationDao
    }


    /**
     * Copies the campaign identifiers onto the single target intent so the opened screen receives
     * them; it does nothing if the slot is still null.
     */
    private fun setInentForPinPointNotificationDao(pinPointNotificationDao: PinPointNotificationDao, intents: Array<Intent?>) {
        // Passing the pinpoint's information through the notifition
        intents[0]?.putExtra("campaignReferenceID", pinPointNotificationDao.campaignReferenceID)
        intents[0]?.putExtra("categoryId", pinPointNotificationDao.categoryId)
        intents[0]?.putExtra("siteId", pinPointNotificationDao.siteId)
        // The source is always the FCM constant, whatever the payload says.
        intents[0]?.putExtra("source", PinPointSdkConstant.SOURCE_FCM)
        intents[0]?.putExtra("type", pinPointNotificationDao.type)
        intents[0]?.putExtra("url", pinPointNotificationDao.url)
    }


    /**
     * Entry point for each incoming push; every failure in here is swallowed, so a bad message
     * never reaches the caller.
     */
    fun perfomPushNotification(remoteMessage: RemoteMessage, context: Context) {
        try {

            // Nothing is shown when the user has turned pushes off or when the message has no data
            // fields.
            if (SharedPreferenceHelper.getInstance(context).isPushEnabled
                    && remoteMessage.data.size > 0) {
                val notificationPushDao = convertMapIntoPinPointNotificationDaoByDelegate(remoteMessage);

                // A message needs a non-empty title or a non-empty message to be shown at all.
                if (notificationPushDao.title.isNotEmpty() || notificationPushDao.message.isNotEmpty()) {
                    AppLogsUtil.INSTANCE.i("PINPOINT_TAG1", "Campaign Id==" + notificationPushDao.campaignReferenceID)

                    val type = notificationPushDao.type;
                    val url = notificationPushDao.url;
                    // All four content types share one path and differ only in the intent that
                    // displayNotification builds.
                    if (VIDEO.equals(type, ignoreCase = true) || PHOTO_NEWS.equals(type,
                                    ignoreCase = true) ||
                            ARTICLE.equals(type, ignoreCase = true) ||
                            LIVE_BLOGS.equals(type, ignoreCase = true)) {
                        displayNotification(getMessage(notificationPushDao), notificationPushDao, context)
                    } else if (LIVE_TV.equals(type, ignoreCase = true)) {
                        // Live TV pushes are dropped unless the current language configuration
                        // exists and has live TV enabled; its channel name is forwarded for the
                        // player.
                        val lang_configuraion = Utilities().getCurrenLangugeConfiguration(context)
                        if (lang_configuraion != null && lang_configuraion.isLiveTvEnabled) {
                            displayNotification(getMessage(notificationPushDao), notificationPushDao, context, lang_configuraion.live_tv_attr?.channelName)
                        }
                    } else {
                        HOME.equals(notificationPushDao.type, ignoreCase = true)
                        // Every other type, including home, unknown and null types, falls through
                        // to the home-screen notification.
                        displayHomeNotification(notificationPushDao, context)

                    }

                }


            }

        } catch (ex: Exception) {

        }
    }

}
