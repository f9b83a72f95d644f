/*
 * Binds the top-stories row of the home list as a progress-story carousel. Each article in the
 * model's horizontal list becomes an inflated row with a thumbnail and a title, and the rows are
 * handed to Momentz together with the binding's container. The holder registers itself as the
 * Momentz callback and as a click listener that reports clicks through the section-card listener.
 */
package com.valsarix.view.adapters.viewholder

import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.ixraro.utility.AppConstant
import com.garlero.activities.KotlinBaseActivity
import com.valsarix.glide.AppGlideRepository
import com.valsarix.listener.OnHomeSectionCardClickListener
import com.valsarix.model.home.HomeUIModel
import com.valsarix.progressstories.Momentz
import com.valsarix.progressstories.MomentzCallback
import com.valsarix.progressstories.MomentzView
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.HomeTopProgressRowBinding
import com.cyleren.alvanix.databinding.HomeTopStoriesViewBinding

class HomeTopProgressViewHolder(
    home: KotlinBaseActivity,
    val homeTopViewpagerBinding: HomeTopStoriesViewBinding,
    list: List<HomeUIModel>?,
    val mOnItemClickListener: OnHomeSectionCardClickListener
) : BaseHomeViewHolder(home, homeTopViewpagerBinding, list), View.OnClickListener,
    MomentzCallback {

    init {
        // Sets the base field so that onClick, which reads it from the base class, can reach the
        // listener passed in.
        super.onHomeSectionCardClickListener = mOnItemClickListener
    }

    override fun done() {

    }

    override fun onNextCalled(view: View, momentz: Momentz, index: Int) {

    }

    override fun onBindViewHolder(model: HomeUIModel?, position: Int) {
        try {
            // A null model or list yields no views, and Momentz is still started with an empty
            // list.
            val horizentalViewArrayList = model?.horizentalViewArrayList
            val views = ArrayList<MomentzView>()
            horizentalViewArrayList?.forEach { article ->
                run {

                    // Inflated with attachToRoot false, so the row is not added to the container
                    // here.
                    val homeTopViewpagerRowBinding: HomeTopProgressRowBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(home), R.layout.home_top_progress_row,
                            homeTopViewpagerBinding.container, false
                        )

                    // The same placeholder is used while loading and on error; a null imageUrl
                    // throws, which ends the loop, so no Momentz is created on this bind.
                    AppGlideRepository.displayThumbnailImage(
                        homeTopViewpagerRowBinding.articleImage,
                        article.imageUrl!!, R.drawable.suvarna_placeholder,
                        R.drawable.suvarna_placeholder
                    )
                    homeTopViewpagerRowBinding.articleTitle.text = article.title
                    views.add(MomentzView(homeTopViewpagerRowBinding.root, 5))
                }
            }
            Momentz(home, views, homeTopViewpagerBinding.container, this).start();
        } catch (e: Exception) {
            printException(e)

        }

    }

    override fun onClick(v: View) {

        // Uses the fixed top-banner card type and, through the default argument, the row's
        // adapterPosition at click time.
        onHomeSectionCardClickListener?.onClickHomeSectionCardItem(
            v,
            getHomeClickHandler(
                AppConstant.HomeNewsWidgetID.TOP_MOBILE_BANNER_VIEW_PAGER
            )
        )
    }

}
