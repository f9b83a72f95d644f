/*
 * Uses one flat list, mItemList, as the adapter's data. Its positions are the RecyclerView
 * positions: each ParentWrapper entry is a parent row, and every other entry is a child row.
 * Subclasses only create and bind the two holder kinds, and this class picks the kind for each
 * position from the entry found there. Parent holders report expand and collapse back here; the
 * adapter then inserts or removes that parent's children right after it, notifies that range, and
 * tells an optional ExpandCollapseListener the parent's index among parents only.
 */
package com.valsarix.homecategorysubcategoryexpandableview.util;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valsarix.homecategorysubcategoryexpandableview.viewholder.CustomChildViewHolder;
import com.valsarix.homecategorysubcategoryexpandableview.viewholder.CustomParentViewHolder;

import java.util.List;

/**
 * RecyclerView adapter over a list of parent rows, each of which can show its child rows
 * below it. The flat item list holds a {@link ParentWrapper} per parent and, for every
 * expanded parent, its children right after it.
 */
public abstract class ExpandableRecyclerAdapter<PVH extends CustomParentViewHolder, CVH extends CustomChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements CustomParentViewHolder.ParentListItemExpandCollapseListener {

    /**
     * View-type ids returned by getItemViewType and tested in onCreateViewHolder; the two methods
     * must agree on them.
     */
    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    /**
     * Edited in place by expand and collapse; its size is what getItemCount() reports.
     */
    protected List<Object> mItemList;
    private final List<? extends ParentListItem> mParentItemList;
    private ExpandCollapseListener mExpandCollapseListener;

    public ExpandableRecyclerAdapter(List<? extends ParentListItem> parentItemList) {
        this.mParentItemList = parentItemList;
        // Built once here. After that only expanding and collapsing change it; later changes to
        // mParentItemList are not picked up.
        this.mItemList = ExpandableRecyclerAdapterHelper.INSTANCE.generateParentChildItemList(parentItemList);
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int position, ParentListItem parentListItem);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object childListItem);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH parentViewHolder = onCreateParentViewHolder(viewGroup);
            // Registers this adapter so the holder can call onParentListItemExpanded and
            // onParentListItemCollapsed below.
            parentViewHolder.setParentListItemExpandCollapseListener(this);
            return parentViewHolder;
        }
        // Every view type other than TYPE_PARENT gets a child holder.
        return onCreateChildViewHolder(viewGroup);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null for a position outside the list, and null takes the child branch below.
        Object listItem = getListItem(position);
        if (listItem instanceof ParentWrapper) {
            PVH parentViewHolder = (PVH) holder;
            ParentWrapper parentWrapper = (ParentWrapper) listItem;
            // Holders are recycled across parents, so the expanded flag is reset from the wrapper
            // on every bind, before the subclass binds the content.
            parentViewHolder.setExpanded(parentWrapper.isExpanded());
            onBindParentViewHolder(parentViewHolder, position, parentWrapper.getParentListItem());
        } else {
            // The child is passed as the raw object taken from its parent's child list.
            onBindChildViewHolder((CVH) holder, position, listItem);
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position outside the list yields null from getListItem and so counts as a child.
        return getListItem(position) instanceof ParentWrapper ? TYPE_PARENT : TYPE_CHILD;
    }

    public void setExpandCollapseListener(ExpandCollapseListener expandCollapseListener) {
        this.mExpandCollapseListener = expandCollapseListener;
    }

    @Override
    public void onParentListItemExpanded(int position) {
        // The call is ignored when the position holds a child or lies outside the list.
        Object listItem = getListItem(position);
        if (listItem instanceof ParentWrapper) {
            expandParentListItem((ParentWrapper) listItem, position);
        }
    }

    @Override
    public void onParentListItemCollapsed(int position) {
        Object listItem = getListItem(position);
        if (listItem instanceof ParentWrapper) {
            collapseParentListItem((ParentWrapper) listItem, position);
        }
    }

    private Object getListItem(int position) {
        // Returns null instead of throwing, so callers must handle positions that no longer exist.
        if (position < 0 || position >= mItemList.size()) {
            return null;
        }
        return mItemList.get(position);
    }

    private void expandParentListItem(ParentWrapper parentWrapper, int parentIndex) {
        // An already expanded parent returns at once, so repeated expand calls cannot insert its
        // children twice.
        if (parentWrapper.isExpanded()) {
            return;
        }
        parentWrapper.setExpanded(true);
        List<?> childItemList = parentWrapper.getChildItemList();
        // With a null child list the parent is still marked expanded and the listener still fires,
        // but no rows are inserted.
        if (childItemList != null) {
            int childCount = childItemList.size();
            for (int i = 0; i < childCount; i++) {
                // Children go right after the parent in order. Example: [A, B] with A holding a1
                // and a2, expanded at 0, becomes [A, a1, a2, B], and rows 1 and 2 are reported as
                // inserted.
                mItemList.add(parentIndex + i + 1, childItemList.get(i));
            }
            notifyItemRangeInserted(parentIndex + 1, childCount);
        }
        if (mExpandCollapseListener != null) {
            mExpandCollapseListener.onListItemExpanded(getParentIndex(parentIndex));
        }
    }

    private void collapseParentListItem(ParentWrapper parentWrapper, int parentIndex) {
        // An already collapsed parent returns at once, so nothing is removed twice.
        if (!parentWrapper.isExpanded()) {
            return;
        }
        parentWrapper.setExpanded(false);
        List<?> childItemList = parentWrapper.getChildItemList();
        if (childItemList != null) {
            int childCount = childItemList.size();
            // Removes from the last child back to the first, so each index still points at a child
            // of this parent; removing forwards would shift the later children down and remove the
            // wrong rows. The count comes from the wrapper's child list as it is now, so that list
            // must keep the size it had when the parent was expanded.
            for (int i = childCount - 1; i >= 0; i--) {
                mItemList.remove(parentIndex + i + 1);
            }
            notifyItemRangeRemoved(parentIndex + 1, childCount);
        }
        if (mExpandCollapseListener != null) {
            mExpandCollapseListener.onListItemCollapsed(getParentIndex(parentIndex));
        }
    }

    /** Position of the parent among the parents only (children not counted). */
    private int getParentIndex(int adapterPosition) {
        // Starts at -1 so the first wrapper found gives 0. It counts wrappers up to and including
        // adapterPosition: in [A, a1, a2, B], position 3 counts A and B and gives 1.
        int parentIndex = -1;
        for (int i = 0; i <= adapterPosition && i < mItemList.size(); i++) {
            if (mItemList.get(i) instanceof ParentWrapper) {
                parentIndex++;
            }
        }
        return parentIndex;
    }

    /**
     * Callback for code outside the adapter. The positions it receives are parent indexes from
     * getParentIndex, not adapter positions.
     */
    public interface ExpandCollapseListener {
        void onListItemExpanded(int position);

        void onListItemCollapsed(int position);
    }
}
