/*
 * Binds one section-header row of the home feed. It shows the section title and a view-more link,
 * or hides them when the model has no attributes. It then applies configured font sizes and fills
 * an ad slot in the same row. After the slot is cleared, a 300x250 banner loads for a few listed
 * titles from the top ad config, or for "sports" from the bottom config, when that config's status
 * is true. Taps on the view-more text go to the shared section-card listener, tagged with the
 * section-header widget id.
 */
package com.valsarix.view.adapters.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.MainApplication
import com.ixraro.utility.AppConstant
import com.garlero.activities.KotlinBaseActivity
import com.valsarix.extension.setFontSize
import com.valsarix.fontsize.screenfontsizeconstant.HomeScreenFontSizeConstant
import com.valsarix.listener.OnHomeSectionCardClickListener
import com.valsarix.model.home.HomeUIModel
import com.cyleren.alvanix.databinding.HomeViewmoreHeadorRowBinding
import java.util.Locale

class SectionHeaderHomeViewHolder(
    home: KotlinBaseActivity,
    val homeViewmoreHeadorRowBinding: HomeViewmoreHeadorRowBinding,
    list: List<HomeUIModel>?,
    mOnItemClickListener: OnHomeSectionCardClickListener
) : BaseHomeViewHolder(home,homeViewmoreHeadorRowBinding, list),View.OnClickListener  {
    init {
        // The listener is stored in the base class field so that onClick can reach it later.
        onHomeSectionCardClickListener = mOnItemClickListener
    }

    private fun setFontSize(titleView: TextView, viewMoreView: TextView) {
        setFontSize(
            titleView,
            HomeScreenFontSizeConstant.NEWS_CATEGORY_TITLE_LEFT_MOST_ELEMENT_UNDER_IMAGE_CAROUSEL_SIZE_RRAY
        )
        setFontSize(
            viewMoreView,
            HomeScreenFontSizeConstant.VIEW_MORE_CTA_RIGHT_MOST_ELEMENT_UNDER_IMAGE_CAROUSEL_SIZE_ARRAY
        )
    }


    @SuppressLint("MissingPermission", "SuspiciousIndentation")
    override fun onBindViewHolder(model: HomeUIModel?, position: Int) {
        val attributes = model?.attributes
        with(homeViewmoreHeadorRowBinding) {
            val titleTextView = homeViewmoreHeadorRowBinding.titleTextView
            if (attributes != null) {
                titleTextView.text = attributes.TITLE
                viewMoreArrowImageView.visibility = View.VISIBLE
                viewMoreText.visibility = View.VISIBLE
                viewMoreText.setOnClickListener(this@SectionHeaderHomeViewHolder)

            } else {
                titleTextView.visibility = View.GONE
                viewMoreArrowImageView.visibility = View.GONE
                viewMoreText.visibility = View.GONE
            }
            setFontSize(homeViewmoreHeadorRowBinding.titleTextView, homeViewmoreHeadorRowBinding.viewMoreText)
            // ad setup

            if (adManagerAdView.childCount > 0)
                // A recycled holder may still hold the previous row's banner. Clearing it first
                // lets the childCount == 0 checks below load a fresh ad.
                adManagerAdView.removeAllViews()

            // Loads a banner only into an empty slot, passing an empty string and null as the last
            // two arguments. Otherwise it does nothing.
            fun showAd(adUnitId: String?){
                if (adManagerAdView.childCount == 0 && home  != null) {
                    adManagerAdView.visibility = View.VISIBLE
                    MainApplication.instance!!.alvanixAdLoader.display300x250BannerAd(home, adUnitId, adManagerAdView, "", null)
                } else
                    return

            }

            // These sections show the top ad slot, "sports" shows the bottom one
            when {
                (attributes?.TITLE?.lowercase(Locale.getDefault()) == "latest news"
                        || attributes?.TITLE?.lowercase(Locale.getDefault()) == "tamil nadu"
            || attributes?.TITLE?.lowercase(Locale.getDefault()) == "west-bengal")
                      && adManagerAdView.childCount == 0 -> {
                    // Titles are lowercased with the default locale before matching, so "Tamil
                    // Nadu" becomes "tamil nadu" and matches.
                    adManagerAdView.visibility = View.VISIBLE
                    val adCodeResponse = MainApplication.instance.adCodeResponse

                    if (adCodeResponse != null && adCodeResponse.home?.top?.status == true) {

                        val adUnit = adCodeResponse.home?.top?.adUnitIs
                        showAd(adUnit)
                    }
                    // Returning here skips the sports check below, so the slot stays visible even
                    // when the top config is missing or switched off.
                    return
                }
            }
            when {
                // Any title other than "sports", such as a null title when attributes are absent,
                // hides the slot.
                attributes?.TITLE?.lowercase(Locale.getDefault()) != "sports" ||
                        adManagerAdView.childCount != 0 -> adManagerAdView.visibility = View.GONE
                else -> {
                    adManagerAdView.visibility = View.VISIBLE
                    // A missing ad config, or a bottom status that is not true, leaves the slot
                    // visible but empty.
                    val adCodeResponse = MainApplication.instance.adCodeResponse ?: return
                    if (adCodeResponse.home?.bottom?.status != true)
                        return
                    val adUnit = adCodeResponse.home?.bottom?.adUnitIs
                    showAd(adUnit)
                }
            }
        }
    }
    override fun onClick(view: View) {
        // Without a listener, clicks are ignored.
        if (onHomeSectionCardClickListener != null) {
            onHomeSectionCardClickListener!!.onClickHomeSectionCardItem(
                view, this.getHomeClickHandler(
                    AppConstant.HomeNewsWidgetID.SECTION_HEADER
                )
            )
        }


    }

}
