package com.valsarix.homecategorysubcategoryexpandableview.util;

import java.util.List;

public interface ParentListItem {
    List<?> getChildItemList();

    /**
     * Indicates whether this row should be expanded when initially shown.
     *
     * @return true if the row should be initially shown expanded, false if the row should be shown collapsed
     */
    boolean isInitiallyExpanded();
}
