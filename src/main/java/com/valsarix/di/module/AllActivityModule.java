/*
 * Registers injectors for nine activities with dagger.android. Each abstract method marked
 * @ContributesAndroidInjector stands for a subcomponent plus a class-keyed map entry, and the
 * matching AllActivityModule_Contribute modules in this package declare these. The methods are
 * never called; only their return types and annotation arguments matter. The activity class, not
 * the method name, selects the map key.
 */
package com.valsarix.di.module;

import com.ixraro.prelaunch.SplashActivity;
import com.garlero.activities.HomeActivity;
import com.valsarix.notificationcenter.ui.NotificationCenterActivity;
import com.valsarix.userinterest.UserInterestActivity;
import com.valsarix.view.activities.ArticleDetailsActivity;
import com.valsarix.view.activities.BookMarkedArticlesActivity;
import com.valsarix.view.activities.DetailedGalleryActivity;
import com.valsarix.view.activities.DetailedVideoPlayer;
import com.test.ui.AlvanixTestActivity;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * For binding Activities for dependency injection
 */
@Module
public abstract class AllActivityModule {
    /**
     * Listing FragmentBuildersModule nests the fragment injectors inside this activity's
     * subcomponent. HomeActivity, ArticleDetailsActivity, UserInterestActivity and
     * NotificationCenterActivity are the four here that do so.
     */
    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    public abstract HomeActivity contributeHomeActivity();

    /**
     * With no modules, this subcomponent adds no bindings of its own and resolves everything from
     * its parent.
     */
    @ContributesAndroidInjector
    public abstract SplashActivity contributeSplashActivity();

    @ContributesAndroidInjector
    public abstract AlvanixTestActivity contributeAlvanixTestActivity();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    public abstract ArticleDetailsActivity contributeArticleActivity();

    @ContributesAndroidInjector
    public abstract BookMarkedArticlesActivity contributeBookMarkedArticlesActivity();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    public abstract UserInterestActivity contributeUserInterest();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    public abstract NotificationCenterActivity contributeNotificationCenter();

    @ContributesAndroidInjector
    public abstract DetailedGalleryActivity contributeDetailedGalleryActivity();

    @ContributesAndroidInjector
    public abstract DetailedVideoPlayer contributeDetailedVideoPlayerNewActivity();

}
