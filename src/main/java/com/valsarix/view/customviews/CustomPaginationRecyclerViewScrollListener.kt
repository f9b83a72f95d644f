package com.valsarix.view.customviews

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page ([onLoadMore] with its number, the first page being 1) once the last row
 * is shown, and not again before that page has added rows.
 */
class CustomPaginationRecyclerViewScrollListener(
    private val linearLayoutManager: LinearLayoutManager,
    private val onLoadMore: (Int) -> Any?
) : RecyclerView.OnScrollListener() {

    private var currentPage = 1
    private var previousTotalItemCount = 0
    private var isLoading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val totalItemCount = linearLayoutManager.itemCount
        if (isLoading && totalItemCount > previousTotalItemCount) {
            isLoading = false
            previousTotalItemCount = totalItemCount
        }
        if (!isLoading && totalItemCount > 0 &&
            linearLayoutManager.findLastVisibleItemPosition() >= totalItemCount - 1
        ) {
            isLoading = true
            currentPage++
            onLoadMore(currentPage)
        }
    }
}
