/*
 * Builds swipeable banner pages for a ViewPager from a list of articles. instantiateItem inflates
 * a data-bound row for one position, fills its image and title, wires a tap handler, adds the row
 * to the container and returns the row's root view as the page key. destroyItem removes that same
 * view. getCount and instantiateItem both read the list that setList can replace.
 */
package com.valsarix.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixraro.utility.AppConstant
import com.valsarix.extension.setFontSize
import com.valsarix.fontsize.screenfontsizeconstant.HomeScreenFontSizeConstant
import com.valsarix.glide.AppGlideRepository
import com.valsarix.listener.OnHomeSectionCardClickListener
import com.valsarix.model.home.Article
import com.valsarix.utility.HomeClickHandler
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.HomeTopViewPagerRowBinding

class AdapterBannerHome(
    private val context: Context, private var mobileBannerList: List<Article>?,
    private val mOnHomeSectionCardClickListener: OnHomeSectionCardClickListener?
) : PagerAdapter() {

    private val infalter: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    override fun getCount(): Int {
        // A null list gives zero pages, so the pager never calls instantiateItem and its `!!` is
        // not reached.
        return if (null == mobileBannerList) 0 else mobileBannerList!!.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the root view itself as the key, so an identity check pairs each
        // page with its key.
        return view === `object`
    }

    /**
     * Any exception while removing the page is caught and ignored.
     */
    override fun destroyItem(collection: View, position: Int, view: Any) {
        try {
            (collection as ViewPager).removeView(view as View)
        } catch (e: Exception) {

        }

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        try {
            super.destroyItem(container, position, `object`)
            container.removeView(`object` as View)
        } catch (e: Exception) {

        }

    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val dataBinding = DataBindingUtil.inflate<HomeTopViewPagerRowBinding>(
            infalter, R.layout.home_top_view_pager_row, container, false
        )
        // The pager asks only for positions below getCount, so this index stays within the list.
        val article = mobileBannerList!![position]
        // A null image URL is passed as an empty string, and the same placeholder drawable fills
        // both drawable arguments.
        AppGlideRepository.displayThumbnailImage(
            dataBinding.articleImage,
            article.imageUrl ?: "",
            R.drawable.suvarna_placeholder,
            R.drawable.suvarna_placeholder
        )
        dataBinding.articleTitle.text = article.title
        setFontSize(dataBinding)
        // The handler carries the whole list plus this position, tagged with the banner widget id,
        // so the listener can find the tapped article. With no listener, a tap does nothing.
        dataBinding.articleImage.setOnClickListener { view: View ->
            if (null != mOnHomeSectionCardClickListener) {
                val homeClickHandler = HomeClickHandler<List<Article>?>()
                homeClickHandler.mHomeCardNewsType = AppConstant.HomeNewsWidgetID.TOP_MOBILE_BANNER_VIEW_PAGER
                homeClickHandler.mResponseModel = mobileBannerList
                homeClickHandler.mItemPosition = position
                mOnHomeSectionCardClickListener.onClickHomeSectionCardItem(view, homeClickHandler)
            }
        }
        // The view is added to the container before it is returned, because the returned object is
        // the key that isViewFromObject matches.
        container.addView(dataBinding.root)
        return dataBinding.root
    }

    private fun setFontSize(dataBinding: HomeTopViewPagerRowBinding) {
        dataBinding.articleTitle.setFontSize(HomeScreenFontSizeConstant.ARTICLE_HEADLINE_APPEARING_IMAGE_IN_CROUSLE_SIZE_ARRAY)
    }

    fun setList(model: ArrayList<Article>) {
        // Only the reference changes, and getCount reads the new size on its next call.
        mobileBannerList = model
    }
}
