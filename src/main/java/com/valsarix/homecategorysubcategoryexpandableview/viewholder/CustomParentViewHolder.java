/*
 * Keeps a parent row's expanded flag, swaps its arrow icon between the expand and collapse
 * drawables, and reports each change with the adapter position to an optional listener.
 * perfomExpandCollapseView is the toggle: passing the current state true collapses the row, false
 * expands it. The two collapse methods do the same work. onExpansionToggled is an empty hook
 * called on each change with the state before it.
 */
package com.valsarix.homecategorysubcategoryexpandableview.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyleren.alvanix.R;

public class CustomParentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until setParentListItemExpandCollapseListener is called; until then changes are not
     * reported.
     */
    private ParentListItemExpandCollapseListener parentListItemExpandCollapseListener;
    private boolean isExpanded;

    public CustomParentViewHolder(View itemView) {
        super(itemView);
    }


    public void collapseAnotherSelectedView(ImageView expandCollapseImageView) {
        expandCollapseImageView.setImageResource(R.drawable.expand);
        isExpanded = false;
        // true is the state before the change: the row was expanded.
        onExpansionToggled(true);
        if (parentListItemExpandCollapseListener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
            // bound position, and the listener receives that value as is.
            parentListItemExpandCollapseListener.onParentListItemCollapsed(getAdapterPosition());
        }
    }

    public void collapseView(ImageView expandCollapseImageView) {
        expandCollapseImageView.setImageResource(R.drawable.expand);
        isExpanded = false;
        onExpansionToggled(true);
        if (parentListItemExpandCollapseListener != null) {
            parentListItemExpandCollapseListener.onParentListItemCollapsed(getAdapterPosition());
        }
    }

    public final void expandView(ImageView expandCollapseImageView) {
        expandCollapseImageView.setImageResource(R.drawable.collapse);
        isExpanded = true;
        onExpansionToggled(false);
        if (parentListItemExpandCollapseListener != null) {
            parentListItemExpandCollapseListener.onParentListItemExpanded(getAdapterPosition());
        }
    }

    public final ParentListItemExpandCollapseListener getParentListItemExpandCollapseListener() {
        return parentListItemExpandCollapseListener;
    }

    public final boolean isExpanded() {
        return isExpanded;
    }

    public final void onExpansionToggled(boolean wasExpanded) {
    }

    /**
     * The flag is set to the passed value first and then overwritten by the chosen branch: passing
     * true applies the collapse path, which shows the expand drawable and leaves the flag false.
     */
    public final void perfomExpandCollapseView(ImageView expandCollapseImageView, boolean isExpanded) {
        this.isExpanded = isExpanded;
        if (isExpanded) {
            collapseView(expandCollapseImageView);
        } else {
            expandView(expandCollapseImageView);
        }
    }

    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public final void setParentListItemExpandCollapseListener(ParentListItemExpandCollapseListener parentListItemExpandCollapseListener) {
        this.parentListItemExpandCollapseListener = parentListItemExpandCollapseListener;
    }

    public final boolean shouldItemViewClickToggleExpansion() {
        return false;
    }

    /**
     * Both callbacks receive the holder's adapter position at the moment of the change.
     */
    public interface ParentListItemExpandCollapseListener {
        void onParentListItemCollapsed(int position);

        void onParentListItemExpanded(int position);
    }
}
