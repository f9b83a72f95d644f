/*
 * Implements a base RecyclerView adapter for a home-screen card section that shows MODEL rows and
 * optional native ad rows. The subclass picks each position's view type through
 * getRowItemViewType. onCreateViewHolder then inflates layoutResId for NEWS_VIEW,
 * adViewLayoutResId for CARD_AD_VIEW, or a data-bound home_default_view placeholder for anything
 * else, and onBindViewHolder casts the holder back and forwards it to the matching bind hook. Ad
 * rows call loadAd, which reuses the native ad view cached on homeUIModel or asks the
 * FacebookNativeHandler singleton for a new one, then pastes the result into the given
 * LinearLayout. initFacebookNativeAdLoader must run before loadAd, or loadAd does nothing.
 */
package com.valsarix.view.adapters.baseadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixraro.utility.AppConstant
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.garlero.activities.KotlinBaseActivity
import com.valsarix.ads.dfp.FacebookNativeHandler
import com.valsarix.listener.FacebookNativeAdListener
import com.valsarix.listener.OnHomeSectionCardClickListener
import com.valsarix.model.home.HomeUIModel
import com.valsarix.view.adapters.viewholder.DefaultEmptyHomeViewHolder
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.HomeDefaultViewBinding
import java.lang.ref.WeakReference

/**
 * home can be swapped through setHome and is passed to every holder and ad request. arrListModel
 * is public and is read on every count and bind, so after replacing it RecyclerView must be
 * notified to see the change.
 */
