/*
 * Receives Firebase Cloud Messaging callbacks: each incoming message is logged with its data map
 * and handed to a new NotificationManager inside runCodeInTryCatch, and each refreshed token is
 * passed to AwsPinPointInfo for registration.
 */
package com.firebase

import com.alvanix.pinpoint.AwsPinPointInfo
import com.belbeTor.NotificationManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.runCodeInTryCatch

class PushListenerFirebaseMessingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        AppLogsUtil.INSTANCE.i("PINPOINT_TAG1", "Notification received");
        AppLogsUtil.INSTANCE.i("PINPOINT_TAG1", "Notification Data =="+remoteMessage.data);
        runCodeInTryCatch {
            // A fresh handler is built for each message, so this service keeps no state between
            // messages; the service itself is passed along with the message.
            val notificationHandler =
                NotificationManager()
            notificationHandler.handleNotification(remoteMessage, this)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AwsPinPointInfo.registerDeviceToken(token)
    }
}
