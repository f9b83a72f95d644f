/*
 * Builds analytics events for a gallery detail screen and hands them to a DataAnalysis sink. Each
 * public perform method runs its body inside runCodeInTryCatch, logs the "GalleryArticle" screen
 * through CommonUtils.logScreenToFragments, then calls performFirebaseEvent. performFirebaseEvent
 * fills a map keyed by AppConstant.FIREBASEKEYS, wraps it in a DataModel, passes it to provideData
 * and then writes log lines. For swipes, getActionType turns "SWIPE" into a direction label,
 * prefixed with "Auto" when autoplay is on. The object keeps no mutable state, so calls need no
 * particular order.
 */
package com.valsarix.detailgallery.dataanalysis

import android.app.Activity
import com.ixraro.Utilities
import com.ixraro.gallery.GalleryVo
import com.ixraro.utility.AppConstant
import com.valsarix.detailgallery.dataanalysis.model.DataModel
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.getFirst100CharsOfString
import com.valsarix.utility.getThemeFromContext
import com.valsarix.utility.runCodeInTryCatch

object GalleryDetailDataAnalysisManager {

    const val GALLERY_DETAIL_MANAGER_TAG = "GallereDetailManager"

    /**
     * This is the four-letter text "null", not a Kotlin null, so when it is passed as a
     * destination URL the URL key is still written with that text.
     */
    const val NULL_VALUE = "null"

    private const val AUTO = "Auto"

    internal fun getActionType(
        actionType: String,
        lastViewPagerPosition: Int,
        position: Int,
        isAutoPlayEnable: Boolean
    ): String {
        // Only the exact string "SWIPE" is rewritten and any other action type is returned
        // unchanged; for example, "SWIPE" with last position 3, position 2 and autoplay on gives
        // "AutoSwipeLeft".
        return when (actionType) {
            "SWIPE" ->
                getSpecificSwipActionType(lastViewPagerPosition, position, isAutoPlayEnable)
            else -> {
                actionType
            }
        }
    }

    //append ACTION_TYPE key on the basis of swip and autoplay
    private fun getSpecificSwipActionType(
        lastViewPagerPosition: Int,
        position: Int,
        isAutoPlayEnable: Boolean
    ): String {

        // The inner call picks the direction and the outer call adds the prefix, so the direction
        // always ends the label, as in "AutoSwipeRight".
        return handleAutoSwip(
            isAutoPlayEnable,
            handleLeftRightSwip(
                lastViewPagerPosition,
                position
            )
        )
    }

    internal fun getSubsequentInteraction(
        isAutoPlayEnable: Boolean
    ): String {
        val pauseSlideshow = "PauseSlideshow"
        val playSlideshow = "PlaySlideshow"
        // Maps the autoplay flag straight to a label: true gives "PlaySlideshow" and false gives
        // "PauseSlideshow".
        return if (isAutoPlayEnable) playSlideshow else pauseSlideshow
    }

    //append auto on the basis of auto play is enable or not
    private fun handleAutoSwip(
        isAutoPlayEnable: Boolean,
        swip: String
    ): String {
        return if (isAutoPlayEnable) {
            AUTO + swip
        } else {
            swip
        }
    }

    //check for swip left or swip rights
    private fun handleLeftRightSwip(
        lastViewPagerPosition: Int,
        position: Int
    ): String {
        // The comparison is strict, so a move from 2 to 1 gives "SwipeLeft", while equal positions
        // such as 2 and 2 fall to "SwipeRight".
        return if (lastViewPagerPosition > position) {
            "SwipeLeft"
        } else {
            "SwipeRight"

        }
    }

    // appcode :source:subsequent interaction:destination utl:destination type:action type (optional)
    internal fun performFirebaseEvent(
        language: String?,
        source: String?,
        subSequentInteraction: String?,
        destinationUrl: String?,
        actionType: String?,
        dataAnalysis: DataAnalysis,
        eventName: String,
        currentScreen: String,
        eventCategory: String
    ) {
        // Values are nullable, so a null language, source, interaction or action type is stored as
        // a null entry rather than being left out.
        val dataMap = HashMap<String, String?>()
        dataMap[AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE] = language

        dataMap[AppConstant.FIREBASEKEYS.CURRENT_SCREEN] = currentScreen

        // The theme is read when the event is built, not passed in by the caller.
        dataMap[AppConstant.FIREBASEKEYS.CURRENT_THEME] = getThemeFromContext()

        dataMap[AppConstant.FIREBASEKEYS.SOURCE] = source

        dataMap[AppConstant.FIREBASEKEYS.SUB_SEQ_INTER] = subSequentInteraction

        // The URL key is written only for a non-null URL, shortened by getFirst100CharsOfString; a
        // null URL leaves the key absent from the map.
        if(destinationUrl!=null) {
            dataMap[AppConstant.FIREBASEKEYS.DESTINATION_URL] = destinationUrl.getFirst100CharsOfString()
        }

        // Every caller in this object passes "GalleryArticle" here, and also as the event name and
        // the current screen.
        dataMap[AppConstant.FIREBASEKEYS.DESTINATION_TYPE] = eventCategory

        dataMap[AppConstant.FIREBASEKEYS.ACTION_TYPE] = actionType

        val dataModel = DataModel(
            eventName
            , dataMap
        )

        // The event is handed to the sink before any log lines are written.
        dataAnalysis.provideData(dataModel)

        printLogs(
            language,
            currentScreen,
            source,
            subSequentInteraction,
            destinationUrl,
            eventCategory,
            actionType,
            eventName
        )
    }

