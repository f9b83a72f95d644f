/*
 * Drives a vertical video home list whose entries are either Articles, shown as an auto-advancing
 * ViewPager carousel, or ParentCategory rows, shown as a title, a horizontal item list and
 * view-more controls. getItemViewType picks the row kind from each entry's runtime type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Tapping view
 * more logs an analytics event and broadcasts the row position under a custom action. Each
 * carousel holder owns one Timer that ticks every 7 seconds; binding replaces it and recycling
 * cancels it.
 */
package com.ixraro.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixraro.utility.AppConstant
import com.ixraro.videomodel.Articles
import com.ixraro.videomodel.Item
import com.ixraro.videomodel.ParentCategory
import com.ixraro.videos.SwipeableVideoArticlesAdapterNew
import com.google.firebase.analytics.FirebaseAnalytics
import com.garlero.activities.HomeActivity
import com.valsarix.extension.setFontSize
import com.valsarix.fontsize.screenfontsizeconstant.VideoCategoryScreenFontSizeConstant
import com.valsarix.utility.AppHeightWidthSizeUtils
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.runCodeInTryCatch
import com.viewpagerindicator.CirclePageIndicator
import com.cyleren.alvanix.R
import java.util.Timer
import java.util.TimerTask

/**
 * mParentCategoryList mixes Articles and ParentCategory entries; any other type is treated as
 * PARENT_CATEGORIES, and the ParentCategory cast in onBindViewHolder then throws.
 */
