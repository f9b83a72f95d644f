/*
 * Requests the next page as a RecyclerView nears its end: after each scroll it compares the
 * adapter item count with the visible window and calls the subclass's onLoadMore with a rising
 * page number. The loading flag blocks further calls until the item count grows past the last
 * recorded total, so the next page fires only after the previous one added items. An empty list
 * never triggers a load.
 */
package com.ixraro.customcomponents;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    public static String TAG = "EndlessRecyclerViewScrollListener";
    int totalItemCount, visibleItemCount, firstVisibleItem;
    private int previousTotal = 0;
    private boolean loading = true;
    private int visibleThreshold = 5;
    /**
     * Pre-incremented before each call, so the first page passed to onLoadMore is 0.
     */
    private int current_page = -1;
    private LinearLayoutManager mLinearLayoutManager;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    public abstract void onLoadMore(int current_page);

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        visibleItemCount = view.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();


        if (loading) {
            if (totalItemCount > previousTotal) {

                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example: 40 items, 8 visible, first visible at 27 gives 32 <= 32, so a load starts.
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + visibleThreshold)) {
            // End has been reached
            current_page++;

            onLoadMore(current_page);

            loading = true;
        }
    }
}