    /**
     * Writes only the action type, the subsequent interaction and the URL, then a separator line,
     * all under GALLERY_DETAIL_MANAGER_TAG.
     */
    private fun printLogs(
        language: String?,
        currentScreen: String?,
        source: String?,
        subSequentInteraction: String?,
        destinationUrl: String?,
        eventCategory: String,
        actionType: String?,
        eventName: String
    ) {

        AppLogsUtil.INSTANCE.i(GALLERY_DETAIL_MANAGER_TAG, "actionTypeValue==" + actionType)

        AppLogsUtil.INSTANCE.i(GALLERY_DETAIL_MANAGER_TAG, "subSequentInteraction==" + subSequentInteraction)

        AppLogsUtil.INSTANCE.i(GALLERY_DETAIL_MANAGER_TAG, "destinationUrl==" + destinationUrl)

        AppLogsUtil.INSTANCE.i(
            GALLERY_DETAIL_MANAGER_TAG, "******************************************************"
        )
    }

    fun performAutoPlayPauseEvent(
        appCode: String?,
        source: String,
        dataAnalysis: DataAnalysis,
        activity: Activity,
        actionType: String,
        isAutoPlayEnable:Boolean
    ) {
        runCodeInTryCatch {
            val subSequentInteraction = getSubsequentInteraction(isAutoPlayEnable)
            val destinationType = "GalleryArticle"
            CommonUtils.logScreenToFragments(activity, destinationType)
            // The subsequent interaction comes from the autoplay flag, and NULL_VALUE stands in as
            // the destination URL.
            performFirebaseEvent(
                appCode,
                source,
                subSequentInteraction,
                NULL_VALUE,
                actionType,
                dataAnalysis,
                destinationType,
                destinationType,
                destinationType
            )
        }
    }

    /**
     * The caller supplies both the subsequent interaction and the URL, so a null URL drops the URL
     * key from the event.
     */
    fun performBlankAreaTapEvent(
        appCode: String?,
        source: String,
        dataAnalysis: DataAnalysis,
        activity: Activity,
        actionType: String,
        subSequentInteraction:String,
        destinationUrl: String?
    ) {
        runCodeInTryCatch {
            val destinationType = "GalleryArticle"
            CommonUtils.logScreenToFragments(activity, destinationType)
            performFirebaseEvent(
                appCode,
                source,
                subSequentInteraction,
                destinationUrl,
                actionType,
                dataAnalysis,
                destinationType,
                destinationType,
                destinationType
            )
        }
    }

    fun performGallerySwipEvent(
        lastViewPagerPosition: Int,
        position: Int,
        galleryList: ArrayList<GalleryVo>,
        appCode: String?,
        source: String,
        dataAnalysis: DataAnalysis,
        activity: Activity,
        actionType: String,
        isAutoPlayEnable: Boolean
    ) {
        val gallery = "Gallery"
        val galleryScreen = "Gallery Screen"
        // This is the only method here that passes the tag to runCodeInTryCatch.
        runCodeInTryCatch(GALLERY_DETAIL_MANAGER_TAG) {
            // Position is zero-based and the label is one-based, so position 0 gives
            // "GalleryImage1".
            val subSequentInteraction =
                "GalleryImage" + (position + 1) //sub sequent interaction
            // An out-of-range position throws here, before either analytics call, so that swipe
            // produces no event.
            val galleryVo = galleryList[position]
            val destinationUrl = galleryVo.imageUrl
            val destinationType = "GalleryArticle"

            // For Google Analytics the image URL is used, for example "en:Gallery:Gallery
            // Screen:<imageUrl>"; a null appCode appears as the text "null" in this template.
            val eventAction = "$appCode:$gallery:$galleryScreen:$destinationUrl"

            // The direction is computed from the same two positions that the caller passes in.
            val actionTypeValue = getActionType(actionType,lastViewPagerPosition,position,isAutoPlayEnable)

            // The Firebase event carries the article URL, while the Google Analytics string above
            // carries the image URL.
            val actionUrl = galleryVo.articleUrl

            // The Google Analytics log runs first, then the screen log, then the Firebase event.
            Utilities().addGoogleAnalyticsDataLogForGallery(activity, eventAction)
            CommonUtils.logScreenToFragments(activity, destinationType)
            performFirebaseEvent(
                appCode,
                source,
                subSequentInteraction,
                actionUrl,
                actionTypeValue,
                dataAnalysis,
                destinationType,
                destinationType,
                destinationType
            )
        }
    }

    /**
     * This method builds the same event as the blank-area tap and differs only in the values the
     * caller passes.
     */
    fun performPortraitLandscapeOrientationEvent(
        appCode: String?,
        source: String,
        dataAnalysis: DataAnalysis,
        activity: Activity,
        actionType: String,
        subSequentInteraction:String,
        destinationUrl: String?
    ) {
        runCodeInTryCatch {
            val destinationType = "GalleryArticle"
            CommonUtils.logScreenToFragments(activity, destinationType)
            performFirebaseEvent(
                appCode,
                source,
                subSequentInteraction,
                destinationUrl,
                actionType,
                dataAnalysis,
                destinationType,
                destinationType,
                destinationType
            )
        }
    }

    /**
     * This method also builds the same event; the caller's action type and interaction label are
     * what set arrow presses apart in the data.
     */
    fun performPreviousNextArrowOperation(
        appCode: String?,
        source: String,
        dataAnalysis: DataAnalysis,
        activity: Activity,
        actionType: String,
        subSequentInteraction:String,
        destinationUrl: String?
    ) {
        runCodeInTryCatch {
            val destinationType = "GalleryArticle"
            CommonUtils.logScreenToFragments(activity, destinationType)
            performFirebaseEvent(
                appCode,
                source,
                subSequentInteraction,
                destinationUrl,
                actionType,
                dataAnalysis,
                destinationType,
                destinationType,
                destinationType
            )
        }
    }

}
