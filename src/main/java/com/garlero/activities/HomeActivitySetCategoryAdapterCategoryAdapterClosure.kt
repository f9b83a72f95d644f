/*
 * Forwards a parent-category click from the category adapter straight to the activity's
 * handleCategoryClick, keeping no state of its own.
 */
package com.garlero.activities

import com.valsarix.model.topnavigationmenu.ParentCategory

internal class HomeActivitySetCategoryAdapterCategoryAdapterClosure(
    private val homeActivity: HomeActivity
) : (ParentCategory) -> Unit {
    override fun invoke(parentCategory: ParentCategory) {
        homeActivity.handleCategoryClick(parentCategory)
    }
}
