/*
 * Base class for fragments that are dependency-injected on attach and can show a skeleton shimmer
 * over a RecyclerView. Subclasses must supply getInjectedActivity. They may override lazyLoad,
 * onPageSelected and onBackPressed. The other hooks have empty bodies here.
 */
package com.valsarix.view.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixraro.utility.AppConstant
import dagger.android.support.AndroidSupportInjection
import com.garlero.activities.KotlinBaseActivity
import com.valsarix.skeleton.CustomSkeleton
import com.valsarix.skeleton.show
import com.valsarix.view.adapters.HomeAdapter

abstract class BaseFragment : Fragment() {

    /**
     * Holds the skeleton from the latest showShimmer call, replacing any earlier one; it is null
     * until showShimmer first runs.
     */
    var customSkeleton: CustomSkeleton? = null

    /**
     * Injection runs before super.onAttach so that injected members are ready for the rest of
     * attachment.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    open fun lazyLoad(){}

    fun onInvisible() {}


    fun printException(e: Throwable) {}


    open fun onPageSelected() {}

    abstract fun getInjectedActivity(): KotlinBaseActivity

    /**
     * Each tuning parameter defaults to a value in AppConstant.SHIMMER_CONSTANT. The default
     * layout manager is created per call from the host activity.
     */
    fun showShimmer(
        view: RecyclerView?,
        adapter: HomeAdapter?,
        context: Context?,
        isShimmerAnimationShown: Boolean = AppConstant.SHIMMER_CONSTANT.IS_SHIMMER_ANIMATION_SHOWN,
        shimmerAngle: Int = AppConstant.SHIMMER_CONSTANT.SHIMMER_ANGLE,
        isRecyclerViewFrozen: Boolean = AppConstant.SHIMMER_CONSTANT.IS_RECYLERVIEW_FROZEN_DURING_SHIMMER_SHOWN,
        shimmerAnimationDuration: Int = AppConstant.SHIMMER_CONSTANT.SHIMMER_ANIMATION_DURATION,
        childCountInRecyclerView: Int = AppConstant.SHIMMER_CONSTANT.CHILD_COUNT_IN_RECYCLERVIEW,
        shimmerLayoutId: Int = AppConstant.SHIMMER_CONSTANT.SHIMMER_LAYOUT_ID,
        layoutManager: LinearLayoutManager = LinearLayoutManager(activity)
    ) {
        customSkeleton = CustomSkeleton()
        customSkeleton?.show(
            view,
            adapter,
            context,
            isShimmerAnimationShown,
            shimmerAngle,
            isRecyclerViewFrozen,
            shimmerAnimationDuration,
            childCountInRecyclerView,
            shimmerLayoutId,
            layoutManager
        )
    }


    /**
     * Delegates to the host activity and yields null when the fragment is not attached.
     */
    open fun onBackPressed() = activity?.onBackPressed()
}
