package com.firebase

/**
 * Contents of a received push notification, read from its Pinpoint payload.
 */
class NotificationDao {
    var title: String? = null
    var articleType: String? = null
    var language: String? = null
    var videoUrl: String? = null
    var description: String? = null
    var category: String? = null
    var icon: String? = null
    var campaignId: String? = null
}
