/*
 * Declares, as abstract methods, how each concrete screen view model is exposed under the general
 * ViewModel type. Each method is tagged with a ViewModelKey that names the view model's own class.
 * The final method exposes ViewModelFactory as the platform ViewModelProvider.Factory type. No
 * method has a body; the class only lists these pairings. Adding a screen means adding one more
 * method in the same shape.
 */
package com.garlero.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valsarix.notificationcenter.ui.NotificationCenterViewModel;
import com.valsarix.trendingtopics.TrendingTopicViewModel;
import com.valsarix.userinterest.UserInterestViewModel;
import com.valsarix.viewmodel.ArticleViewModel;
import com.valsarix.viewmodel.BookMarksViewModel;
import com.valsarix.viewmodel.DetailedGalleryViewModel;
import com.valsarix.viewmodel.DetailedVideoPlayerViewModel;
import com.valsarix.viewmodel.GalleryListViewModel;
import com.valsarix.viewmodel.HomeActivityViewModel;
import com.valsarix.viewmodel.HomeActivityViewModelForAdCode;
import com.valsarix.viewmodel.HomeViewModel;
import com.valsarix.viewmodel.LiveBlogAllContentViewModel;
import com.valsarix.viewmodel.SearchViewModel;
import com.valsarix.viewmodel.SplashViewModel;
import com.valsarix.viewmodel.TopNavigationViewModel;
import com.test.viewmodel.AlvanixTestViewModel;

public abstract class ViewModelModule {

    /**
     * In every method here, the class in ViewModelKey is the same as the parameter type. A new
     * view model needs both set to its own class, or the key and the object bound to it will
     * disagree.
     */
    @ViewModelKey(SplashViewModel.class)
    public abstract ViewModel bindSplashViewModel(SplashViewModel splashViewModel);


    /**
     * The parameter is named splashViewModel, but its type and the key are both HomeViewModel, and
     * the type and key are what decide the pairing.
     */
    @ViewModelKey(HomeViewModel.class)
    public abstract ViewModel bindHomeViewModel(HomeViewModel splashViewModel);

    @ViewModelKey(HomeActivityViewModel.class)
    public abstract ViewModel bindHomeActivityViewModel(HomeActivityViewModel splashViewModel);

    /**
     * HomeActivityViewModelForAdCode has its own key, separate from HomeActivityViewModel, so the
     * two are declared as distinct entries even though their names share a prefix.
     */
    @ViewModelKey(HomeActivityViewModelForAdCode.class)
    public abstract ViewModel bindHomeActivityViewModelForAds(HomeActivityViewModelForAdCode splashViewModel);


    @ViewModelKey(SearchViewModel.class)
    public abstract ViewModel bindSearchViewModel(SearchViewModel searchViewModel);

    @ViewModelKey(NotificationCenterViewModel.class)
    public abstract ViewModel bindNotificationCenterViewModel(NotificationCenterViewModel notificationCenterViewModel);


    @ViewModelKey(BookMarksViewModel.class)
    public abstract ViewModel bindBookMarksViewModel(BookMarksViewModel bookMarksViewModel);


    /**
     * AlvanixTestViewModel comes from the com.test package, yet it is declared here beside the
     * screen view models under its own class key.
     */
    @ViewModelKey(AlvanixTestViewModel.class)
    public abstract ViewModel bindAsianeTestViewModel(AlvanixTestViewModel testViewModel);

    @ViewModelKey(TopNavigationViewModel.class)
    public abstract ViewModel bindTopNavigationViewModel(TopNavigationViewModel topNavigationViewModel);

    @ViewModelKey(GalleryListViewModel.class)
    public abstract ViewModel bindGalleryListViewModel(GalleryListViewModel galleryListViewModel);

    @ViewModelKey(DetailedGalleryViewModel.class)
    public abstract ViewModel bindDetailedGalleryViewModel(DetailedGalleryViewModel detailedGalleryViewModel);

    @ViewModelKey(DetailedVideoPlayerViewModel.class)
    public abstract ViewModel bindDetailedVideoPlayerViewModel(DetailedVideoPlayerViewModel detailedVideoPlayerViewModel);

    @ViewModelKey(ArticleViewModel.class)
    public abstract ViewModel bindArticleViewModel(ArticleViewModel articleViewModel);

    @ViewModelKey(TrendingTopicViewModel.class)
    public abstract ViewModel bindTrendingTopicViewModel(TrendingTopicViewModel trendingTopicViewModel);

    @ViewModelKey(UserInterestViewModel.class)
    public abstract ViewModel bindUserInterestViewModel(UserInterestViewModel userInterestViewModel);

    /**
     * The method name follows a different pattern from its neighbours, but the key and parameter
     * are both LiveBlogAllContentViewModel, as the rule above requires.
     */
    @ViewModelKey(LiveBlogAllContentViewModel.class)
    public abstract ViewModel bindgetAllDataLiveBlogViewModel(LiveBlogAllContentViewModel allContentViewModel);


    /**
     * Unlike every method above, this one carries no ViewModelKey. It declares ViewModelFactory as
     * the implementation behind the ViewModelProvider.Factory interface rather than adding another
     * view model entry.
     */
    public abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);
}
