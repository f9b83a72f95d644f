/*
 * Pairs a parent item with an expanded flag that is kept apart from the item's own initial flag,
 * and treats a null item as having no children and not starting expanded.
 */
package com.valsarix.homecategorysubcategoryexpandableview.util;

import java.util.List;

public final class ParentWrapper {
    private ParentListItem parentListItem;
    /**
     * Starts false; only setExpanded changes it, so the item's initial flag does not set it by
     * itself.
     */
    private boolean isExpanded;

    public ParentWrapper(ParentListItem parentListItem) {
        this.parentListItem = parentListItem;
    }


    public final List<?> getChildItemList() {
        return parentListItem != null ? parentListItem.getChildItemList() : null;
    }

    public final ParentListItem getParentListItem() {
        return parentListItem;
    }

    public final boolean isExpanded() {
        return isExpanded;
    }

    public final boolean isInitiallyExpanded() {
        return parentListItem != null ? parentListItem.isInitiallyExpanded() : false;
    }

    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public final void setParentListItem(ParentListItem parentListItem) {
        this.parentListItem = parentListItem;
    }
}
