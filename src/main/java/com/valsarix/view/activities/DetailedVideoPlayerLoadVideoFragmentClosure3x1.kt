/*
 * Sets up and starts JW Player playback for one article's video inside DetailedVideoPlayer, and
 * sends analytics for the player's events. When invoked, it builds an optional preroll ad from the
 * activity's language configuration, puts a single streaming playlist item into a PlayerConfig,
 * and swaps a new JWPlayerSupportFragment into the detailed_player container. It then starts
 * playback and registers pause, play, complete, error and ad-error listeners. Each analytics
 * listener fills a Bundle from the activity's languageName, screenName and currentTheme plus the
 * article's mobileTitle and logs it to Firebase, and completion also asks the activity for the
 * next video. The activity's mPlayerFragment field is written here and read back later by the
 * ad-error listener.
 */
package com.valsarix.view.activities

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.ixraro.utility.AppConstant.FIREBASEKEYS
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.longtailvideo.jwplayer.JWPlayerSupportFragment
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.configuration.PlayerConfig
import com.longtailvideo.jwplayer.core.PlayerState
import com.longtailvideo.jwplayer.events.AdErrorEvent
import com.longtailvideo.jwplayer.events.ErrorEvent
import com.longtailvideo.jwplayer.events.PauseEvent
import com.longtailvideo.jwplayer.media.ads.AdBreak
import com.longtailvideo.jwplayer.media.ads.ImaAdvertising
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem
import com.valsarix.model.videos.Article
import com.valsarix.model.videos.JwPlayer
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.runCodeInTryCatch
import com.cyleren.alvanix.R

/**
 * Implements a no-argument function so the activity can run it as a block; it keeps the activity,
 * the possibly null JwPlayer that supplies the media id, and the article whose title goes into
 * every analytics bundle.
 */
