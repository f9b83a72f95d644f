/*
 * Displays a tappable image banner on the home screen and opens MobileBannerResultActivity with
 * the banner's URL and title when the banner is tapped. The language and theme are read once at
 * construction and sent with every tap's analytics event. Each bind either shows the banner image
 * or hides it, depending on the model's status. The tap logs a Firebase event before navigating,
 * and the event name depends on widgetName.
 */
package com.valsarix.view.adapters.viewholder

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.MainApplication
import com.ixraro.mobilebanner.MobileBannerResultActivity
import com.ixraro.utility.AppConstant
import com.google.firebase.analytics.FirebaseAnalytics
import com.garlero.activities.KotlinBaseActivity
import com.valsarix.glide.AppGlideRepository
import com.valsarix.listener.OnHomeSectionCardClickListener
import com.valsarix.model.home.HomeUIModel
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.runCodeInTryCatch
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.HomeBannerRowBinding

class MobileElectionBannerViewHolder(
    home: KotlinBaseActivity,
    val homeBannerRowBinding: HomeBannerRowBinding,
    list: MutableList<HomeUIModel>?,
    mOnItemClickListener: OnHomeSectionCardClickListener
) : BaseHomeViewHolder(home, homeBannerRowBinding, list),
    View.OnClickListener {

    /**
     * Read once in init from the app's language configuration, so a language change takes effect
     * only in holders created afterwards.
     */
    var langName: String? = ""
    /**
     * Starts as the mobile-banner widget name and is replaced by the model's name only when an
     * enabled model is bound. A disabled bind keeps the previous value.
     */
    var widgetName: String? = AppConstant.WidgetName.APP_HOME_MOBILE_BANNER
    var currentTheme = AppConstant.DARK_LIGHT_THEME.LIGHT

    init {
        langName =
            MainApplication.instance.languageConfiguraion?.getLanguage()
        onHomeSectionCardClickListener = mOnItemClickListener
        // Captured at construction, so later theme switches do not change what recycled holders
        // report.
        currentTheme = CommonUtils.isDarkTheme(home)
    }

    override fun onClick(view: View?) {
        if (onHomeSectionCardClickListener != null) {
            onHomeSectionCardClickListener?.onClickHomeSectionCardItem(
                view,
                getHomeClickHandler(
                    AppConstant.HomeNewsWidgetID.MOBILE_ELECTION_BANNER
                )
            )
        }
    }

    override fun onBindViewHolder(mArticle: HomeUIModel?, position: Int) {
        // A disabled status hides only the image: the click listener below is still attached to
        // the root.
        if (mArticle?.status == AppConstant.WIDGET_VISIBLITY_STATE.ENABLED) {
            this.homeBannerRowBinding.bannerImageVw.visibility = View.VISIBLE
            widgetName = mArticle?.name
            AppGlideRepository.displayThumbnailImageForBanner(
                homeBannerRowBinding.bannerImageVw, mArticle?.attributes?.IMAGE_URL, R.drawable.suvarna_placeholder, R.drawable.suvarna_placeholder
            )
        } else {
            this.homeBannerRowBinding.bannerImageVw.visibility = View.GONE
        }

        // The listener reads mArticle captured at this bind, so a rebind replaces it with one tied
        // to the new model.
        homeBannerRowBinding.root.setOnClickListener {
            val bannerURL = mArticle?.attributes?.URL
            runCodeInTryCatch {
                val bundle = Bundle()
                bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE, langName)
                bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, AppConstant.FIREBASEKEYS.HOME)
                bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_THEME, currentTheme)
                bundle.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION)
                bundle.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER, AppConstant.FIREBASEKEYS.NA)
                // The destination-URL key receives widgetName and not bannerURL.
                bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_URL, widgetName)
                bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_TYPE, AppConstant.FIREBASEKEYS.MICRO_SITE)
                bundle.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE, AppConstant.FIREBASEKEYS.TAP)
                // A widgetName equal to the default mobile-banner name logs the above-carousel
                // event, and any other name, including null, logs the under-carousel event.
                if (widgetName.equals(AppConstant.WidgetName.APP_HOME_MOBILE_BANNER)) {
                    FirebaseAnalytics.getInstance(home).logEvent(AppConstant.FIREBASEKEYS.WIDGET_ABOVE_IMAGE_CAROUSEL, bundle)
                } else {
                    FirebaseAnalytics.getInstance(home).logEvent(AppConstant.FIREBASEKEYS.WIDGET_UNDER_IMAGE_CAROUSEL, bundle)
                }
            }

            // The activity start sits outside the runCodeInTryCatch block and runs after the
            // analytics call. A null bannerURL or title is passed as a null extra.
            val intent = Intent(home, MobileBannerResultActivity::class.java)
            intent.putExtra(AppConstant.IntentKey.URL, bannerURL)
            intent.putExtra(AppConstant.JsonKey.ARTICLE_TITLE, mArticle?.attributes?.TITLE)
            home.startActivity(intent)
        }
    }
}
