/*
 * Shows a banner ViewPager with a page indicator as one RecyclerView row and moves it forward on a
 * timer. onBindViewHolder builds the AdapterBannerHome, swaps in a ViewPagerScroller, sizes the
 * views and starts auto swipe. Auto swipe uses a java.util.Timer whose task posts each page change
 * through a Handler. A drag restarts the timer with the manual delay. Detaching cancels the
 * Handler, Timer and task and clears isLoaded, so the next attach can start auto swipe again.
 */
package com.valsarix.view.adapters.viewholder

import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixraro.utility.AppConstant
import com.garlero.activities.KotlinBaseActivity
import com.valsarix.listener.OnHomeSectionCardClickListener
import com.valsarix.model.home.HomeUIModel
import com.valsarix.utility.AppHeightWidthSizeUtils
import com.valsarix.utility.ViewPagerScroller
import com.valsarix.view.adapters.AdapterBannerHome
import com.cyleren.alvanix.databinding.HomeTopViewpagerBinding
import java.util.Timer
import java.util.TimerTask

class HomeTopViewPagerHolder(activity: KotlinBaseActivity,
                             val homeTopViewpagerBinding: HomeTopViewpagerBinding,
                             homeUIModels: List<HomeUIModel>?, val mOnItemClickListener: OnHomeSectionCardClickListener) : BaseHomeViewHolder(activity, homeTopViewpagerBinding, homeUIModels), View.OnClickListener {
    /**
     * Last selected page, kept so a rebind puts the indicator back on it.
     */
    private var pos: Int = 0
    private var bannerAdapterHome: AdapterBannerHome? = null
    /**
     * Created on the looper of the thread that calls startPagerAutoSwipe; the timer task posts
     * page changes through it.
     */
    private var engageAutoSwipeHandler: Handler? = null
    private var engageAutoSwipeTimer: Timer? = null
    private var engageAutoSwipeTimerTask: MobileBannnerAutoSwipeTimerTask? = null
    /**
     * True once bind has started auto swipe and false again after detach, so attach starts the
     * timer only when bind has not already done so.
     */
    private var isLoaded: Boolean = false


    init {
        // Copies the listener into the base-class field that onClick reads.
        this.onHomeSectionCardClickListener = mOnItemClickListener
    }


    override fun onBindViewHolder(homeUIModel: HomeUIModel?, position: Int) {
        try {
            val articleList = homeUIModel?.getHorizentalViewArrayList()
            // If home is null, the !! throws and the catch below logs it, leaving the pager
            // without an adapter.
            bannerAdapterHome = AdapterBannerHome(home!!, articleList, this.mOnItemClickListener)
            this.homeTopViewpagerBinding.homeVpager?.adapter = bannerAdapterHome
            changePagerScroller(this.homeTopViewpagerBinding.homeVpager)
            homeTopViewpagerBinding.indicator.radius = 3f
            homeTopViewpagerBinding.indicator.strokeWidth = 0f
            homeTopViewpagerBinding.indicator.isSnap = true

            if (articleList != null) {
                // With a null list the indicator gets no page count.
                this.homeTopViewpagerBinding.indicator.setViewPager(articleList.size, homeTopViewpagerBinding.homeVpager)
            }
            AppHeightWidthSizeUtils
                    .getHeight169RatioForFullWidthWithSomeMargin(homeTopViewpagerBinding.homeViewPagerConstraintlayout, 0, home)

            AppHeightWidthSizeUtils
                    .getHeight169RatioForFullWidthWithSomeMargin(homeTopViewpagerBinding.homeVpager, 0, home)

            // Restores the page kept in pos from an earlier bind.
            homeTopViewpagerBinding.indicator.setCurrentItem(pos)
            homeTopViewpagerBinding.indicator.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    pos = position
                    homeTopViewpagerBinding.indicator.fillColor = ContextCompat.getColor(home!!, android.R.color.holo_red_dark)
                }

                override fun onPageScrollStateChanged(i: Int) {

                    homeTopViewpagerBinding.indicator.fillColor = ContextCompat.getColor(home!!, android.R.color.holo_red_dark)

                    // The user started dragging: stop the auto swipe and restart it after the manual swipe delay
                    if (i == ViewPager.SCROLL_STATE_DRAGGING) {
                        // A cancelled Timer or TimerTask cannot be scheduled again, so both are
                        // nulled and startPagerAutoSwipe builds new ones; the Handler is kept.
                        if (engageAutoSwipeTimer != null) {
                            engageAutoSwipeTimer!!.cancel()
                            engageAutoSwipeTimer!!.purge()
                            engageAutoSwipeTimer = null
                        }
                        if (engageAutoSwipeTimerTask != null) {
                            engageAutoSwipeTimerTask!!.cancel()
                            engageAutoSwipeTimerTask = null
                        }
                        // Only the first delay changes after a drag; later swipes still use the
                        // normal period.
                        startPagerAutoSwipe(this@HomeTopViewPagerHolder, AppConstant.EngageView.ENGAGE_VIEW_MANUALLY_SWIPE_DELAY_INTERVAL,
                                bannerAdapterHome!!.count)
                    }
                }
            })
            // Set before scheduling so a later attach sees that auto swipe is already running.
            isLoaded = true
            startPagerAutoSwipe(this@HomeTopViewPagerHolder, AppConstant.EngageView.ENGAGE_VIEW_SWIPE_DELAY_INTERVAL,
                    bannerAdapterHome!!.count)
        } catch (e: Exception) {
            printException(e)
        }

    }

    // Swaps the ViewPager's private scroller for a ViewPagerScroller
    private fun changePagerScroller(pager: ViewPager?) {
        try {
            val viewPager = ViewPager::class.java
            // Reads the private field by name; if the lookup or the set fails, the empty catch
            // leaves the pager on its default scroller.
            val scroller = viewPager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            scroller[pager] = ViewPagerScroller(pager!!.context)
        } catch (e: Exception) {
        }

    }


    override fun onClick(v: View) {
        val listener = onHomeSectionCardClickListener
        if (listener != null) {
            // Every click in this row reports the id for the top banner widget, whichever view was
            // clicked.
            val new_Id = getHomeClickHandler(AppConstant.HomeNewsWidgetID.TOP_MOBILE_BANNER_VIEW_PAGER)
            listener.onClickHomeSectionCardItem(v, new_Id)
        }

    }

    /**
     * Every call shown passes this as holder, so the fields it checks on holder are the same ones
     * it assigns; a null holder makes the call do nothing.
     */
    private fun startPagerAutoSwipe(holder: HomeTopViewPagerHolder?, timerDelay: Long, bannerAdapterCount: Int) {
        try {
            if (holder != null) {
                if (holder.engageAutoSwipeHandler == null) {
                    engageAutoSwipeHandler = Handler()
                }
                if (holder.engageAutoSwipeTimer == null) {
                    engageAutoSwipeTimer = Timer()
                }
                if (holder.engageAutoSwipeTimerTask == null) {
                    engageAutoSwipeTimerTask = MobileBannnerAutoSwipeTimerTask()
                }
                // Binds the task to the holder and page count before scheduling, since run does
                // nothing while holder is null.
                engageAutoSwipeTimerTask!!.setBannerAdapterCount(holder, bannerAdapterCount)
                // First run after timerDelay ms, then one every swipe period; any failure here,
                // such as a task already scheduled, is swallowed.
                engageAutoSwipeTimer!!.schedule(holder.engageAutoSwipeTimerTask, timerDelay, AppConstant.EngageView.ENGAGE_VIEW_SWIPE_PERIOD_INTERVAL)
            }
        } catch (e: Exception) {
        }

    }

    override fun onViewAttachedToWindow(vh: RecyclerView.ViewHolder) {
        try {
            // A holder of another type throws ClassCastException, which is logged.
            val holder = vh as com.valsarix.view.adapters.viewholder.HomeTopViewPagerHolder
            if (!isLoaded) {
                // Starts auto swipe again only if an adapter from an earlier bind still has pages.
                if (holder.bannerAdapterHome != null && holder.bannerAdapterHome!!.count > 0) {
                    startPagerAutoSwipe(this, AppConstant.EngageView.ENGAGE_VIEW_SWIPE_DELAY_INTERVAL,
                            holder.bannerAdapterHome!!.count)
                }
            }
        } catch (e: Exception) {
            printException(e)
        }

    }

    override fun onViewDetachedFromWindow(vh: RecyclerView.ViewHolder) {
        try {
            val holder = vh as com.valsarix.view.adapters.viewholder.HomeTopViewPagerHolder
            if (holder.engageAutoSwipeHandler != null) {
                // Passing null drops every pending page-change post, so none runs after detach.
                holder.engageAutoSwipeHandler!!.removeCallbacksAndMessages(null)
                holder.engageAutoSwipeHandler = null
            }
            if (holder.engageAutoSwipeTimer != null) {
                holder.engageAutoSwipeTimer!!.cancel()
                holder.engageAutoSwipeTimer!!.purge()
                holder.engageAutoSwipeTimer = null
            }
            if (holder.engageAutoSwipeTimerTask != null) {
                holder.engageAutoSwipeTimerTask!!.cancel()
                holder.engageAutoSwipeTimerTask = null
            }
            // Lets the next attach restart auto swipe.
            holder.isLoaded = false
        } catch (e: Exception) {
        }

    }

    /**
     * Runs on the Timer's own thread, so it touches views only inside the Handler post.
     */
    inner class MobileBannnerAutoSwipeTimerTask : TimerTask() {
        private var holder: HomeTopViewPagerHolder? = null
        private var bannerAdapterCount: Int = 0

        // Advances the pager by one page on the main thread, wrapping to the first page after the last one
        override fun run() {
            try {
                if (holder != null && holder?.engageAutoSwipeHandler != null) {
                    if (holder!!.engageAutoSwipeHandler != null) {
                        holder!!.engageAutoSwipeHandler!!.post {
                            val viewPager = if (holder != null) holder!!.homeTopViewpagerBinding.homeVpager else null
                            if (viewPager != null) {
                                // Example: with 5 pages, item 4 wraps to 0 and item 2 goes to 3;
                                // with 0 pages the target is -1, so it never matches and always
                                // tries the next item.
                                if ((if (holder != null) holder!!.homeTopViewpagerBinding.homeVpager.currentItem else null) == bannerAdapterCount - 1) {
                                    holder?.homeTopViewpagerBinding?.indicator?.setCurrentItem(0)
                                } else {
                                    if (holder?.homeTopViewpagerBinding?.indicator != null) {
                                        // The page is changed through the indicator rather than by
                                        // setting currentItem on the pager.
                                        holder!!.homeTopViewpagerBinding.indicator.setCurrentItem(holder!!.homeTopViewpagerBinding.homeVpager.currentItem + 1)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }

        }

        /**
         * Must be called before the task is scheduled, or run finds no holder.
         */
        internal fun setBannerAdapterCount(holder: HomeTopViewPagerHolder, bannerAdapterCount: Int) {
            this.bannerAdapterCount = bannerAdapterCount
            this.holder = holder
        }
    }
}
