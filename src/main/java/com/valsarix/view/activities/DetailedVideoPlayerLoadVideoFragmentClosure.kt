/*
 * Bridges a YouTube player to Firebase Analytics for a detail screen. Once the player is ready, it
 * cues a video and attaches a playback listener and a state-change listener. Each reported event
 * builds a Bundle from the host DetailedVideoPlayer's language, screen and theme plus fixed
 * markers, adds the article title when there is one, and logs that bundle under two event names.
 * Playing asks the host to pause its other videos, and a finished video asks the host for the next
 * one. Most handlers wrap their logging in runCodeInTryCatch; onError does not.
 */
package com.valsarix.view.activities

import android.os.Bundle
import com.ixraro.utility.AppConstant.FIREBASEKEYS
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.firebase.analytics.FirebaseAnalytics
import com.valsarix.model.videos.Article
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.runCodeInTryCatch

/**
 * Holds the video code, the host activity and an optional article for the lifetime of the player
 * callbacks. Every listener below reads the host's languageName, screenName and currentTheme when
 * the event fires, so the values logged are the host's values at that moment, not at construction.
 */
class DetailedVideoPlayerLoadVideoFragmentClosure(private val youtubeVideoCode: String?,
                                  private val detailedVideoPlayer: DetailedVideoPlayer, private val article: Article?) : YouTubePlayer.OnInitializedListener {
    /**
     * Initialization failures are dropped: nothing is cued, no listener is attached and nothing is
     * logged, so the host gets no signal from this class.
     */
    override fun onInitializationFailure(provider: YouTubePlayer.Provider, initializationResult: YouTubeInitializationResult) {
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider, youTubePlayer: YouTubePlayer,
                                         wasRestored: Boolean) {
        // When the player restores its own earlier state, it keeps its previous video and
        // position, so cueing again would reset it. Only a fresh player gets the style and the
        // video. cueVideo prepares the video without starting it, so playback waits for the user.
        if (!wasRestored) {
            youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT)
            youTubePlayer.cueVideo(this.youtubeVideoCode)
        }

        // The listeners are attached whether or not the player was restored, so a restored player
        // still reports events.
        runCodeInTryCatch {
            youTubePlayer?.setPlaybackEventListener(object : YouTubePlayer.PlaybackEventListener{
                override fun onBuffering(isBuffering: Boolean) {
                }

                // Logs a pause with PLAYER_RELATED set to VIDEO_PAUSE; every other key matches the
                // bundles built in the other handlers.
                override fun onPaused() {
                    runCodeInTryCatch {
                        val bundle = Bundle()
                        bundle.putString(FIREBASEKEYS.LANGUAGE, detailedVideoPlayer.languageName)
                        bundle.putString(FIREBASEKEYS.SCREEN, detailedVideoPlayer.screenName)
                        bundle.putString(FIREBASEKEYS.CURRENT_THEME, detailedVideoPlayer.currentTheme)
                        bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.YOUTUBE)
                        bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
                        bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
                        bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
                        bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_PAUSE)
                        bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
                        // URL_TYPE gets the same screenName value as SCREEN.
                        bundle.putString(FIREBASEKEYS.URL_TYPE, detailedVideoPlayer.screenName)
                        // DESTINATION_URL is written only when both the article and its
                        // mobileTitle are non-null. Without them the key is simply absent, so the
                        // bundle has eleven keys instead of twelve.
                        article?.let {
                            it.mobileTitle?.let {
                                // The title passes through CommonUtils.getFirst100CharsOfString
                                // before it is stored.
                                bundle.putString(FIREBASEKEYS.DESTINATION_URL, CommonUtils.getFirst100CharsOfString(it))
                            }
                        }
                        bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.AUTO_PLAY)
                        // The same bundle is sent twice, first as YT_PLAY_BACK and then as
                        // VIDEO_PLAY_BACK. If the first call throws, the second never runs. The
                        // host activity serves as the Context for FirebaseAnalytics.getInstance.
                        FirebaseAnalytics.getInstance(detailedVideoPlayer!!).logEvent(FIREBASEKEYS.YT_PLAY_BACK, bundle)
                        FirebaseAnalytics.getInstance(detailedVideoPlayer!!).logEvent(FIREBASEKEYS.VIDEO_PLAY_BACK, bundle)
                    }
                }

                // Logs VIDEO_PLAY each time playback runs, including a resume after a pause.
                override fun onPlaying() {
                    runCodeInTryCatch {
                        val bundle = Bundle()
                        bundle.putString(FIREBASEKEYS.LANGUAGE, detailedVideoPlayer.languageName)
                        bundle.putString(FIREBASEKEYS.SCREEN, detailedVideoPlayer.screenName)
                        bundle.putString(FIREBASEKEYS.CURRENT_THEME, detailedVideoPlayer.currentTheme)
                        bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.YOUTUBE)
                        bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
                        bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
                        bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
                        bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_PLAY)
                        bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
                        bundle.putString(FIREBASEKEYS.URL_TYPE, detailedVideoPlayer.screenName)
                        article?.let {
                            it.mobileTitle?.let {
                                bundle.putString(FIREBASEKEYS.DESTINATION_URL, CommonUtils.getFirst100CharsOfString(it))
                            }
                        }
                        bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.AUTO_PLAY)
                        FirebaseAnalytics.getInstance(detailedVideoPlayer!!).logEvent(FIREBASEKEYS.YT_PLAY_BACK, bundle)
                        FirebaseAnalytics.getInstance(detailedVideoPlayer!!).logEvent(FIREBASEKEYS.VIDEO_PLAY_BACK, bundle)
                    }
                    // Placed after the logging block and outside its wrapper, so the host is told
                    // to pause its other videos even when building or sending the bundle fails
                    // inside runCodeInTryCatch.
                    detailedVideoPlayer.pausePlayingVideos()
                }

                override fun onSeekTo(newPositionMillis: Int) {
                }

                // Reports VIDEO_END, the same marker onVideoEnded uses, so PLAYER_RELATED alone
                // cannot tell a stop from a natural end.
                override fun onStopped() {
                    runCodeInTryCatch {
                        val bundle = Bundle()
                        bundle.putString(FIREBASEKEYS.LANGUAGE, detailedVideoPlayer.languageName)
                        bundle.putString(FIREBASEKEYS.SCREEN, detailedVideoPlayer.screenName)
                        bundle.putString(FIREBASEKEYS.CURRENT_THEME, detailedVideoPlayer.currentTheme)
                        bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.YOUTUBE)
                        bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
                        bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
                        bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
                        bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_END)
                        bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
                        bundle.putString(FIREBASEKEYS.URL_TYPE, detailedVideoPlayer.screenName)
                        article?.let {
                            it.mobileTitle?.let {
                                bundle.putString(FIREBASEKEYS.DESTINATION_URL, CommonUtils.getFirst100CharsOfString(it))
                            }
                        }
                        bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.AUTO_PLAY)
                        FirebaseAnalytics.getInstance(detailedVideoPlayer!!).logEvent(FIREBASEKEYS.YT_PLAY_BACK, bundle)
                        FirebaseAnalytics.getInstance(detailedVideoPlayer!!).logEvent(FIREBASEKEYS.VIDEO_PLAY_BACK, bundle)
                    }
                }

            })
        }

        // Attached directly rather than inside runCodeInTryCatch. If this call throws, the
        // exception leaves onInitializationSuccess, while the playback listener above is already
        // in place.
        youTubePlayer.setPlayerStateChangeListener(object : YouTubePlayer.PlayerStateChangeListener {
            override fun onAdStarted() {
            }

            // Records VIDEO_ERROR, but errorReason itself is not put in the bundle, so every error
            // type looks the same in analytics. This handler has no runCodeInTryCatch, so an
            // exception here propagates into the player's callback.
            override fun onError(errorReason: YouTubePlayer.ErrorReason) {
                val bundle = Bundle()
                bundle.putString(FIREBASEKEYS.LANGUAGE, detailedVideoPlayer.languageName)
                bundle.putString(FIREBASEKEYS.SCREEN, detailedVideoPlayer.screenName)
                bundle.putString(FIREBASEKEYS.CURRENT_THEME, detailedVideoPlayer.currentTheme)
                bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.YOUTUBE)
                bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
                bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
                bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
                bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR)
                bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
                bundle.putString(FIREBASEKEYS.URL_TYPE, detailedVideoPlayer.screenName)
                article?.let {
                    it.mobileTitle?.let {
                        bundle.putString(FIREBASEKEYS.DESTINATION_URL, CommonUtils.getFirst100CharsOfString(it))
                    }
                }
                bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.AUTO_PLAY)
                FirebaseAnalytics.getInstance(detailedVideoPlayer!!).logEvent(FIREBASEKEYS.YT_PLAY_BACK, bundle)
                FirebaseAnalytics.getInstance(detailedVideoPlayer!!).logEvent(FIREBASEKEYS.VIDEO_PLAY_BACK, bundle)
            }

            // Loading and ad callbacks are ignored, so only the start, play, pause, stop, end and
            // error events reach analytics.
            override fun onLoaded(s: String) {
            }

            override fun onLoading() {
            }

            // A natural end first logs VIDEO_END under both event names, then hands control back
            // to the host.
            override fun onVideoEnded() {
                runCodeInTryCatch {
                    val bundle = Bundle()
                    bundle.putString(FIREBASEKEYS.LANGUAGE, detailedVideoPlayer.languageName)
                    bundle.putString(FIREBASEKEYS.SCREEN, detailedVideoPlayer.screenName)
                    bundle.putString(FIREBASEKEYS.CURRENT_THEME, detailedVideoPlayer.currentTheme)
                    bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.YOUTUBE)
                    bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
                    bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
                    bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
                    bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_END)
                    bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
                    bundle.putString(FIREBASEKEYS.URL_TYPE, detailedVideoPlayer.screenName)
                    article?.let {
                        it.mobileTitle?.let {
                            bundle.putString(FIREBASEKEYS.DESTINATION_URL, CommonUtils.getFirst100CharsOfString(it))
                        }
                    }
                    bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.AUTO_PLAY)
                    FirebaseAnalytics.getInstance(detailedVideoPlayer!!).logEvent(FIREBASEKEYS.YT_PLAY_BACK, bundle)
                    FirebaseAnalytics.getInstance(detailedVideoPlayer!!).logEvent(FIREBASEKEYS.VIDEO_PLAY_BACK, bundle)
                }
                // Runs outside the logging wrapper, so the next video is still requested when
                // logging fails inside runCodeInTryCatch. Any change to what plays next belongs in
                // the host's requestNextVideo.
                detailedVideoPlayer.requestNextVideo()
            }

            // Logs VIDEO_START. If the player also calls onPlaying when a video begins, one start
            // yields four logEvent calls: VIDEO_START and VIDEO_PLAY, each under YT_PLAY_BACK and
            // VIDEO_PLAY_BACK.
            override fun onVideoStarted() {
                runCodeInTryCatch {
                    val bundle = Bundle()
                    bundle.putString(FIREBASEKEYS.LANGUAGE, detailedVideoPlayer.languageName)
                    bundle.putString(FIREBASEKEYS.SCREEN, detailedVideoPlayer.screenName)
                    bundle.putString(FIREBASEKEYS.CURRENT_THEME, detailedVideoPlayer.currentTheme)
                    bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.YOUTUBE)
                    bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
                    bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
                    bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
                    bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_START)
                    bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
                    bundle.putString(FIREBASEKEYS.URL_TYPE, detailedVideoPlayer.screenName)
                    article?.let {
                        it.mobileTitle?.let {
                            bundle.putString(FIREBASEKEYS.DESTINATION_URL, CommonUtils.getFirst100CharsOfString(it))
                        }
                    }
                    bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.AUTO_PLAY)
                    FirebaseAnalytics.getInstance(detailedVideoPlayer!!).logEvent(FIREBASEKEYS.YT_PLAY_BACK, bundle)
                    FirebaseAnalytics.getInstance(detailedVideoPlayer!!).logEvent(FIREBASEKEYS.VIDEO_PLAY_BACK, bundle)
                }
            }
        })
    }
}
