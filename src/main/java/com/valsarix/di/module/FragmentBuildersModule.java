/*
 * Registers injectors for nine fragments. Four activity subcomponents list this module, so each of
 * those activities gets its own set of fragment child subcomponents. The matching
 * FragmentBuildersModule_Contribute modules in this package declare those subcomponents and their
 * class-keyed map entries. Only the return types and annotations are used; the methods are never
 * called.
 */
package com.valsarix.di.module;

import com.valsarix.trendingtopics.TrendingTopicFragment;
import com.valsarix.view.fragments.ArticleFragment;
import com.valsarix.view.fragments.GalleryViewMoreFragment;
import com.valsarix.view.fragments.HomeFragment;
import com.valsarix.view.fragments.HomePageFragment;
import com.valsarix.view.fragments.NewCategoryFragment;
import com.valsarix.view.fragments.NewCategoryFragmentWebviewType;
import com.valsarix.view.fragments.SearchResultFragment;
import com.valsarix.view.fragments.SubcategoryFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * For binding fragment for dependency injection
 */
@Module
public abstract class FragmentBuildersModule {

    @ContributesAndroidInjector
    public abstract HomeFragment contributeHomeFragment();

    /**
     * The return type, ArticleFragment, sets the class key. The method name only names the
     * matching FragmentBuildersModule_ContributeArticleActivity module.
     */
    @ContributesAndroidInjector
    public abstract ArticleFragment contributeArticleActivity();

    @ContributesAndroidInjector
    public abstract HomePageFragment contributeHomePageFragment();

    @ContributesAndroidInjector
    public abstract NewCategoryFragment contributeNewCategoryFragment();

    @ContributesAndroidInjector
    public abstract NewCategoryFragmentWebviewType contributeNewCategoryFragmentWithWebviewType();

    @ContributesAndroidInjector
    public abstract SubcategoryFragment contributSubcategoryFragment();

    /**
     * Empty parentheses act like the bare annotation and add no modules to the fragment
     * subcomponent.
     */
    @ContributesAndroidInjector()
    public abstract TrendingTopicFragment contributeTrendingTopicFragment();

    @ContributesAndroidInjector()
    public abstract SearchResultFragment contributeSearchResultFragment();

    @ContributesAndroidInjector()
    public abstract GalleryViewMoreFragment contributeGalleryViewMoreFragment();

}
