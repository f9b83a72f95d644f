/*
 * Builds one pager page per parent category. The fragment type and its Bundle arguments are chosen
 * from that category's data. getCount, getPageTitle and getItem all index the same
 * parentCategories list, so its size bounds every valid position. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state; the
 * state-saving pager keeps the saved state of destroyed pages and calls getItem again to recreate
 * them.
 */
package com.valsarix.view.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixraro.utility.AppConstant
import com.valsarix.model.topnavigationmenu.ParentCategory
import com.valsarix.view.fragments.HomeFragment
import com.valsarix.view.fragments.NewCategoryFragmentWebviewType
import com.valsarix.view.fragments.SubcategoryFragment

class HomePagerAdapter(fm: FragmentManager, internal var parentCategories: ArrayList<ParentCategory>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return parentCategories.size
    }

    override fun getItem(position: Int): Fragment {
        return getRequiredFragment(position)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return parentCategories[position].name
    }

    /**
     * The order of the checks decides the page. A WEBVIEW tabView comes first, then a non-empty
     * subcategory list, which gets the whole category as a parcel; any other category gets a
     * HomeFragment built from its URL. For example, a WEBVIEW category that also has subcategories
     * still opens as a web view. Every branch also receives the complete category list.
     */
    fun getRequiredFragment(position: Int): Fragment {
        val parentCategy = parentCategories[position]
        val arguments = Bundle()
        val fragment: Fragment
        if (!parentCategy.tabView.isNullOrEmpty() && parentCategy.tabView == AppConstant.CATEGORY_TAB_TYPE.WEBVIEW) {
            fragment = NewCategoryFragmentWebviewType.newInstance()
            arguments.putString(AppConstant.BundleKey.CATEGORY_URL, parentCategy.url)
        } else if (!parentCategy.subCategories.isNullOrEmpty()) {
            fragment = SubcategoryFragment.newInstance()
            arguments.putParcelable(AppConstant.BundleKey.PARENT_CATEGORY, parentCategy)
            arguments.putString(AppConstant.BundleKey.COME_FROM, AppConstant.TOP_VIEW_PAGER_CLICK)
        } else {
            fragment = HomeFragment.newInstance()
            arguments.putString(AppConstant.BundleKey.CATEGORY_URL, parentCategy.url)
        }
        if (null != this.parentCategories) {
            arguments.putParcelableArrayList(AppConstant.BundleKey.PARENT_CATEGORY_LIST, this.parentCategories)
        }
        fragment.arguments = arguments
        return fragment
    }
}
