/*
 * RecyclerView calls getItemOffsets for each item. In list modes an item takes spacing on its
 * leading side and both cross-axis sides, in a grid on its left and top; only the last item, or
 * the last column and last row, also takes the trailing side, so gaps between neighbours are one
 * spacing wide, not two.
 */
package com.ixraro.customcomponents;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same spacing (px) around and between the items of a list or grid.
 * Display mode: HORIZONTAL, VERTICAL or GRID; any other value picks it from the layout manager.
 */
public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int GRID = 2;

    private final int spacing;
    private final int displayMode;

    public EqualSpacingItemDecoration(int spacing, int displayMode) {
        this.spacing = spacing;
        this.displayMode = displayMode;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int mode = displayMode;
        // Auto mode checks GridLayoutManager first, because it is also a LinearLayoutManager; a
        // linear manager that can't scroll vertically counts as HORIZONTAL.
        if (mode != HORIZONTAL && mode != VERTICAL && mode != GRID) {
            if (layoutManager instanceof GridLayoutManager) {
                mode = GRID;
            } else if (layoutManager instanceof LinearLayoutManager && !layoutManager.canScrollVertically()) {
                mode = HORIZONTAL;
            } else {
                mode = VERTICAL;
            }
        }
        if (mode == HORIZONTAL) {
            outRect.left = spacing;
            outRect.right = position == itemCount - 1 ? spacing : 0;
            outRect.top = spacing;
            outRect.bottom = spacing;
        } else if (mode == VERTICAL) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.top = spacing;
            outRect.bottom = position == itemCount - 1 ? spacing : 0;
        } else if (layoutManager instanceof GridLayoutManager) {
            int cols = ((GridLayoutManager) layoutManager).getSpanCount();
            // Example: 3 columns and 7 items give rows = ceil(7/3) = 3; item 5 is in column 2 and
            // gets a right inset, item 6 is in row 2 and gets a bottom inset.
            int rows = (int) Math.ceil(itemCount / (double) cols);
            outRect.left = spacing;
            // Column and row come from the position alone, so this layout holds only when each
            // item spans one column.
            outRect.right = position % cols == cols - 1 ? spacing : 0;
            outRect.top = spacing;
            outRect.bottom = position / cols == rows - 1 ? spacing : 0;
        }
    }
}