class ParentVideoScreenAdapter(private val mParentCategoryList: java.util.ArrayList<Any>, internal val mActivity: HomeActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten on every carousel bind and read by the page-advance Runnable at each tick to
     * decide when to wrap.
     */
    internal var mVideosList = ArrayList<Item>()
    private var PARENT_CATEGORIES = 0
    private val SWIPER = 1
    /**
     * Action carried by the view-more broadcast, with the row position as the "position" extra.
     */
    private val MOVE_TAB = "com.action.moveTab"
    /**
     * Read once from the activity at construction and reused for every analytics event.
     */
    internal val languageName: String = mActivity.languageName


    /**
     * Called only from ParentCategoriesViewHolder's init, so sizes are applied once per created
     * holder rather than on each bind.
     */
    private fun setFontSize(catTitleTv: TextView, viewMoreTv: TextView) {
        catTitleTv.setFontSize(VideoCategoryScreenFontSizeConstant.NEWS_CATEGORY_TITLE_LEFT_MOST_ELEMENT_UNDER_IMAGE_CAROUSEL_SIZE_RRAY)
        viewMoreTv.setFontSize(VideoCategoryScreenFontSizeConstant.VIEW_MORE_CTA_RIGHT_MOST_ELEMENT_UNDER_IMAGE_CAROUSEL_SIZE_ARRAY)
    }

    override fun getItemCount(): Int {
        return mParentCategoryList.size
    }

    /**
     * For example, an Articles entry gives SWIPER (1) and a ParentCategory entry gives
     * PARENT_CATEGORIES (0).
     */
    override fun getItemViewType(position: Int): Int {
        return if (mParentCategoryList[position] is Articles) {
            SWIPER
        } else PARENT_CATEGORIES
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ParentCategoriesViewHolder) {
            val parentCategory = mParentCategoryList[position] as ParentCategory
            val categoryName = parentCategory.name
            val items = parentCategory.articles.items as ArrayList<Item>
            holder.catTitleTv.text = categoryName
            // A fresh layout manager and child adapter are built on each bind, so a recycled row
            // never keeps the previous category's items.
            holder.parentCatRecylvw.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            holder.parentCatRecylvw.adapter = ParentCategoriesItemsAdapter(items, mActivity, categoryName, "parent")

            // The listener captures the position at bind time, and that is the value sent in the
            // broadcast.
            val moreListener = View.OnClickListener {
                // Only the analytics logging sits inside runCodeInTryCatch; the broadcast below
                // runs after it, outside that block.
                runCodeInTryCatch {
                    val currentTheme = CommonUtils.isDarkTheme(mActivity)
                    val mFireBaseAnalytics = Bundle()
                    mFireBaseAnalytics.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE, languageName)
                    mFireBaseAnalytics.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, AppConstant.FIREBASEKEYS.VideosHome)
                    mFireBaseAnalytics.putString(AppConstant.FIREBASEKEYS.CURRENT_THEME, currentTheme)
                    mFireBaseAnalytics.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.UserActionViewMore)
                    mFireBaseAnalytics.putString(AppConstant.FIREBASEKEYS.SECTION_TYPE, AppConstant.FIREBASEKEYS.UnderVideoCarousel)
                    mFireBaseAnalytics.putString(AppConstant.FIREBASEKEYS.SECTION_NAME, categoryName)
                    mFireBaseAnalytics.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER, AppConstant.FIREBASEKEYS.ViewMore)
                    mFireBaseAnalytics.putString(AppConstant.FIREBASEKEYS.DESTINATION_URL, AppConstant.FIREBASEKEYS.NA)
                    mFireBaseAnalytics.putString(AppConstant.FIREBASEKEYS.DESTINATION_TYPE, AppConstant.FIREBASEKEYS.VIDEO_SCREENS)
                    mFireBaseAnalytics.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE, AppConstant.FIREBASEKEYS.TAP)
                    FirebaseAnalytics.getInstance(mActivity)
                            .logEvent(AppConstant.FIREBASEKEYS.VIDEO_SCREENS, mFireBaseAnalytics)
                }
                val intent = Intent()
                intent.action = MOVE_TAB
                intent.putExtra("position", position)
                mActivity.sendBroadcast(intent)
            }
            // The icon and the text share one listener, so either tap does the same logging and
            // broadcast.
            holder.viewMoreIv.setOnClickListener(moreListener)
            holder.viewMoreTv.setOnClickListener(moreListener)
        } else {
            val articles = mParentCategoryList[position] as Articles
            // When items is null the whole carousel setup is skipped, leaving any pager adapter
            // and timer from an earlier bind in place.
            if (articles.items != null) {
                // The safe cast followed by !! throws if items is not an ArrayList.
                mVideosList = (articles.items as? ArrayList<Item>)!!
                val holderImages = holder as ViewPagerHolder
                AppHeightWidthSizeUtils.getHeight169RatioForFullWidthWithSomeMarginForArticle(holderImages.viewPager, 0, mActivity)
                holderImages.viewPager.adapter = SwipeableVideoArticlesAdapterNew(mActivity, mVideosList)
                // The indicator is attached after the adapter is set, so it reads the page count
                // of the new adapter.
                holderImages.circlePageIndicator.setViewPager(holderImages.viewPager)

                // Advances the carousel to the next page, wrapping back to the first
                val update = Runnable {
                    // Example: with 3 videos and page 2 showing, currentItem becomes 3, equals the
                    // size, and wraps to 0.
                    var currentItem = holderImages.viewPager.currentItem
                    currentItem++
                    if (currentItem == mVideosList.size) currentItem = 0
                    holderImages.viewPager.currentItem = currentItem
                }

                // Cancelling the earlier timer first keeps a rebound holder from running two
                // timers that would advance pages twice as often.
                holderImages.swipeTimer?.cancel()
                val swipeTimer = Timer()
                holderImages.swipeTimer = swipeTimer
                // TimerTask runs on the Timer's background thread, so the page change is posted to
                // the ViewPager to run on the UI thread; the first tick comes after 7000 ms and
                // then every 7000 ms.
                swipeTimer.schedule(object : TimerTask() {
                    override fun run() {
                        holderImages.viewPager.post(update)
                    }
                }, 7000, 7000)
            }

        }
    }

    /**
     * Stops the timer of a recycled carousel and nulls it, so the next bind's cancel call has
     * nothing to cancel.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ViewPagerHolder) {
            holder.swipeTimer?.cancel()
            holder.swipeTimer = null
        }
        super.onViewRecycled(holder)
    }

    /**
     * Any view type other than SWIPER, including unknown values, gets the parent category layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SWIPER) {
            val viewHolderSwipeable = LayoutInflater.from(parent.context).inflate(R.layout.recyclvw_viewpager, parent, false)
            object : ViewPagerHolder(viewHolderSwipeable) {}

        } else if (viewType == PARENT_CATEGORIES) {
            val viewHolderParent = LayoutInflater.from(parent.context).inflate(R.layout.recycler_parent_category, parent, false)
            ParentCategoriesViewHolder(viewHolderParent)
        } else {
            val viewHolderParent = LayoutInflater.from(parent.context).inflate(R.layout.recycler_parent_category, parent, false)
            ParentCategoriesViewHolder(viewHolderParent)
        }
    }

    open inner class ViewPagerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewPager: ViewPager = itemView.findViewById(R.id.videos_vpager)
        internal val circlePageIndicator: CirclePageIndicator = itemView.findViewById(R.id.indicator)
        /**
         * Stays null until the first bind with non-null items, and is set back to null on
         * recycling.
         */
        internal var swipeTimer: Timer? = null


    }

    inner class ParentCategoriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val catTitleTv: TextView = itemView.findViewById(R.id.mCatTitleTv)
        internal val parentCatRecylvw: RecyclerView = itemView.findViewById(R.id.parentCatRecylvw)
        internal val viewMoreTv: TextView = itemView.findViewById(R.id.viewmoreTv)
        internal val viewMoreIv: ImageView = itemView.findViewById(R.id.viewmoreIv)

        init {
            setFontSize(catTitleTv, viewMoreTv)
        }
    }
}
