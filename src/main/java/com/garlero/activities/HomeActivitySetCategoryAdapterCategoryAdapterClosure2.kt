/*
 * Forwards a subcategory click from the category adapter straight to the activity's
 * handleSubcategoryClick, keeping no state of its own.
 */
package com.garlero.activities

import com.valsarix.model.topnavigationmenu.SubCategory

internal class HomeActivitySetCategoryAdapterCategoryAdapterClosure2(
    private val homeActivity: HomeActivity
) : (SubCategory) -> Unit {
    override fun invoke(subcategory: SubCategory) {
        homeActivity.handleSubcategoryClick(subcategory)
    }
}
