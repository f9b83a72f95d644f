package com.valsarix.view.adapters.viewholder

import android.widget.LinearLayout
import com.garlero.activities.KotlinBaseActivity
import com.valsarix.listener.OnHomeSectionCardClickListener
import com.valsarix.model.home.HomeUIModel
import com.cyleren.alvanix.databinding.HomeViewAdsRowBinding

/**
 * Native ad row of the vertical list: shows the ad view loaded for the row, hides the row without one.
 */
class VerticleListGoogleNativeAdHomeViewHolder(
    home: KotlinBaseActivity,
    val homeViewAdsRowBinding: HomeViewAdsRowBinding,
    list: List<HomeUIModel>?,
    mOnItemClickListener: OnHomeSectionCardClickListener
) : BaseHomeViewHolder(home, homeViewAdsRowBinding, list) {

    init {
        onHomeSectionCardClickListener = mOnItemClickListener
        facebookNativeAdsController = home.googleNativeAdsController
    }

    override fun onBindViewHolder(model: HomeUIModel?, position: Int) {
        facebookNativeAdsController?.setAdViewToLayout(
            false,
            homeViewAdsRowBinding.root as LinearLayout,
            null,
            model?.nativeAdView
        )
    }
}
