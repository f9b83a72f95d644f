package com.valsarix.skeleton

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valsarix.view.adapters.HomeAdapter

/**
 * Kotlin entry to [CustomSkeleton]'s internal `show` (seen from Java under its mangled name):
 * binds the skeleton screen to [recyclerView] until the feed's first rows arrive.
 */
fun CustomSkeleton.show(
    recyclerView: RecyclerView?,
    homeAdapter: HomeAdapter?,
    context: Context?,
    isShimmerAnimationShown: Boolean,
    shimmerAngel: Int,
    isRecyclerViewFrozenDuringShimmerShown: Boolean,
    shimmerAnimationDuration: Int,
    noOfChildrenInRecyclerView: Int,
    shimmerLayoutId: Int,
    layoutManager: LinearLayoutManager
) = `show$alvanix_news_suvarnaRelease`(
    recyclerView, homeAdapter, context, isShimmerAnimationShown, shimmerAngel,
    isRecyclerViewFrozenDuringShimmerShown, shimmerAnimationDuration, noOfChildrenInRecyclerView,
    shimmerLayoutId, layoutManager
)
