/*
 * Supplies one pager page per subcategory, each loaded from that subcategory's URL. The comeFrom
 * value, fixed at construction, picks the fragment class for every page. The page count and titles
 * come from the same list that getItem indexes.
 */
package com.valsarix.view.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixraro.utility.AppConstant
import com.valsarix.model.topnavigationmenu.SubCategory
import com.valsarix.view.fragments.HomeFragment
import com.valsarix.view.fragments.NewCategoryFragment

class SubcategoryPagerAdapter(fm: FragmentManager, internal var subcategories: List<SubCategory>, val comeFrom: String?) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return subcategories.size
    }

    /**
     * When comeFrom equals NAVIGIATION_CATEGORY_CLICK or VIEW_MORE_CLICK, the page is a
     * NewCategoryFragment. Any other value, null included, gives a HomeFragment flagged as a
     * parent category. The URL is added after the branch, so both kinds receive it.
     */
    fun getHomeFragment(position: Int): Fragment {
        val subcategy = subcategories[position]
        val arguments = Bundle()
        val fragment: Fragment
        if (comeFrom == AppConstant.NAVIGIATION_CATEGORY_CLICK || comeFrom == AppConstant.VIEW_MORE_CLICK) {
            fragment = NewCategoryFragment.newInstance()
        } else {
            fragment = HomeFragment.newInstance()
            arguments.putBoolean(AppConstant.BundleKey.IS_PARENT_CATEGORY, true)
        }
        arguments.putString(AppConstant.BundleKey.CATEGORY_URL, subcategy.url)
        fragment.arguments = arguments
        return fragment
    }

    override fun getItem(position: Int): Fragment {
        return getHomeFragment(position)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return subcategories[position].name
    }
}