internal class DetailedVideoPlayerLoadVideoFragmentClosure3x1(
    private val player: DetailedVideoPlayer, private val jwPlayer: JwPlayer?,
    private val article: Article
) : () -> Unit {

    override fun invoke() {
        var advertising: ImaAdvertising? = null
        // TextUtils.isEmpty is true for both null and a zero-length string, so ads are configured
        // only when the preroll tag exists and has text; otherwise advertising stays null and the
        // config plays without ads.
        if (!TextUtils.isEmpty(player.langConfiguaration?.adCodes?.androidAdCodes?.vast?.android?.jw_player_preroll)) {
            // The ad schedule holds exactly one break, built from the same preroll tag with the
            // offset set to "pre", so the ad plays before the content starts.
            advertising = ImaAdvertising(
                ArrayList<AdBreak>().apply {
                    add(
                        AdBreak.Builder()
                            .tag(player.langConfiguaration?.adCodes?.androidAdCodes?.vast?.android?.jw_player_preroll)
                            .offset("pre")
                            .build()
                    )
                }
            )
        }
        // The stream address is built by joining the manifest prefix, the media id and the m3u8
        // suffix, so each article maps to one HLS manifest.
        val item: PlaylistItem = PlaylistItem.Builder()
            .file("https://cdn.jwplayer.com/manifests/" + jwPlayer?.mediaId + ".m3u8")
            .build()

        val list: MutableList<PlaylistItem> = ArrayList()
        list.add(item)

        val config =
            PlayerConfig.Builder().build()
        // The playlist always has exactly this one item, so playback ends after it and moving on
        // is left to the complete listener below.
        config.playlist = list
        if (advertising != null) {
            config.advertising = advertising
        }
        // The new fragment is stored on the activity, replacing any earlier one; it is then copied
        // into a local so the null check below can smart-cast it.
        player.mPlayerFragment =
            JWPlayerSupportFragment.newInstance(config)
        val mPlayerFragment = player.mPlayerFragment
        if (mPlayerFragment != null) {
            val supportFragmentManager = player.supportFragmentManager
            // Replacing rather than adding puts the new player in place of whatever fragment was
            // in the detailed_player container, under the "videoplayer" tag.
            supportFragmentManager.beginTransaction().replace(
                R.id.detailed_player,
                mPlayerFragment,
                "videoplayer"
            ).commit()
            // Runs the committed transaction at once instead of on a later main-loop pass, so the
            // fragment is attached before its player view is fetched below.
            supportFragmentManager.executePendingTransactions()
            // The license key is applied only when the configuration provides one; a null key
            // skips the call entirely.
            player.langConfiguaration?.jwplayer_licence_key?.let {
                JWPlayerView.setLicenseKey(
                    player, it
                )
            }
            // All later calls use safe calls on this view, so when getPlayer returns null playback
            // is not started and no listeners are registered.
            val playerView = mPlayerFragment.getPlayer()
            playerView?.play()
            playerView?.addOnPauseListener { pauseEvent: PauseEvent ->
                runCodeInTryCatch {
                    // The pause, play, complete and error bundles share the same language, screen,
                    // theme, source, section and reference fields and differ mainly in the
                    // PLAYER_RELATED value and the event names used.
                    val bundle =
                        Bundle()
                    bundle.putString(FIREBASEKEYS.LANGUAGE, player.languageName)
                    bundle.putString(
                        FIREBASEKEYS.SCREEN,
                        player.screenName
                    )

                    bundle.putString(
                        FIREBASEKEYS.CURRENT_THEME,
                        player.currentTheme
                    )
                    bundle.putString(
                        FIREBASEKEYS.VIDEOSOURCE,
                        FIREBASEKEYS.JWPLAYER
                    )
                    bundle.putString(
                        FIREBASEKEYS.SUBSECTION,
                        FIREBASEKEYS.NA
                    )
                    bundle.putString(
                        FIREBASEKEYS.VIDEOSECTION,
                        FIREBASEKEYS.NA
                    )
                    bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
                    bundle.putString(
                        FIREBASEKEYS.PLAYER_RELATED,
                        FIREBASEKEYS.VIDEO_PAUSE
                    )
                    bundle.putString(
                        FIREBASEKEYS.VIDEO_REF_ID,
                        FIREBASEKEYS.NA
                    )
                    bundle.putString(FIREBASEKEYS.URL_TYPE, player.screenName)
                    // DESTINATION_URL is added only when the article has a mobile title, and the
                    // title passes through CommonUtils.getFirst100CharsOfString first; with a null
                    // title the key is left out.
                    article.mobileTitle?.let { articleValue->
                        bundle.putString(FIREBASEKEYS.DESTINATION_URL, CommonUtils.getFirst100CharsOfString(articleValue))
                    }
                    bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.AUTO_PLAY)

                    // The same bundle is logged twice, once under JW_PLAY_BACK and once under
                    // VIDEO_PLAY_BACK, so each pause appears under both event names.
                    FirebaseAnalytics.getInstance(player)
                        .logEvent(FIREBASEKEYS.JW_PLAY_BACK, bundle)
                    FirebaseAnalytics.getInstance(player)
                        .logEvent(FIREBASEKEYS.VIDEO_PLAY_BACK, bundle)
                }
            }
            playerView?.addOnPlayListener { playEvent ->
                runCodeInTryCatch {
                    var base =
                        FIREBASEKEYS.VIDEO_PLAY
                    // Picks the label from the state the player left: for example, a play event
                    // whose oldState is PAUSED is logged as VIDEO_RESUME, while one coming from
                    // any other state, such as idle at first start, keeps VIDEO_PLAY.
                    if (playEvent.oldState.equals(PlayerState.PAUSED)) {
                        base =
                            FIREBASEKEYS.VIDEO_RESUME
                    }
                    val bundle =
                        Bundle()
                    bundle.putString(FIREBASEKEYS.LANGUAGE, player.languageName)
                    bundle.putString(
                        FIREBASEKEYS.SCREEN,
                        player.screenName
                    )

                    bundle.putString(
                        FIREBASEKEYS.CURRENT_THEME,
                        player.currentTheme
                    )
                    bundle.putString(
                        FIREBASEKEYS.VIDEOSOURCE,
                        FIREBASEKEYS.JWPLAYER
                    )
                    bundle.putString(
                        FIREBASEKEYS.SUBSECTION,
                        FIREBASEKEYS.NA
                    )
                    bundle.putString(
                        FIREBASEKEYS.VIDEOSECTION,
                        FIREBASEKEYS.NA
                    )
                    bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
                    bundle.putString(FIREBASEKEYS.PLAYER_RELATED, base)
                    bundle.putString(
                        FIREBASEKEYS.VIDEO_REF_ID,
                        FIREBASEKEYS.NA
                    )
                    bundle.putString(FIREBASEKEYS.URL_TYPE, player.screenName)
                    article.mobileTitle?.let { articleValue->
                        bundle.putString(FIREBASEKEYS.DESTINATION_URL, CommonUtils.getFirst100CharsOfString(articleValue))
                    }
                    bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.AUTO_PLAY)


                    FirebaseAnalytics.getInstance(player)
                        .logEvent(FIREBASEKEYS.JW_PLAY_BACK, bundle)
                    FirebaseAnalytics.getInstance(player)
                        .logEvent(FIREBASEKEYS.VIDEO_PLAY_BACK, bundle)
                }
            }
            playerView?.addOnCompleteListener { completeEvent ->
                runCodeInTryCatch {
                    // The analytics work sits in its own inner wrapper, apart from
                    // requestNextVideo, so the two steps are wrapped separately.
                    runCodeInTryCatch {
                        Log.d("dsmkdmakds", "videocompleted")
                        val bundle =
                            Bundle()
                        bundle.putString(FIREBASEKEYS.LANGUAGE, player.languageName)
                        bundle.putString(
                            FIREBASEKEYS.SCREEN,
                            player.screenName
                        )

                        bundle.putString(
                            FIREBASEKEYS.CURRENT_THEME,
                            player.currentTheme
                        )
                        bundle.putString(
                            FIREBASEKEYS.VIDEOSOURCE,
                            FIREBASEKEYS.JWPLAYER
                        )
                        bundle.putString(
                            FIREBASEKEYS.SUBSECTION,
                            FIREBASEKEYS.NA
                        )
                        bundle.putString(
                            FIREBASEKEYS.VIDEOSECTION,
                            FIREBASEKEYS.NA
                        )
                        bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
                        bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_END)
                        bundle.putString(
                            FIREBASEKEYS.VIDEO_REF_ID,
                            FIREBASEKEYS.NA
                        )
                        bundle.putString(FIREBASEKEYS.URL_TYPE, player.screenName)
                        article.mobileTitle?.let { articleValue->
                            bundle.putString(FIREBASEKEYS.DESTINATION_URL, CommonUtils.getFirst100CharsOfString(articleValue))
                        }
                        bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.AUTO_PLAY)


                        // Completion uses JW_PLAY_END instead of JW_PLAY_BACK as its first event
                        // name, with VIDEO_END in PLAYER_RELATED, and still logs VIDEO_PLAY_BACK
                        // as the second event.
                        FirebaseAnalytics.getInstance(player)
                            .logEvent(FIREBASEKEYS.JW_PLAY_END, bundle)
                        FirebaseAnalytics.getInstance(player)
                            .logEvent(FIREBASEKEYS.VIDEO_PLAY_BACK, bundle)
                    }
                    // Define what should happen when the video completes
                    player.requestNextVideo()
                }
            }
            playerView?.addOnErrorListener { errorEvent: ErrorEvent ->
                runCodeInTryCatch {
                    // The player's exception goes to Crashlytics only when the event carries one;
                    // an error event without an exception still produces the analytics events
                    // below.
                    errorEvent.exception?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                    val bundle =
                        Bundle()
                    // Unlike the other three bundles, the error bundle does not set URL_TYPE.
                    bundle.putString(FIREBASEKEYS.LANGUAGE, player.languageName)
                    bundle.putString(
                        FIREBASEKEYS.SCREEN,
                        player.screenName
                    )
                    bundle.putString(
                        FIREBASEKEYS.CURRENT_THEME,
                        player.currentTheme
                    )
                    bundle.putString(
                        FIREBASEKEYS.VIDEOSOURCE,
                        FIREBASEKEYS.JWPLAYER
                    )
                    bundle.putString(
                        FIREBASEKEYS.SUBSECTION,
                        FIREBASEKEYS.NA
                    )
                    bundle.putString(
                        FIREBASEKEYS.VIDEOSECTION,
                        FIREBASEKEYS.NA
                    )
                    bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
                    bundle.putString(
                        FIREBASEKEYS.PLAYER_RELATED,
                        FIREBASEKEYS.VIDEO_ERROR
                    )
                    bundle.putString(
                        FIREBASEKEYS.VIDEO_REF_ID,
                        FIREBASEKEYS.NA
                    )
                    article.mobileTitle?.let { articleValue->
                        bundle.putString(FIREBASEKEYS.DESTINATION_URL, CommonUtils.getFirst100CharsOfString(articleValue))
                    }
                    bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.AUTO_PLAY)


                    FirebaseAnalytics.getInstance(player)
                        .logEvent(FIREBASEKEYS.JW_PLAY_BACK, bundle)
                    FirebaseAnalytics.getInstance(player)
                        .logEvent(FIREBASEKEYS.VIDEO_PLAY_BACK, bundle)
                }
            }
            // Add an event listener to listen for AdError events
            playerView?.addOnAdErrorListener { adErrorEvent: AdErrorEvent ->
                AppLogsUtil.INSTANCE.i("AD_ERROR", adErrorEvent.message)
                // After an ad fails, this resumes the content if the player was left paused, so a
                // broken preroll does not leave the video stopped.
                runCodeInTryCatch {
                    // The player is read again through the activity's mPlayerFragment at event
                    // time rather than the captured local, so it acts on whichever fragment is
                    // current; the not-null assertion throws if the fragment, player or state is
                    // null.
                    val isPlayerPaused = player.mPlayerFragment?.player?.state?.equals(PlayerState.PAUSED)!!
                    if (isPlayerPaused) {
                        player.mPlayerFragment?.player?.play()
                    }
                }
            }
        }
    }
}
