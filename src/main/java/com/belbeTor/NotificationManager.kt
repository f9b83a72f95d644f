/*
 * Turns a Firebase data message into a system notification. handleNotification reads the title,
 * type, body, link and image fields and forces the image URL to https. It then asks
 * getIntentForDeepLinking for the screen to open and passes everything to sendNotification.
 * sendNotification fetches the image on the calling thread, wraps the intent in a PendingIntent,
 * creates the channel on Oreo and later, and posts the notification. The class keeps no state, so
 * calls do not depend on one another.
 */
package com.belbeTor

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.ixraro.utility.AppConstant
import com.google.firebase.messaging.RemoteMessage
import com.garlero.activities.HomeActivity
import com.valsarix.view.activities.ArticleDetailsActivity
import com.valsarix.view.activities.DetailedGalleryActivity
import com.valsarix.view.activities.DetailedVideoPlayer
import com.cyleren.alvanix.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class NotificationManager {
    /**
     * Blocks the caller with runBlocking until the stream is decoded on the IO dispatcher. It
     * returns the builder with the large icon set, or null when the read throws IOException or the
     * decode yields no bitmap. A URL that fails to parse throws before the try is reached.
     */
    private fun applyImageUrl(
        builder: NotificationCompat.Builder,
        imageUrl: String?
    ): NotificationCompat.Builder? {
        return runBlocking {
            val uri = URL(imageUrl)

            val bitmap = withContext(Dispatchers.IO) {
                try {
                    BitmapFactory.decodeStream(uri.openStream())
                } catch (e: IOException) {
                    null
                }
            }
            bitmap?.let { builder.setLargeIcon(it) }
        }
    }

    /**
     * Returns null after printing the stack trace when the URL is malformed or the connection
     * fails. It can also return null when decodeStream cannot read the bytes as an image.
     */
    fun getBitmapFromImageUrl(imageUrl: String): Bitmap? {
        try {
            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            return BitmapFactory.decodeStream(input)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    fun handleNotification(remoteMessage: RemoteMessage, context: Context) {
        val data = remoteMessage.data
        // A message with an empty data map posts nothing.
        if (!data.isEmpty()) {
            // Calling toString on a missing key gives the text "null", not a Kotlin null, so an
            // absent field shows up as the word "null".
            val title = data["title"].toString()
            val type = data["type"].toString()
            val content = data["body"].toString()
            val url = data["link"].toString()
            var bigImageUrl = data["image"].toString()
            if (!bigImageUrl.startsWith("https")) {
                bigImageUrl = bigImageUrl.replace("http", "https")
            }

            val intent = getIntentForDeepLinking(type, context, url)
            sendNotification(context, title, content, bigImageUrl, intent)

        }
    }

    private fun sendNotification(
        context: Context,
        title: String,
        content: String,
        bigImageUrl: String,
        intent: Intent
    ) {
        val image: Bitmap
        val bimg: Bitmap
        val rv =
            RemoteViews(
                context.packageName,
                R.layout.layout_big_notification
            )
        rv.setTextViewText(R.id.tv_expand_notification_title, title)
        // Any failure, including a missing image given as "null", is caught, and the layout is
        // left without a picture.
        try {
            val url = URL(bigImageUrl)
            val content = url.openConnection()
            image = BitmapFactory.decodeStream(content.getInputStream())
            bimg = image
            rv.setImageViewBitmap(R.id.iv_expand_notification_image, bimg)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // These flags replace any flags set by getIntentForDeepLinking, including CLEAR_TOP on the
        // article intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking with 0xfffffff keeps the low 28 bits, so the request code is a non-negative Int
        // below 268435456. It differs between notifications posted at different milliseconds,
        // which keeps their PendingIntents apart.
        val uniqueInt = (System.currentTimeMillis() and 0xfffffff).toInt()
        // On Android S and later the PendingIntent is mutable. Earlier versions get a one-shot,
        // immutable one.
        val pendingIntent = PendingIntent.getActivity(
            context, uniqueInt, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = context.getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
        // This downloads the image a second time. When it returns null, both the large icon and
        // the big picture get null.
        val largeImage = getBitmapFromImageUrl(bigImageUrl)
        notificationBuilder
            .setSmallIcon(R.drawable.suverna_logo)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setLargeIcon(largeImage)
            .setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(largeImage)
            )

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every notification. Creating a channel whose ID already exists is permitted
            // by the platform.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                android.app.NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The ID is drawn from 0 to 999 with a time-based seed. A repeated ID replaces the
        // notification already shown under it.
        notificationManager.notify(
            Random(System.currentTimeMillis()).nextInt(1000),
            notificationBuilder.build()
        )
    }

    private fun getIntentForDeepLinking(
        type: String,
        context: Context,
        shareUrl: String
    ): Intent {
        // Matching is case-sensitive against the listed spellings. Any other type, including
        // "null", opens HomeActivity.
        when (type) {
            "article", "ARTICLE",
            "LIVE_BLOG", "live_blogs" -> {
                val intent = Intent(context, ArticleDetailsActivity::class.java)
                // The link goes in as a one-element list, with tappedPosition 0 pointing at that
                // single entry.
                val listOfArticle: ArrayList<String> = ArrayList()
                listOfArticle.add(shareUrl)
                intent.putStringArrayListExtra("list", listOfArticle)
                intent.putExtra(AppConstant.IntentKey.IS_FROM, AppConstant.IntentKey.NOTIFICATION)
                intent.putExtra("tappedPosition", 0)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                return intent
            }
            "photo_news", "GALLERY" -> {
                val intent = Intent(context, DetailedGalleryActivity::class.java)
                intent.putExtra(AppConstant.JsonKey.URLPATH, shareUrl)
                intent.putExtra(
                    AppConstant.IntentKey.IS_FROM,
                    AppConstant.IntentKey.NOTIFICATION_CENTER
                )
                return intent
            }
            "video", "VIDEO" -> {
                val intent = Intent(context, DetailedVideoPlayer::class.java)
                intent.putExtra(AppConstant.IntentKey.URL, shareUrl)
                intent.putExtra(
                    AppConstant.IntentKey.IS_FROM,
                    AppConstant.IntentKey.NOTIFICATION_CENTER
                )
                return intent
            }
            else -> {
                return Intent(context, HomeActivity::class.java)
            }
        }
    }

    companion object {
        const val PACKAGE_NAME = "com.cyleren.alvanix"
    }
}