abstract class BaseCardAdapter<MODEL, VIEW_HOLDER : RecyclerView.ViewHolder, AD_VIEW_HOLDER : RecyclerView.ViewHolder>(
    private var home: KotlinBaseActivity,
    private val homeUIModel: HomeUIModel,
    private val layoutResId: Int,
    private val adViewLayoutResId: Int,
    var arrListModel: List<MODEL>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun getHome(): KotlinBaseActivity {
        return home
    }

    fun setHome(home: KotlinBaseActivity) {
        this.home = home
    }

    var onHomeSectionCardClickListener: OnHomeSectionCardClickListener? = null

    /**
     * Stays null until initFacebookNativeAdLoader runs, and loadAd uses its nullness as the on/off
     * switch for ads.
     */
    private var facebookNativeHandler: FacebookNativeHandler? = null

    override fun getItemCount(): Int {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        return arrListModel?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return getRowItemViewType(arrListModel, position)
    }

    abstract fun getRowItemViewType(
        arrListModel: List<MODEL>?,
        position: Int
    ): Int

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == AppConstant.ArticleViewType.NEWS_VIEW) {
            val inflatedView = LayoutInflater.from(viewGroup.context)
                .inflate(layoutResId, viewGroup, false)
            return onCreateViewHolder(inflatedView)
        } else if (viewType == AppConstant.ArticleViewType.CARD_AD_VIEW) {
            val inflatedView = LayoutInflater.from(viewGroup.context)
                .inflate(adViewLayoutResId, viewGroup, false)
            return onCreateAdViewHolder(inflatedView)

        } else {
            val viewDataBinding = DataBindingUtil.inflate<HomeDefaultViewBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.home_default_view,
                viewGroup,
                false
            )
            // This placeholder is never bound, because onBindViewHolder ignores every type other
            // than NEWS_VIEW and CARD_AD_VIEW.
            return DefaultEmptyHomeViewHolder(home, viewDataBinding, null, null)
        }
    }

    abstract fun onCreateViewHolder(view: View): VIEW_HOLDER

    abstract fun onCreateAdViewHolder(view: View): AD_VIEW_HOLDER

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        try {
            when (viewHolder.itemViewType) {

                AppConstant.ArticleViewType.NEWS_VIEW -> {
                    // This unchecked cast only holds because the holder for this type came from
                    // onCreateViewHolder(View). If a subclass returns another holder class, the
                    // cast throws ClassCastException, which the catch below hands to
                    // printException.
                    val holder: VIEW_HOLDER = viewHolder as VIEW_HOLDER
                    onBindViewHolder(home, homeUIModel, holder, arrListModel, i)
                }
                AppConstant.ArticleViewType.CARD_AD_VIEW -> {
                    val holder: AD_VIEW_HOLDER = viewHolder as AD_VIEW_HOLDER
                    onBindAdViewHolder(home, homeUIModel, holder, arrListModel, i)
                }

                else -> {
                }
            }
        } catch (e: Exception) {
            printException(e)
        }
    }

    abstract fun onBindViewHolder(
        home: KotlinBaseActivity,
        homeUIModel: HomeUIModel,
        holder: VIEW_HOLDER,
        arrListModel: List<MODEL>?,
        position: Int
    )

    /**
     * The body is empty, so subclasses that never produce CARD_AD_VIEW rows need not override it.
     */
    open fun onBindAdViewHolder(
        home: KotlinBaseActivity,
        homeUIModel: HomeUIModel,
        holder: AD_VIEW_HOLDER,
        arrListModel: List<MODEL>?,
        position: Int
    ) {
    }

    /**
     * shows the cached facebook native ad view or requests a new one
     */
    fun loadAd(
        homeUIModel: HomeUIModel,
        cardAdViewLinearLayout: LinearLayout,
        adId: String?
    ) {
        // On the first bind of an ad row with nothing cached, an ad is requested. Once it loads,
        // the view is kept in nativeAdView, so later binds, for example after scrolling back,
        // reuse it instead of requesting again.
        if (facebookNativeHandler != null) {
            homeUIModel.nativeAdView?.let {
                pasteAdViewToLinearLayout(cardAdViewLinearLayout, it)
            } ?: run {
                requestForFacebookNativeAd(cardAdViewLinearLayout, adId)
            }

        }
    }

    /**
     * expands facebook native ad view to linear layout
     */
    private fun pasteAdViewToLinearLayout(
        adLayoutLinearLayout: LinearLayout?,
        expandedAdsView: View?
    ) {
        // Old children are removed first so the layout holds at most one ad view, and a null view
        // hides the slot.
        try {
            adLayoutLinearLayout?.let {
                if (expandedAdsView == null) {
                    it.removeAllViews()
                    it.visibility = View.GONE
                } else {
                    it.removeAllViews()
                    it.addView(expandedAdsView)
                    it.visibility = View.VISIBLE
                }
            }
        } catch (e: IllegalStateException) {
            // addView throws IllegalStateException when the view already has a parent, for example
            // a cached ad view still inside a recycled row's layout. This path detaches the view
            // from that parent and adds it again.
            printException(e)
            adLayoutLinearLayout?.let {
                if (expandedAdsView == null) {
                    it.visibility = View.GONE
                } else {
                    // the view is still attached to an old parent, detach it first
                    if (expandedAdsView.parent != null) {
                        (expandedAdsView.parent as ViewGroup).removeView(expandedAdsView)
                    }
                    it.addView(expandedAdsView)
                    it.visibility = View.VISIBLE
                }
            }

        } catch (e: Exception) {
            printException(e)
        }

    }

    fun initFacebookNativeAdLoader() {
        this.facebookNativeHandler = FacebookNativeHandler.getInstance()
    }


    private fun requestForFacebookNativeAd(cardAdViewLinearLayout: LinearLayout, adId: String?) {
        try {
            val weakReference = WeakReference(home)
            facebookNativeHandler?.setNativeAd(
                weakReference,
                adId,
                object : FacebookNativeAdListener() {
                    override fun onAdViewLoaded(
                        nativeAdLayout: ConstraintLayout,
                        strFBAdId: String?
                    ) {
                        pasteAdViewToLinearLayout(cardAdViewLinearLayout, nativeAdLayout)
                        // The view is cached on the adapter's own homeUIModel, not on the
                        // homeUIModel argument of loadAd, so the next loadAd only finds it when
                        // both are the same object.
                        homeUIModel.nativeAdView = nativeAdLayout
                    }

                    override fun onError(
                        ad: Ad?,
                        error: AdError?
                    ) {
                        // On failure the slot is emptied and hidden and nothing is cached, so the
                        // next loadAd for this section requests again.
                        pasteAdViewToLinearLayout(cardAdViewLinearLayout, null)
                    }

                }
            )

        } catch (e: Exception) {
            printException(e)
        }
    }

    fun initGoogleNativeCardAdLoader() {
    }

    fun printException(e: Throwable) {
    }

    fun printLog(msg: String) {
    }


}
