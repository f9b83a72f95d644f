/*
 * Expand and collapse callbacks for the expandable category list that ignore the position and do
 * nothing.
 */
package com.garlero.activities

import com.valsarix.homecategorysubcategoryexpandableview.util.ExpandableRecyclerAdapter

class HomeActivitySetCategoryAdapterClosure : ExpandableRecyclerAdapter.ExpandCollapseListener {
    override fun onListItemExpanded(position: Int) {
    }

    override fun onListItemCollapsed(position: Int) {
    }
}
