package com.valsarix.view.customviews

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid of the 2-column paginated list: asks for the next page ([onLoadMore] with its number, the
 * first page being 1) once the last cell is shown while loading is on. The adapter turns loading on
 * when a page added cells and off when a page came back empty.
 */
class CustomGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    private var isLoading = false
    private var currentPage = 1

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    fun setCustomGridLayoutManagerToRecylerview(
        recyclerView: RecyclerView?,
        onLoadMore: (Int) -> Any?
    ) {
        recyclerView?.layoutManager = this
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isLoading && itemCount > 0 && findLastVisibleItemPosition() >= itemCount - 1) {
                    isLoading = false
                    currentPage++
                    onLoadMore(currentPage)
                }
            }
        })
    }
}
