/*
 * Binds one home-screen section news item into a grid cell and forwards taps to the card-click
 * listener. The constructor passes the activity, binding and list to BaseHomeViewHolder and stores
 * the listener in the inherited field that onBindViewHolder and onClick both read. Binding fills
 * the title, thumbnail and article-type badge from the item's sectionNewsRow. It then attaches a
 * root click handler tagged with the 2x2 vertical paginator widget ID and the item position.
 */
package com.valsarix.view.adapters.viewholder

import android.view.View
import com.ixraro.utility.AppConstant
import com.garlero.activities.KotlinBaseActivity
import com.valsarix.glide.AppGlideRepository
import com.valsarix.listener.OnHomeSectionCardClickListener
import com.valsarix.model.home.HomeUIModel
import com.valsarix.utility.NonNullable
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.SubcategoryGridRowBinding

class SectionNewsPaginatorHomeViewHolder(
    home: KotlinBaseActivity,
    val subcategoryGridRowBinding: SubcategoryGridRowBinding,
    list: List<HomeUIModel>?,
    mOnItemClickListener: OnHomeSectionCardClickListener
) : BaseHomeViewHolder(home, subcategoryGridRowBinding, list), View.OnClickListener {
    init {
        onHomeSectionCardClickListener = mOnItemClickListener
    }
    override fun onBindViewHolder(homeUIModel: HomeUIModel?, position: Int) {
        val sectionnewsRow =
            homeUIModel?.sectionNewsRow
        // A null model or sectionNewsRow skips all binding, including the click handler.
        sectionnewsRow?.let { sectionnewRow ->
            NonNullable.visibleArticleTypeImageIfRequired(sectionnewRow, subcategoryGridRowBinding.articleType, subcategoryGridRowBinding.duration)
            subcategoryGridRowBinding.catTitleTv.text = sectionnewRow.title
            AppGlideRepository.displayThumbnailImage(subcategoryGridRowBinding.categoryImageView,
                sectionnewRow.imageUrl, R.drawable.suvarna_placeholder, R.drawable.suvarna_placeholder
            )
            // The captured position goes into the handler from getHomeClickHandler, so the
            // listener can tell which cell was tapped.
            subcategoryGridRowBinding.root.setOnClickListener {
                onHomeSectionCardClickListener?.onClickHomeSectionCardItem(
                    subcategoryGridRowBinding.root,
                    getHomeClickHandler(AppConstant.HomeNewsWidgetID.VERTICLE_LIST_PAGINATOR_2x2, position)
                )
            }
        }
    }

    /**
     * Reports the same widget ID but, unlike the root handler, passes no position.
     */
    override fun onClick(v: View) {
        onHomeSectionCardClickListener?.onClickHomeSectionCardItem(
            v, getHomeClickHandler(
                AppConstant.HomeNewsWidgetID.VERTICLE_LIST_PAGINATOR_2x2
            )
        )
    }

}
