/*
 * Flattens a list of parent items into the single list a RecyclerView adapter shows. Each parent
 * is wrapped in a ParentWrapper, and only parents flagged as initially expanded are followed
 * directly by their children; other parents contribute just the wrapper.
 */
package com.valsarix.homecategorysubcategoryexpandableview.util;

import java.util.ArrayList;
import java.util.List;

public final class ExpandableRecyclerAdapterHelper {
    public static final ExpandableRecyclerAdapterHelper INSTANCE = new ExpandableRecyclerAdapterHelper();

    private ExpandableRecyclerAdapterHelper() {
    }

    /**
     * Example: parent A (initially expanded, children a1, a2) and parent B (not expanded) give
     * [wrapper(A), a1, a2, wrapper(B)]. A null element still gets a wrapper, which reports itself
     * as not expanded.
     */
    public final List<Object> generateParentChildItemList(List<? extends ParentListItem> parentItemList) {
        // Wrap each parent item.
        List<Object> itemList = new ArrayList<>();
        int size = parentItemList.size();
        for (int i = 0; i < size; i++) {
            ParentListItem parent = parentItemList.get(i);
            ParentWrapper parentWrapper = new ParentWrapper(parent);
            itemList.add(parentWrapper);

            // If it is pre-expanded
            if (parentWrapper.isInitiallyExpanded()) {
                // Set parent wrapper to expanded state
                parentWrapper.setExpanded(true);
                List childItemList = parentWrapper.getChildItemList();


                // The count is null when the item supplies no child list, and then no children are
                // added.
                Integer childCountOrNull;
                if (childItemList != null) {
                    childCountOrNull = childItemList.size();
                } else {
                    childCountOrNull = null;
                }
                if (childCountOrNull != null) {
                    int childCount = childCountOrNull.intValue();
                    for (int j = 0; j < childCount; j++) {
                        // Null children are skipped, so the result can hold fewer entries than
                        // childCount.
                        List currentChildItemList = parentWrapper.getChildItemList();
                        if (currentChildItemList != null) {
                            Object child = currentChildItemList.get(j);
                            if (child != null) {
                                itemList.add(child);
                            }
                        }
                    }
                }
            }
        }

        return itemList;
    }
}
