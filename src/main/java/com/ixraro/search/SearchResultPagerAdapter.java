/*
 * Pager adapter for the four search result tabs. Each page is a new SearchResultFragment whose
 * arguments carry the tab's result type under TYPE and the shared query under SEARCHTEXT. As a
 * FragmentStatePagerAdapter, it is asked for a page through getItem whenever one must be created,
 * and it keeps only saved state for pages that are far off screen.
 */
package com.ixraro.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixraro.utility.AppConstant;
import com.valsarix.view.fragments.SearchResultFragment;

/**
 * A [FragmentStatePagerAdapter] that returns a search result fragment
 * for each of the search type tabs.
 */
public class SearchResultPagerAdapter extends FragmentStatePagerAdapter {

    private String mSearchText;
    /**
     * Supplies both the page count and the titles; its order must match the cases in getItem, so
     * position 2 is both titled and loaded as VIDEO.
     */
    private String[] tabTitles = new String[] { AppConstant.SEARCH_TYPES.ALL,
            AppConstant.SEARCH_TYPES.NEWS,
            AppConstant.SEARCH_TYPES.VIDEO ,
            AppConstant.SEARCH_TYPES.GALLERY};

    public SearchResultPagerAdapter( FragmentManager fm, String searchText) {
        super(fm);
        mSearchText = searchText;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position ) {
        Fragment mFragment;
        Bundle mBundle;

        switch ( position ){
            case 0:
                mFragment = SearchResultFragment.Companion.newInstance();
                mBundle = new Bundle();
                mBundle.putString( AppConstant.JsonKey.TYPE, AppConstant.SEARCH_TYPES.ALL );
                break;
            case 1:
                mFragment = SearchResultFragment.Companion.newInstance();
                mBundle = new Bundle();
                mBundle.putString( AppConstant.JsonKey.TYPE, AppConstant.SEARCH_TYPES.NEWS );
                break;
            case 2:
                mFragment = SearchResultFragment.Companion.newInstance();
                mBundle = new Bundle();
                mBundle.putString( AppConstant.JsonKey.TYPE, AppConstant.SEARCH_TYPES.VIDEO );
                break;
            case 3:
                mFragment = SearchResultFragment.Companion.newInstance();
                mBundle = new Bundle();
                mBundle.putString( AppConstant.JsonKey.TYPE, AppConstant.SEARCH_TYPES.GALLERY );
                break;
            // Not reached while getCount returns 4.
            default:
                return null;
        }

        // Added after the switch so every page receives the same query.
        mBundle.putString( AppConstant.IntentKey.SEARCHTEXT,mSearchText );
        mFragment.setArguments( mBundle );
        return mFragment;
    }


}
