/*
 * Shows the results for one search query as swipeable tabs. onCreateView inflates the layout and
 * reads the query from the fragment arguments. Only when the query is non-empty does it hide the
 * keyboard, build a ViewPager backed by SearchResultPagerAdapter, link and style the tab strip,
 * and record search and analytics events. The fragment is also the pager's page listener, so each
 * tab change records another analytics entry; the remaining lifecycle overrides only call through
 * or write log lines tagged with the query.
 */
package com.ixraro.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.MainApplication;
import com.ixraro.Utilities;
import com.ixraro.utility.AppConstant;
import com.garlero.activities.HomeActivity;
import com.valsarix.fontsize.CustomTabLayout;
import com.valsarix.fontsize.screenfontsizeconstant.SearchResultScreenFontSizeConstant;
import com.valsarix.utility.AppLogsUtil;
import com.cyleren.alvanix.R;
import com.cyleren.alvanix.databinding.ActivitySearchBinding;

public final class SearchFragement extends Fragment implements ViewPager.OnPageChangeListener {

    /**
     * Set in onCreateView and used by setViewPager, so the pager can only be built after
     * inflation.
     */
    private ActivitySearchBinding binding;

    /**
     * Query read from the arguments under SEARCHTEXT; it is reset to "" if reading or logging
     * throws, and that skips building the tabs.
     */
    private String searchString;
    /**
     * Channel ID from the app's language configuration, or null when the application instance or
     * its configuration is null.
     */
    private String languageName;
    /**
     * Cast in onCreateView outside the try block, so a host that is not a HomeActivity throws
     * ClassCastException there; it is null when there is no host activity yet.
     */
    private HomeActivity homeActivity;

    /**
     * Passes the query to the host's search event method, with the NA key in the first and last
     * slots; it does nothing without a host activity.
     */
    private void insertSearchFireBaseEvent( )
    {
        if( homeActivity != null)
        {
            homeActivity.insertSearchedFireBaseEvent(AppConstant.FIREBASEKEYS.NA,
                    searchString,
                    AppConstant.FIREBASEKEYS.SEARCHED_KEYWORD,
                    AppConstant.FIREBASEKEYS.NA);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_search, container, false);

        homeActivity = (HomeActivity) getActivity();
        try {
            Bundle b = getArguments();
            if( b != null)
                searchString = b.getString( AppConstant.IntentKey.SEARCHTEXT );

            AppLogsUtil.Companion.getINSTANCE().infoWithThreadName("trendingTopicFragmentTag",
                    "onCreateView of SearchFragment for "+searchString);
        }catch (Exception e){
            searchString = "";
            new Utilities().addExceptionLogInGa( e );
        }

        // A null or empty query leaves the pager without an adapter and records no events, so only
        // the bare layout is shown.
        if( !TextUtils.isEmpty( searchString )  ) {
            if (homeActivity != null) {
                new Utilities().hideKeyboard(homeActivity);
            }
            setViewPager();
            languageName = MainApplication.Companion.getInstance() != null && MainApplication.Companion.getInstance().getLanguageConfiguraion() != null ? MainApplication.Companion.getInstance().getLanguageConfiguraion().getChannelID() : null;
            // firebase search event
            insertSearchFireBaseEvent();
            // google analytics
            new Utilities().addGoogleAnalyticsDataLog( getActivity(),"" );
        }
        return binding != null ? binding.getRoot() : null;
    }

    /**
     * Applies the selected and unselected color attributes and the size array to the tabs; the
     * type list from SearchTabTypesProvider has the same four types, in the same order, as the
     * adapter's tab titles.
     */
    private void setTextSizeforAllTabs( CustomTabLayout tabLayout ){
        if (tabLayout!=null){
        tabLayout.setCustomTabAndFontSizes( R.attr.sel_tab_text_color,
                R.attr.unsel_tab_tv_color,
                SearchResultScreenFontSizeConstant.INSTANCE.getALL_NEWS_VIDEO_GALLERY_CATEGORIES_SIZE_ARRAY(),
                SearchTabTypesProvider.INSTANCE );
        }
    }
    /**
     * The adapter is set before the tab layout is linked, so the tabs can mirror its four pages;
     * font sizes are applied once those tabs exist, and the page listener is added last.
     */
    private void setViewPager( )
    {
        binding.tabLayout.setVisibility( View.VISIBLE );
        setupViewPager( binding.searchViewPager );
        binding.tabLayout.setupWithViewPager( binding.searchViewPager );
        setTextSizeforAllTabs( binding != null ? binding.tabLayout : null );
        binding.searchViewPager.addOnPageChangeListener( this );
    }

    private void setupViewPager( ViewPager viewPager ) {
        // The child fragment manager makes the result pages belong to this fragment, so they are
        // removed along with it.
        PagerAdapter searchResultPagerAdapter = new SearchResultPagerAdapter( getChildFragmentManager(), searchString );
        searchResultPagerAdapter.notifyDataSetChanged();
        viewPager.invalidate();
        viewPager.setAdapter( searchResultPagerAdapter );
    }

    @Override
    public void onDetach() {
        super.onDetach();
        AppLogsUtil.Companion.getINSTANCE().infoWithThreadName("trendingTopicFragmentTag",
                "onDetach called of SearchFragment for "+searchString);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach( context );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppLogsUtil.Companion.getINSTANCE().infoWithThreadName("trendingTopicFragmentTag",
                "onDestroyview called of SearchFragment for "+searchString);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Runs whenever a different page becomes selected and logs one analytics entry with an empty
     * label.
     */
    @Override
    public void onPageSelected(int position) {
        // google analytics
        new Utilities().addGoogleAnalyticsDataLog( homeActivity,"" );
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
