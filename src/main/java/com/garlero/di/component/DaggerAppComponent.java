/*
 * Builds and holds the application's dependency graph using Dagger. The nested Builder takes the
 * Application, creates one instance of each module, and passes them to a constructor whose
 * initialize method assigns every Provider field in dependency order. Shared objects are wrapped
 * in DoubleCheck, so each is made once per component: the three network stacks, the Job, the
 * database, the config DAO and the ViewModelFactory. Repositories and view models are rebuilt on
 * every request. Activities find their injectors through class-keyed maps of subcomponent
 * factories; three activity subcomponents add nine fragment factories of their own, while five
 * others reuse the application's activity-only map. Every nested class reads the outer providers
 * through DaggerAppComponent.this, so all subcomponents share one set of singletons, and none of
 * them works until initialize has filled the fields.
 */
package com.garlero.di.component;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.MainApplication;
import com.MainApplication_MembersInjector;
import com.ixraro.apiArticles.APIClient;
import com.ixraro.prelaunch.SplashActivity;
import dagger.android.AndroidInjector;
import kotlinx.coroutines.Job;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import okhttp3.OkHttpClient;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.DoubleCheck;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.garlero.activities.HomeActivity;
import com.garlero.activities.HomeActivity_MembersInjector;
import com.garlero.activities.KotlinBaseActivity_MembersInjector;
import com.garlero.di.NetworkModule;
import com.garlero.di.NetworkModuleStaticAlvanix;
import com.garlero.di.NetworkModuleStaticAlvanix_GetGetRequestInterface$alvanix_news_suvarnaReleaseFactory;
import com.garlero.di.NetworkModuleStaticAlvanix_OkHttpClient$alvanix_news_suvarnaReleaseFactory;
import com.garlero.di.NetworkModuleStaticAlvanix_ProvideGson$alvanix_news_suvarnaReleaseFactory;
import com.garlero.di.NetworkModuleStaticAlvanix_ProvideRetrofit$alvanix_news_suvarnaReleaseFactory;
import com.garlero.di.NetworkModule_GetGetRequestInterface$alvanix_news_suvarnaReleaseFactory;
import com.garlero.di.NetworkModule_OkHttpClient$alvanix_news_suvarnaReleaseFactory;
import com.garlero.di.NetworkModule_ProvideGson$alvanix_news_suvarnaReleaseFactory;
import com.garlero.di.NetworkModule_ProvideRetrofit$alvanix_news_suvarnaReleaseFactory;
import com.garlero.di.NewNetworkModule;
import com.garlero.di.NewNetworkModule_GetGetRequestInterfaceForNewModule$alvanix_news_suvarnaReleaseFactory;
import com.garlero.di.NewNetworkModule_OkHttpClientForNewClient$alvanix_news_suvarnaReleaseFactory;
import com.garlero.di.NewNetworkModule_ProvideGsonForNewClient$alvanix_news_suvarnaReleaseFactory;
import com.garlero.di.NewNetworkModule_ProvideRetrofitForNewClient$alvanix_news_suvarnaReleaseFactory;
import com.garlero.di.ViewModelFactory;
import com.garlero.di.ViewModelFactory_Factory;
import com.garlero.di.module.UtilAbstractModule;
import com.garlero.di.module.UtilAbstractModule_GetJob$alvanix_news_suvarnaReleaseFactory;
import com.garlero.di.module.UtilAbstractModule_ProvideConfigDaoFactory;
import com.garlero.di.module.UtilAbstractModule_ProvideDataAnalysisFactory;
import com.garlero.di.module.UtilAbstractModule_ProvideDbFactory;
import com.garlero.network.AsainetStaticRetrofitApiServiceInterface;
import com.garlero.network.RetrofitApiServiceInterface;
import com.valsarix.ads.AlvanixAdLoader;
import com.valsarix.config.AppConfigImplementation;
import com.valsarix.config.AppConfigImplementation_Factory;
import com.valsarix.config.AppConfigImplementation_MembersInjector;
import com.valsarix.database.AlvanixDatabase;
import com.valsarix.database.dao.ConfigDao;
import com.valsarix.detailgallery.dataanalysis.DataAnalysis;
import com.valsarix.di.module.AllActivityModule_ContributeArticleActivity;
import com.valsarix.di.module.AllActivityModule_ContributeAlvanixTestActivity;
import com.valsarix.di.module.AllActivityModule_ContributeBookMarkedArticlesActivity;
import com.valsarix.di.module.AllActivityModule_ContributeDetailedGalleryActivity;
import com.valsarix.di.module.AllActivityModule_ContributeDetailedVideoPlayerNewActivity;
import com.valsarix.di.module.AllActivityModule_ContributeHomeActivity;
import com.valsarix.di.module.AllActivityModule_ContributeNotificationCenter;
import com.valsarix.di.module.AllActivityModule_ContributeSplashActivity;
import com.valsarix.di.module.AllActivityModule_ContributeUserInterest;
import com.valsarix.di.module.AppLevelModule;
import com.valsarix.di.module.AppLevelModule_GetAlvanixAdLoader$alvanix_news_suvarnaReleaseFactory;
import com.valsarix.di.module.FragmentBuildersModule_ContributSubcategoryFragment;
import com.valsarix.di.module.FragmentBuildersModule_ContributeArticleActivity;
import com.valsarix.di.module.FragmentBuildersModule_ContributeGalleryViewMoreFragment;
import com.valsarix.di.module.FragmentBuildersModule_ContributeHomeFragment;
import com.valsarix.di.module.FragmentBuildersModule_ContributeHomePageFragment;
import com.valsarix.di.module.FragmentBuildersModule_ContributeNewCategoryFragment;
import com.valsarix.di.module.FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType;
import com.valsarix.di.module.FragmentBuildersModule_ContributeSearchResultFragment;
import com.valsarix.di.module.FragmentBuildersModule_ContributeTrendingTopicFragment;
import com.valsarix.notificationcenter.NotificationCenterExecutor;
import com.valsarix.notificationcenter.NotificationCenterExecutor_Factory;
import com.valsarix.notificationcenter.data.NotificationCenterDataSource;
import com.valsarix.notificationcenter.data.NotificationCenterDataSourceFactory;
import com.valsarix.notificationcenter.data.NotificationCenterDataSourceFactory_Factory;
import com.valsarix.notificationcenter.data.NotificationCenterDataSource_Factory;
import com.valsarix.notificationcenter.ui.NotificationCenterActivity;
import com.valsarix.notificationcenter.ui.NotificationCenterActivity_MembersInjector;
import com.valsarix.notificationcenter.ui.NotificationCenterViewModel;
import com.valsarix.notificationcenter.ui.NotificationCenterViewModel_Factory;
import com.valsarix.prefs.PreferencesManager;
import com.valsarix.repository.ArticleRepository;
import com.valsarix.repository.ArticleRepository_Factory;
import com.valsarix.repository.GalleryDetailsRepository;
import com.valsarix.repository.GalleryDetailsRepository_Factory;
import com.valsarix.repository.GalleryListRepository;
import com.valsarix.repository.GalleryListRepository_Factory;
import com.valsarix.repository.HomeActivityRepository;
import com.valsarix.repository.HomeActivityRepository_Factory;
import com.valsarix.repository.HomeRepository;
import com.valsarix.repository.HomeRepository_Factory;
import com.valsarix.repository.LiveBlogAllDataRepository;
import com.valsarix.repository.LiveBlogAllDataRepository_Factory;
import com.valsarix.repository.SearchRepository;
import com.valsarix.repository.SearchRepository_Factory;
import com.valsarix.repository.SplashRepository;
import com.valsarix.repository.SplashRepository_Factory;
import com.valsarix.repository.TopNavigationMenuRepository;
import com.valsarix.repository.TopNavigationMenuRepository_Factory;
import com.valsarix.repository.VideoDetailsRepository;
import com.valsarix.repository.VideoDetailsRepository_Factory;
import com.valsarix.trendingtopics.TrendingTopicFragment;
import com.valsarix.trendingtopics.TrendingTopicFragment_MembersInjector;
import com.valsarix.trendingtopics.TrendingTopicViewModel;
import com.valsarix.trendingtopics.TrendingTopicViewModel_Factory;
import com.valsarix.userinterest.UserInterestActivity;
import com.valsarix.userinterest.UserInterestActivity_MembersInjector;
import com.valsarix.userinterest.UserInterestRepository;
import com.valsarix.userinterest.UserInterestRepository_Factory;
import com.valsarix.userinterest.UserInterestViewModel;
import com.valsarix.userinterest.UserInterestViewModel_Factory;
import com.valsarix.userinterest.mapper.UserIntrestUserIntrestEntityMapper;
import com.valsarix.userinterest.mapper.UserIntrestUserIntrestEntityMapper_Factory;
import com.valsarix.view.activities.ArticleDetailsActivity;
import com.valsarix.view.activities.BookMarkedArticlesActivity;
import com.valsarix.view.activities.BookMarkedArticlesActivity_MembersInjector;
import com.valsarix.view.activities.DetailedGalleryActivity;
import com.valsarix.view.activities.DetailedGalleryActivity_MembersInjector;
import com.valsarix.view.activities.DetailedVideoPlayer;
import com.valsarix.view.activities.DetailedVideoPlayer_MembersInjector;
import com.valsarix.view.fragments.ArticleFragment;
import com.valsarix.view.fragments.ArticleFragment_MembersInjector;
import com.valsarix.view.fragments.GalleryViewMoreFragment;
import com.valsarix.view.fragments.GalleryViewMoreFragment_MembersInjector;
import com.valsarix.view.fragments.HomeFragment;
import com.valsarix.view.fragments.HomeFragment_MembersInjector;
import com.valsarix.view.fragments.HomePageFragment;
import com.valsarix.view.fragments.HomePageFragment_MembersInjector;
import com.valsarix.view.fragments.NewCategoryFragment;
import com.valsarix.view.fragments.NewCategoryFragmentWebviewType;
import com.valsarix.view.fragments.NewCategoryFragment_MembersInjector;
import com.valsarix.view.fragments.SearchResultFragment;
import com.valsarix.view.fragments.SearchResultFragment_MembersInjector;
import com.valsarix.view.fragments.SubcategoryFragment;
import com.valsarix.view.fragments.SubcategoryFragment_MembersInjector;
import com.valsarix.viewmodel.ArticleViewModel;
import com.valsarix.viewmodel.ArticleViewModel_Factory;
import com.valsarix.viewmodel.BookMarksViewModel;
import com.valsarix.viewmodel.BookMarksViewModel_Factory;
import com.valsarix.viewmodel.DetailedGalleryViewModel;
import com.valsarix.viewmodel.DetailedGalleryViewModel_Factory;
import com.valsarix.viewmodel.DetailedVideoPlayerViewModel;
import com.valsarix.viewmodel.DetailedVideoPlayerViewModel_Factory;
import com.valsarix.viewmodel.GalleryListViewModel;
import com.valsarix.viewmodel.GalleryListViewModel_Factory;
import com.valsarix.viewmodel.HomeActivityViewModel;
import com.valsarix.viewmodel.HomeActivityViewModelForAdCode;
import com.valsarix.viewmodel.HomeActivityViewModelForAdCode_Factory;
import com.valsarix.viewmodel.HomeActivityViewModel_Factory;
import com.valsarix.viewmodel.HomeViewModel;
import com.valsarix.viewmodel.HomeViewModel_Factory;
import com.valsarix.viewmodel.LiveBlogAllContentViewModel;
import com.valsarix.viewmodel.LiveBlogAllContentViewModel_Factory;
import com.valsarix.viewmodel.SearchViewModel;
import com.valsarix.viewmodel.SearchViewModel_Factory;
import com.valsarix.viewmodel.SplashViewModel;
import com.valsarix.viewmodel.SplashViewModel_Factory;
import com.valsarix.viewmodel.TopNavigationViewModel;
import com.valsarix.viewmodel.TopNavigationViewModel_Factory;
import com.test.ui.AlvanixTestActivity;
import com.test.ui.AlvanixTestActivity_MembersInjector;
import com.test.viewmodel.AlvanixTestViewModel;
import com.test.viewmodel.AlvanixTestViewModel_Factory;

import java.util.Map;

/**
 * Each instance comes from one Builder.build call and owns its own memoized objects. Two
 * components built separately therefore never share a database, an HTTP client, a Job or a
 * ViewModelFactory. Each subcomponent class is a non-static inner class, so every subcomponent is
 * tied to the component that created it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This and the eight fields below hold lazy providers, one per activity type. Each get() returns
   * a brand new subcomponent factory object. They are the values of the nine-entry activity map
   * and of the activity half of the eighteen-entry maps built inside the Home, ArticleDetails and
   * AlvanixTest subcomponents.
   */
  private Provider<AllActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<AllActivityModule_ContributeArticleActivity.ArticleDetailsActivitySubcomponent.Factory> articleDetailsActivitySubcomponentFactoryProvider;

  private Provider<AllActivityModule_ContributeAlvanixTestActivity.AlvanixTestActivitySubcomponent.Factory> alvanixTestActivitySubcomponentFactoryProvider;

  private Provider<AllActivityModule_ContributeDetailedGalleryActivity.DetailedGalleryActivitySubcomponent.Factory> detailedGalleryActivitySubcomponentFactoryProvider;

  private Provider<AllActivityModule_ContributeDetailedVideoPlayerNewActivity.DetailedVideoPlayerSubcomponent.Factory> detailedVideoPlayerSubcomponentFactoryProvider;

  private Provider<AllActivityModule_ContributeUserInterest.UserInterestActivitySubcomponent.Factory> userInterestActivitySubcomponentFactoryProvider;

  private Provider<AllActivityModule_ContributeNotificationCenter.NotificationCenterActivitySubcomponent.Factory> notificationCenterActivitySubcomponentFactoryProvider;

  private Provider<AllActivityModule_ContributeBookMarkedArticlesActivity.BookMarkedArticlesActivitySubcomponent.Factory> bookMarkedArticlesActivitySubcomponentFactoryProvider;

  private Provider<AllActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  /**
   * This holder is memoized through DoubleCheck, so the ad loader is built on the first get() and
   * the same object is returned afterwards. In the code shown it is read only while injecting
   * MainApplication.
   */
  private Provider<AlvanixAdLoader> getAlvanixAdLoader$alvanix_news_suvarnaReleaseProvider;

  /**
   * This is the start of the NetworkModule stack. Gson and the OkHttpClient below feed a Retrofit
   * instance, which in turn yields the RetrofitApiServiceInterface that most repositories,
   * AppConfigImplementation and NotificationCenterDataSource take.
   */
  private Provider<Gson> provideGson$alvanix_news_suvarnaReleaseProvider;

  /**
   * This provider hands back the very Application object given to the Builder. It is the root
   * input for the view models, all three OkHttp clients and the database provider.
   */
  private Provider<Application> applicationProvider;

  private Provider<OkHttpClient> okHttpClient$alvanix_news_suvarnaReleaseProvider;

  /**
   * This is the single RetrofitApiServiceInterface per component, because it is wrapped in
   * DoubleCheck. Nested classes reach it through getGetRequestInterfaceProvider and cast the
   * untyped result of get().
   */
  private Provider<RetrofitApiServiceInterface> getGetRequestInterface$alvanix_news_suvarnaReleaseProvider;

  /**
   * The Job is memoized, so every view model built with a Job, and every AppConfigImplementation,
   * receives the same Job object for the component's lifetime.
   */
  private Provider<Job> getJob$alvanix_news_suvarnaReleaseProvider;

  private Provider<DataAnalysis> provideDataAnalysisProvider;

  /**
   * Repository and view model fields from here on are unscoped factories, not DoubleCheck
   * wrappers. Each get() therefore constructs a new object while reusing whatever memoized
   * dependencies it was created with.
   */
  private Provider<HomeRepository> homeRepositoryProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<TopNavigationMenuRepository> topNavigationMenuRepositoryProvider;

  private Provider<TopNavigationViewModel> topNavigationViewModelProvider;

  private Provider<ArticleRepository> articleRepositoryProvider;

  private Provider<ArticleViewModel> articleViewModelProvider;

  /**
   * These four fields form the NewNetworkModule stack: Gson, then OkHttpClient, then Retrofit,
   * then APIClient. In the shown wiring, only SplashRepository consumes the resulting APIClient.
   */
  private Provider<Gson> provideGsonForNewClient$alvanix_news_suvarnaReleaseProvider;

  private Provider<OkHttpClient> okHttpClientForNewClient$alvanix_news_suvarnaReleaseProvider;

  private Provider<Retrofit> provideRetrofitForNewClient$alvanix_news_suvarnaReleaseProvider;

  private Provider<APIClient> getGetRequestInterfaceForNewModule$alvanix_news_suvarnaReleaseProvider;

  private Provider<SplashRepository> splashRepositoryProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  /**
   * The fields ending in 2 belong to the NetworkModuleStaticAlvanix stack. They are kept apart
   * from the same-named NetworkModule fields, and each stack's Retrofit is built only from its own
   * Gson and client.
   */
  private Provider<Gson> provideGson$alvanix_news_suvarnaReleaseProvider2;

  private Provider<OkHttpClient> okHttpClient$alvanix_news_suvarnaReleaseProvider2;

  /**
   * This is the NetworkModule Retrofit holder, assigned during initialize after its Gson and
   * client providers exist. The first-stack RetrofitApiServiceInterface is created from it.
   */
  private Provider<Retrofit> provideRetrofit$alvanix_news_suvarnaReleaseProvider;

  private Provider<Retrofit> provideRetrofit$alvanix_news_suvarnaReleaseProvider2;

  /**
   * This is the interface produced by the static stack. Of the shown consumers, only
   * HomeActivityRepository receives it, as its second argument.
   */
  private Provider<AsainetStaticRetrofitApiServiceInterface> getGetRequestInterface$alvanix_news_suvarnaReleaseProvider2;

  /**
   * HomeActivityRepository is the one repository built from two API interfaces.
   * HomeActivityViewModelForAdCode, HomeActivityViewModel and TrendingTopicViewModel all draw
   * fresh copies of it from this provider.
   */
  private Provider<HomeActivityRepository> homeActivityRepositoryProvider;

  private Provider<HomeActivityViewModelForAdCode> homeActivityViewModelForAdCodeProvider;

  private Provider<AlvanixTestViewModel> alvanixTestViewModelProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<LiveBlogAllDataRepository> liveBlogAllDataRepositoryProvider;

  private Provider<LiveBlogAllContentViewModel> liveBlogAllContentViewModelProvider;

  private Provider<VideoDetailsRepository> videoDetailsRepositoryProvider;

  private Provider<DetailedVideoPlayerViewModel> detailedVideoPlayerViewModelProvider;

  private Provider<GalleryDetailsRepository> galleryDetailsRepositoryProvider;

  private Provider<DetailedGalleryViewModel> detailedGalleryViewModelProvider;

  private Provider<UserInterestRepository> userInterestRepositoryProvider;

  private Provider<UserInterestViewModel> userInterestViewModelProvider;

  private Provider<HomeActivityViewModel> homeActivityViewModelProvider;

  private Provider<TrendingTopicViewModel> trendingTopicViewModelProvider;

  /**
   * The notification view model chain runs through three unscoped links: data source, then data
   * source factory, then view model. Each view model request therefore builds the whole chain
   * anew.
   */
  private Provider<NotificationCenterDataSource> notificationCenterDataSourceProvider;

  private Provider<NotificationCenterDataSourceFactory> notificationCenterDataSourceFactoryProvider;

  private Provider<NotificationCenterViewModel> notificationCenterViewModelProvider;

  private Provider<GalleryListRepository> galleryListRepositoryProvider;

  private Provider<GalleryListViewModel> galleryListViewModelProvider;

  private Provider<BookMarksViewModel> bookMarksViewModelProvider;

  /**
   * This provider yields a map from view model class to an unscoped Provider. The map holds
   * sixteen entries, matching the sixteen view model providers assigned just before it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * There is one ViewModelFactory per component, built lazily from the map provider. Every
   * activity and fragment injected here receives this same object.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The database is memoized and is the sole input of the memoized ConfigDao. Fragments and
   * UserInterestActivity that ask for either get the shared instance.
   */
  private Provider<AlvanixDatabase> provideDbProvider;

  private Provider<ConfigDao> provideConfigDaoProvider;

  private Provider<UserIntrestUserIntrestEntityMapper> userIntrestUserIntrestEntityMapperProvider;

  private Provider<NotificationCenterExecutor> notificationCenterExecutorProvider;

  /**
   * This field is read only by getPreferencesManager. Initialize works from its own parameter
   * instead, so the order of the two statements in the private constructor does not affect the
   * wiring.
   */
  private final Application application;

  /**
   * The private constructor keeps the Application and then wires all providers. Until initialize
   * returns, every Provider field is still null, and any inject call would fail on a null
   * dereference.
   */
  private DaggerAppComponent(
      UtilAbstractModule utilAbstractModuleParam,
      NetworkModule networkModuleParam,
      NewNetworkModule newNetworkModuleParam,
      NetworkModuleStaticAlvanix networkModuleStaticAlvanixParam,
      AppLevelModule appLevelModuleParam,
      Application applicationParam) {

    this.application = applicationParam;
    // The module instances are not stored as fields. They live on only inside the factories that
    // initialize passes them to.
    initialize(utilAbstractModuleParam, networkModuleParam, newNetworkModuleParam, networkModuleStaticAlvanixParam, appLevelModuleParam, applicationParam);
  }

  // The marker argument only selects this public constructor; callers pass null.
  public DaggerAppComponent(
      UtilAbstractModule utilAbstractModuleParam,
      NetworkModule networkModuleParam,
      NewNetworkModule newNetworkModuleParam,
      NetworkModuleStaticAlvanix networkModuleStaticAlvanixParam,
      AppLevelModule appLevelModuleParam,
      Application applicationParam,
      Object marker) {
    // This constructor adds nothing beyond delegating to the private one, so construction, field
    // storage and wiring all happen there.
    this(utilAbstractModuleParam, networkModuleParam, newNetworkModuleParam, networkModuleStaticAlvanixParam, appLevelModuleParam, applicationParam);
  }

  /**
   * Each call returns an empty builder. Its build() throws until application(...) has been given a
   * non-null Application.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder(null);
  }

  // Accessors used by the nested subcomponents.
  public static Provider getArticleDetailsActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.articleDetailsActivitySubcomponentFactoryProvider;
  }

  public static Provider getAlvanixTestActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.alvanixTestActivitySubcomponentFactoryProvider;
  }

  public static Provider getBookMarkedArticlesActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.bookMarkedArticlesActivitySubcomponentFactoryProvider;
  }

  public static Provider getDetailedGalleryActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.detailedGalleryActivitySubcomponentFactoryProvider;
  }

  public static Provider getDetailedVideoPlayerSubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.detailedVideoPlayerSubcomponentFactoryProvider;
  }

  /**
   * This accessor exposes the first-stack API interface provider. The Home and AlvanixTest
   * subcomponents call get() on it and cast the result to RetrofitApiServiceInterface when
   * constructing AppConfigImplementation.
   */
  public static Provider getGetRequestInterfaceProvider(DaggerAppComponent component) {
    return component.getGetRequestInterface$alvanix_news_suvarnaReleaseProvider;
  }

  /**
   * This accessor is read when filling AppConfigImplementation's Job member. Because the provider
   * is memoized, that Job is the same object the view models received.
   */
  public static Provider getJobProvider(DaggerAppComponent component) {
    return component.getJob$alvanix_news_suvarnaReleaseProvider;
  }

  public static Provider getHomeActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.homeActivitySubcomponentFactoryProvider;
  }

  public static Provider getNotificationCenterActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.notificationCenterActivitySubcomponentFactoryProvider;
  }

  /**
   * The NotificationCenterExecutor behind this accessor is memoized. Repeated
   * NotificationCenterActivity injections therefore receive the same executor.
   */
  public static Provider getNotificationCenterExecutorProvider(DaggerAppComponent component) {
    return component.notificationCenterExecutorProvider;
  }

  /**
   * The ConfigDao returned here comes from a DoubleCheck wrapper around the memoized database.
   * HomeFragment and NewCategoryFragment injections in all three fragment-hosting subcomponents
   * share one DAO.
   */
  public static Provider getProvideConfigDaoProvider(DaggerAppComponent component) {
    return component.provideConfigDaoProvider;
  }

  public static Provider getProvideDataAnalysisProvider(DaggerAppComponent component) {
    return component.provideDataAnalysisProvider;
  }

  /**
   * ArticleFragment and UserInterestActivity read this accessor. Since the provider is memoized,
   * both receive the same database object.
   */
  public static Provider getProvideDbProvider(DaggerAppComponent component) {
    return component.provideDbProvider;
  }

  public static Provider getSplashActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.splashActivitySubcomponentFactoryProvider;
  }

  public static Provider getUserInterestActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.userInterestActivitySubcomponentFactoryProvider;
  }

  public static Provider getUserIntrestUserIntrestEntityMapperProvider(DaggerAppComponent component) {
    return component.userIntrestUserIntrestEntityMapperProvider;
  }

  /**
   * This is read by nearly every injection method in the nested classes. The value is cast to
   * ViewModelProvider.Factory because the accessor returns a raw Provider.
   */
  public static Provider getViewModelFactoryProvider(DaggerAppComponent component) {
    return component.viewModelFactoryProvider;
  }

  /**
   * A new nine-entry activity map is built on every call. The DetailedGallery,
   * DetailedVideoPlayer, UserInterest, NotificationCenter and BookMarkedArticles subcomponents use
   * it as the map behind their fragment injectors, so those injectors hold no fragment keys.
   */
  public static Map getAndroidInjectorFactoryMap(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
  }

  /**
   * This is not memoized. Each call wraps the stored Application in a new PreferencesManager, so
   * every MainApplication injection gets its own instance.
   */
  private PreferencesManager getPreferencesManager() {
    return new PreferencesManager(application);
  }

  /**
   * A fresh dispatcher is made on each call from the nine-entry activity map. The string-keyed map
   * is empty, so lookups depend only on the activity's class.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Each factory's create call takes the current value of the provider fields passed to it. Every
   * field must therefore be assigned before any line that reads it; moving a line above its inputs
   * would hand the factory a null provider. For example, the ConfigDao line must follow the
   * database line.
   */
  private void initialize(final UtilAbstractModule utilAbstractModuleParam,
      final NetworkModule networkModuleParam, final NewNetworkModule newNetworkModuleParam,
      final NetworkModuleStaticAlvanix networkModuleStaticAlvanixParam,
      final AppLevelModule appLevelModuleParam, final Application applicationParam) {
    // These anonymous providers are lazy. No subcomponent factory exists until the injector map's
    // entry for that activity is asked for one, and each request creates a new factory object.
    this.homeActivitySubcomponentFactoryProvider = new Provider<AllActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory>() {

      @Override
      public AllActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory(null);
      }
    };
    this.articleDetailsActivitySubcomponentFactoryProvider = new Provider<AllActivityModule_ContributeArticleActivity.ArticleDetailsActivitySubcomponent.Factory>() {

      @Override
      public AllActivityModule_ContributeArticleActivity.ArticleDetailsActivitySubcomponent.Factory get() {
        return new ArticleDetailsActivitySubcomponentFactory(null);
      }
    };
    this.alvanixTestActivitySubcomponentFactoryProvider = new Provider<AllActivityModule_ContributeAlvanixTestActivity.AlvanixTestActivitySubcomponent.Factory>() {

      @Override
      public AllActivityModule_ContributeAlvanixTestActivity.AlvanixTestActivitySubcomponent.Factory get() {
        return new AlvanixTestActivitySubcomponentFactory(null);
      }
    };
    this.detailedGalleryActivitySubcomponentFactoryProvider = new Provider<AllActivityModule_ContributeDetailedGalleryActivity.DetailedGalleryActivitySubcomponent.Factory>() {

      @Override
      public AllActivityModule_ContributeDetailedGalleryActivity.DetailedGalleryActivitySubcomponent.Factory get() {
        return new DetailedGalleryActivitySubcomponentFactory(null);
      }
    };
    this.detailedVideoPlayerSubcomponentFactoryProvider = new Provider<AllActivityModule_ContributeDetailedVideoPlayerNewActivity.DetailedVideoPlayerSubcomponent.Factory>() {

      @Override
      public AllActivityModule_ContributeDetailedVideoPlayerNewActivity.DetailedVideoPlayerSubcomponent.Factory get() {
        return new DetailedVideoPlayerSubcomponentFactory(null);
      }
    };
    this.userInterestActivitySubcomponentFactoryProvider = new Provider<AllActivityModule_ContributeUserInterest.UserInterestActivitySubcomponent.Factory>() {

      @Override
      public AllActivityModule_ContributeUserInterest.UserInterestActivitySubcomponent.Factory get() {
        return new UserInterestActivitySubcomponentFactory(null);
      }
    };
    this.notificationCenterActivitySubcomponentFactoryProvider = new Provider<AllActivityModule_ContributeNotificationCenter.NotificationCenterActivitySubcomponent.Factory>() {

      @Override
      public AllActivityModule_ContributeNotificationCenter.NotificationCenterActivitySubcomponent.Factory get() {
        return new NotificationCenterActivitySubcomponentFactory(null);
      }
    };
    this.bookMarkedArticlesActivitySubcomponentFactoryProvider = new Provider<AllActivityModule_ContributeBookMarkedArticlesActivity.BookMarkedArticlesActivitySubcomponent.Factory>() {

      @Override
      public AllActivityModule_ContributeBookMarkedArticlesActivity.BookMarkedArticlesActivitySubcomponent.Factory get() {
        return new BookMarkedArticlesActivitySubcomponentFactory(null);
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<AllActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {

      @Override
      public AllActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory(null);
      }
    };
    // The ad loader is built from AppLevelModule on the first get() only. This line needs no other
    // provider, so its position among the network lines carries no ordering constraint.
    this.getAlvanixAdLoader$alvanix_news_suvarnaReleaseProvider = DoubleCheck.provider(AppLevelModule_GetAlvanixAdLoader$alvanix_news_suvarnaReleaseFactory.create(appLevelModuleParam));
    this.provideGson$alvanix_news_suvarnaReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideGson$alvanix_news_suvarnaReleaseFactory.create(networkModuleParam));
    // InstanceFactory just returns the given Application on every get(). Dagger's InstanceFactory
    // rejects a null instance, and the Builder has already checked for null.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The raw cast drops the type argument so that the Application provider fits the factory's
    // parameter type. The client is memoized, so its setup runs once per component.
    this.okHttpClient$alvanix_news_suvarnaReleaseProvider = DoubleCheck.provider(NetworkModule_OkHttpClient$alvanix_news_suvarnaReleaseFactory.create(networkModuleParam, (Provider) applicationProvider));
    // Retrofit depends on both Gson and the client above. That is why this line sits after both of
    // them; reading either field earlier would pass null.
    this.provideRetrofit$alvanix_news_suvarnaReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofit$alvanix_news_suvarnaReleaseFactory.create(networkModuleParam, provideGson$alvanix_news_suvarnaReleaseProvider, okHttpClient$alvanix_news_suvarnaReleaseProvider));
    // The API interface comes from the memoized Retrofit and is itself memoized. Every repository
    // below that takes it shares one interface object.
    this.getGetRequestInterface$alvanix_news_suvarnaReleaseProvider = DoubleCheck.provider(NetworkModule_GetGetRequestInterface$alvanix_news_suvarnaReleaseFactory.create(networkModuleParam, provideRetrofit$alvanix_news_suvarnaReleaseProvider));
    // The Job and DataAnalysis providers depend only on UtilAbstractModule. They must still be
    // assigned before the first view model line that reads the Job.
    this.getJob$alvanix_news_suvarnaReleaseProvider = DoubleCheck.provider(UtilAbstractModule_GetJob$alvanix_news_suvarnaReleaseFactory.create(utilAbstractModuleParam));
    this.provideDataAnalysisProvider = DoubleCheck.provider(UtilAbstractModule_ProvideDataAnalysisFactory.create(utilAbstractModuleParam));
    // The pattern from here is pairs: an unscoped repository built over the shared interface,
    // followed by a view model built from the application, the shared Job and that repository. Two
    // requests for HomeViewModel yield two view models with two distinct HomeRepository objects.
    this.homeRepositoryProvider = HomeRepository_Factory.create(getGetRequestInterface$alvanix_news_suvarnaReleaseProvider);
    this.homeViewModelProvider = HomeViewModel_Factory.create(applicationProvider, getJob$alvanix_news_suvarnaReleaseProvider, homeRepositoryProvider);
    this.topNavigationMenuRepositoryProvider = TopNavigationMenuRepository_Factory.create(getGetRequestInterface$alvanix_news_suvarnaReleaseProvider);
    this.topNavigationViewModelProvider = TopNavigationViewModel_Factory.create(applicationProvider, getJob$alvanix_news_suvarnaReleaseProvider, topNavigationMenuRepositoryProvider);
    this.articleRepositoryProvider = ArticleRepository_Factory.create(getGetRequestInterface$alvanix_news_suvarnaReleaseProvider);
    this.articleViewModelProvider = ArticleViewModel_Factory.create(applicationProvider, getJob$alvanix_news_suvarnaReleaseProvider, articleRepositoryProvider);
    // This is the NewNetworkModule stack, wired in the same Gson, then client, then Retrofit, then
    // interface order as the first stack. Each link is memoized independently, and it reuses the
    // same Application provider.
    this.provideGsonForNewClient$alvanix_news_suvarnaReleaseProvider = DoubleCheck.provider(NewNetworkModule_ProvideGsonForNewClient$alvanix_news_suvarnaReleaseFactory.create(newNetworkModuleParam));
    this.okHttpClientForNewClient$alvanix_news_suvarnaReleaseProvider = DoubleCheck.provider(NewNetworkModule_OkHttpClientForNewClient$alvanix_news_suvarnaReleaseFactory.create(newNetworkModuleParam, (Provider) applicationProvider));
    this.provideRetrofitForNewClient$alvanix_news_suvarnaReleaseProvider = DoubleCheck.provider(NewNetworkModule_ProvideRetrofitForNewClient$alvanix_news_suvarnaReleaseFactory.create(newNetworkModuleParam, provideGsonForNewClient$alvanix_news_suvarnaReleaseProvider, okHttpClientForNewClient$alvanix_news_suvarnaReleaseProvider));
    this.getGetRequestInterfaceForNewModule$alvanix_news_suvarnaReleaseProvider = DoubleCheck.provider(NewNetworkModule_GetGetRequestInterfaceForNewModule$alvanix_news_suvarnaReleaseFactory.create(newNetworkModuleParam, provideRetrofitForNewClient$alvanix_news_suvarnaReleaseProvider));
    // SplashRepository is the one repository fed by the APIClient stack rather than by
    // RetrofitApiServiceInterface.
    this.splashRepositoryProvider = SplashRepository_Factory.create(getGetRequestInterfaceForNewModule$alvanix_news_suvarnaReleaseProvider);
    this.splashViewModelProvider = SplashViewModel_Factory.create(applicationProvider, getJob$alvanix_news_suvarnaReleaseProvider, splashRepositoryProvider);
    // This is the NetworkModuleStaticAlvanix stack, again wired as Gson, then client, then
    // Retrofit, then interface. The suffix 2 keeps its fields apart from the NetworkModule ones
    // that share their names.
    this.provideGson$alvanix_news_suvarnaReleaseProvider2 = DoubleCheck.provider(NetworkModuleStaticAlvanix_ProvideGson$alvanix_news_suvarnaReleaseFactory.create(networkModuleStaticAlvanixParam));
    this.okHttpClient$alvanix_news_suvarnaReleaseProvider2 = DoubleCheck.provider(NetworkModuleStaticAlvanix_OkHttpClient$alvanix_news_suvarnaReleaseFactory.create(networkModuleStaticAlvanixParam, (Provider) applicationProvider));
    this.provideRetrofit$alvanix_news_suvarnaReleaseProvider2 = DoubleCheck.provider(NetworkModuleStaticAlvanix_ProvideRetrofit$alvanix_news_suvarnaReleaseFactory.create(networkModuleStaticAlvanixParam, provideGson$alvanix_news_suvarnaReleaseProvider2, okHttpClient$alvanix_news_suvarnaReleaseProvider2));
    this.getGetRequestInterface$alvanix_news_suvarnaReleaseProvider2 = DoubleCheck.provider(NetworkModuleStaticAlvanix_GetGetRequestInterface$alvanix_news_suvarnaReleaseFactory.create(networkModuleStaticAlvanixParam, provideRetrofit$alvanix_news_suvarnaReleaseProvider2));
    // Argument order matters here. The first-stack RetrofitApiServiceInterface comes first and the
    // static-stack interface second, so both stacks must be wired before this line.
    this.homeActivityRepositoryProvider = HomeActivityRepository_Factory.create(getGetRequestInterface$alvanix_news_suvarnaReleaseProvider, getGetRequestInterface$alvanix_news_suvarnaReleaseProvider2);
    this.homeActivityViewModelForAdCodeProvider = HomeActivityViewModelForAdCode_Factory.create(applicationProvider, getJob$alvanix_news_suvarnaReleaseProvider, homeActivityRepositoryProvider);
    // AlvanixTestViewModel reuses the HomeRepository factory. Like HomeViewModel, it gets its own
    // new HomeRepository on each request, not one shared with HomeViewModel.
    this.alvanixTestViewModelProvider = AlvanixTestViewModel_Factory.create(applicationProvider, getJob$alvanix_news_suvarnaReleaseProvider, homeRepositoryProvider);
    this.searchRepositoryProvider = SearchRepository_Factory.create(getGetRequestInterface$alvanix_news_suvarnaReleaseProvider);
    this.searchViewModelProvider = SearchViewModel_Factory.create(applicationProvider, getJob$alvanix_news_suvarnaReleaseProvider, searchRepositoryProvider);
    this.liveBlogAllDataRepositoryProvider = LiveBlogAllDataRepository_Factory.create(getGetRequestInterface$alvanix_news_suvarnaReleaseProvider);
    this.liveBlogAllContentViewModelProvider = LiveBlogAllContentViewModel_Factory.create(applicationProvider, getJob$alvanix_news_suvarnaReleaseProvider, liveBlogAllDataRepositoryProvider);
    // The video, gallery details and gallery list view models follow the same pattern. Each gets
    // the Application, the shared Job and a fresh repository built over the first-stack interface.
    this.videoDetailsRepositoryProvider = VideoDetailsRepository_Factory.create(getGetRequestInterface$alvanix_news_suvarnaReleaseProvider);
    this.detailedVideoPlayerViewModelProvider = DetailedVideoPlayerViewModel_Factory.create(applicationProvider, getJob$alvanix_news_suvarnaReleaseProvider, videoDetailsRepositoryProvider);
    this.galleryDetailsRepositoryProvider = GalleryDetailsRepository_Factory.create(getGetRequestInterface$alvanix_news_suvarnaReleaseProvider);
    this.detailedGalleryViewModelProvider = DetailedGalleryViewModel_Factory.create(applicationProvider, getJob$alvanix_news_suvarnaReleaseProvider, galleryDetailsRepositoryProvider);
    // Unlike the pairs above, this view model and the next three take a single dependency: no
    // Application and no Job.
    this.userInterestRepositoryProvider = UserInterestRepository_Factory.create(getGetRequestInterface$alvanix_news_suvarnaReleaseProvider);
    this.userInterestViewModelProvider = UserInterestViewModel_Factory.create(userInterestRepositoryProvider);
    // HomeActivityViewModel and TrendingTopicViewModel share the HomeActivityRepository factory,
    // but each request builds its own repository. The two view models therefore never hold the
    // same repository object.
    this.homeActivityViewModelProvider = HomeActivityViewModel_Factory.create(homeActivityRepositoryProvider);
    this.trendingTopicViewModelProvider = TrendingTopicViewModel_Factory.create(homeActivityRepositoryProvider);
    // The data source, data source factory and view model are wired in this order because each
    // factory takes the provider from the line above it.
    this.notificationCenterDataSourceProvider = NotificationCenterDataSource_Factory.create(getGetRequestInterface$alvanix_news_suvarnaReleaseProvider);
    this.notificationCenterDataSourceFactoryProvider = NotificationCenterDataSourceFactory_Factory.create(notificationCenterDataSourceProvider);
    this.notificationCenterViewModelProvider = NotificationCenterViewModel_Factory.create(notificationCenterDataSourceFactoryProvider);
    this.galleryListRepositoryProvider = GalleryListRepository_Factory.create(getGetRequestInterface$alvanix_news_suvarnaReleaseProvider);
    this.galleryListViewModelProvider = GalleryListViewModel_Factory.create(applicationProvider, getJob$alvanix_news_suvarnaReleaseProvider, galleryListRepositoryProvider);
    // BookMarksViewModel takes only the Application and the shared Job, so it has no repository
    // provider of its own.
    this.bookMarksViewModelProvider = BookMarksViewModel_Factory.create(applicationProvider, getJob$alvanix_news_suvarnaReleaseProvider);
    // Each typed provider is cast to raw Provider because Java generics are invariant: a
    // Provider<HomeViewModel> is not a Provider<ViewModel>. The map holds providers rather than
    // objects, so no view model is built until its entry's get() is called. The expected size of
    // 16 matches the sixteen put calls; adding an entry without changing it still works, it only
    // sizes the map differently.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(16)
        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
        .put(TopNavigationViewModel.class, (Provider) topNavigationViewModelProvider)
        .put(ArticleViewModel.class, (Provider) articleViewModelProvider)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(HomeActivityViewModelForAdCode.class, (Provider) homeActivityViewModelForAdCodeProvider)
        .put(AlvanixTestViewModel.class, (Provider) alvanixTestViewModelProvider)
        .put(SearchViewModel.class, (Provider) searchViewModelProvider)
        .put(LiveBlogAllContentViewModel.class, (Provider) liveBlogAllContentViewModelProvider)
        .put(DetailedVideoPlayerViewModel.class, (Provider) detailedVideoPlayerViewModelProvider)
        .put(DetailedGalleryViewModel.class, (Provider) detailedGalleryViewModelProvider)
        .put(UserInterestViewModel.class, (Provider) userInterestViewModelProvider)
        .put(HomeActivityViewModel.class, (Provider) homeActivityViewModelProvider)
        .put(TrendingTopicViewModel.class, (Provider) trendingTopicViewModelProvider)
        .put(NotificationCenterViewModel.class, (Provider) notificationCenterViewModelProvider)
        .put(GalleryListViewModel.class, (Provider) galleryListViewModelProvider)
        .put(BookMarksViewModel.class, (Provider) bookMarksViewModelProvider)
        .build();

    // This line must follow the map line, because the factory captures the map provider when it is
    // created. Wrapping it in DoubleCheck means all injected screens share one ViewModelFactory.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The database is created from the Application on first use and is memoized. ConfigDao is then
    // taken from that single database, which is why the DAO line comes after this one.
    this.provideDbProvider = DoubleCheck.provider(UtilAbstractModule_ProvideDbFactory.create(utilAbstractModuleParam, applicationProvider));
    this.provideConfigDaoProvider = DoubleCheck.provider(UtilAbstractModule_ProvideConfigDaoFactory.create(utilAbstractModuleParam, provideDbProvider));
    // The mapper and the executor need no inputs. Both are still memoized, so each exists once per
    // component.
    this.userIntrestUserIntrestEntityMapperProvider = DoubleCheck.provider(UserIntrestUserIntrestEntityMapper_Factory.create());
    this.notificationCenterExecutorProvider = DoubleCheck.provider(NotificationCenterExecutor_Factory.create());
  }

  /**
   * This is the entry point for the application object. It fills the application's fields and
   * discards the returned instance.
   */
  @Override
  public void inject(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  /**
   * Fields are filled in a fixed order: a new PreferencesManager, then a new activity dispatcher,
   * then the memoized ad loader. Calling inject twice replaces the first two with new objects but
   * leaves the same ad loader in place.
   */
  @CanIgnoreReturnValue
  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplication_MembersInjector.injectPreferencesManager(instance, getPreferencesManager());
    MainApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    MainApplication_MembersInjector.injectAlvanixAdLoader(instance, getAlvanixAdLoader$alvanix_news_suvarnaReleaseProvider.get());
    return instance;
  }

  /**
   * The nine activity classes are mapped to their lazy subcomponent factory providers. Guava's
   * ImmutableMap builder throws on a duplicate key, so registering one class twice would fail here
   * on every call.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(9).put(HomeActivity.class, ((Provider) homeActivitySubcomponentFactoryProvider))
        .put(ArticleDetailsActivity.class, ((Provider) articleDetailsActivitySubcomponentFactoryProvider))
        .put(AlvanixTestActivity.class, ((Provider) alvanixTestActivitySubcomponentFactoryProvider))
        .put(DetailedGalleryActivity.class, ((Provider) detailedGalleryActivitySubcomponentFactoryProvider))
        .put(DetailedVideoPlayer.class, ((Provider) detailedVideoPlayerSubcomponentFactoryProvider))
        .put(UserInterestActivity.class, ((Provider) userInterestActivitySubcomponentFactoryProvider))
        .put(NotificationCenterActivity.class, ((Provider) notificationCenterActivitySubcomponentFactoryProvider))
        .put(BookMarkedArticlesActivity.class, ((Provider) bookMarkedArticlesActivitySubcomponentFactoryProvider))
        .put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider))
        .build();
  }

  /**
   * The only required input is the Application. The modules are created by build() and cannot be
   * supplied by the caller.
   */
  public static final class Builder implements AppComponent.Builder {
    /**
     * This stays null until application(...) is called. build() checks it before constructing the
     * component.
     */
    private Application application;

    private Builder() {
    }

    public Builder(Object marker) {
      this();
    }

    /**
     * A null argument fails at once through checkNotNull. A second call overwrites the first
     * value, and the builder is returned for chaining.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * If no Application was set, checkBuilderRequirement throws. Each call creates fresh module
     * instances and a new component, so two builds produce two independent graphs.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new UtilAbstractModule(), new NetworkModule(), new NewNetworkModule(), new NetworkModuleStaticAlvanix(), new AppLevelModule(), application, null);
    }
  }

  /**
   * Because this is an inner class, each factory is bound to the component that created it. Every
   * create call builds a separate ArticleDetails subcomponent with its own nine fragment factory
   * providers.
   */
  public final class ArticleDetailsActivitySubcomponentFactory implements AllActivityModule_ContributeArticleActivity.ArticleDetailsActivitySubcomponent.Factory {
    private ArticleDetailsActivitySubcomponentFactory() {
    }

    public ArticleDetailsActivitySubcomponentFactory(Object marker) {
      this();
    }

    /**
     * A null activity fails the precondition before anything is built. The activity is passed to
     * the subcomponent's constructor, but nothing there keeps a reference to it.
     */
    @Override
    public AllActivityModule_ContributeArticleActivity.ArticleDetailsActivitySubcomponent create(
        ArticleDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ArticleDetailsActivitySubcomponentImpl(activity, null);
    }
  }

  /**
   * This factory makes the AlvanixTest activity subcomponent. That subcomponent can inject
   * fragments through its own eighteen-entry map and also builds an AppConfigImplementation for
   * the activity.
   */
  public final class AlvanixTestActivitySubcomponentFactory implements AllActivityModule_ContributeAlvanixTestActivity.AlvanixTestActivitySubcomponent.Factory {
    private AlvanixTestActivitySubcomponentFactory() {
    }

    public AlvanixTestActivitySubcomponentFactory(Object marker) {
      this();
    }

    @Override
    public AllActivityModule_ContributeAlvanixTestActivity.AlvanixTestActivitySubcomponent create(
        AlvanixTestActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AlvanixTestActivitySubcomponentImpl(activity, null);
    }
  }

  /**
   * This factory makes a DetailedGallery subcomponent that holds no state. Its fragment injector
   * is backed by the outer activity-only map.
   */
  public final class DetailedGalleryActivitySubcomponentFactory implements AllActivityModule_ContributeDetailedGalleryActivity.DetailedGalleryActivitySubcomponent.Factory {
    private DetailedGalleryActivitySubcomponentFactory() {
    }

    public DetailedGalleryActivitySubcomponentFactory(Object marker) {
      this();
    }

    @Override
    public AllActivityModule_ContributeDetailedGalleryActivity.DetailedGalleryActivitySubcomponent create(
        DetailedGalleryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DetailedGalleryActivitySubcomponentImpl(activity, null);
    }
  }

  /**
   * The parameter is named player because DetailedVideoPlayer is the activity class itself. The
   * null check and one-subcomponent-per-call behaviour match the other factories.
   */
  public final class DetailedVideoPlayerSubcomponentFactory implements AllActivityModule_ContributeDetailedVideoPlayerNewActivity.DetailedVideoPlayerSubcomponent.Factory {
    private DetailedVideoPlayerSubcomponentFactory() {
    }

    public DetailedVideoPlayerSubcomponentFactory(Object marker) {
      this();
    }

    @Override
    public AllActivityModule_ContributeDetailedVideoPlayerNewActivity.DetailedVideoPlayerSubcomponent create(
        DetailedVideoPlayer player) {
      Preconditions.checkNotNull(player);
      return new DetailedVideoPlayerSubcomponentImpl(player, null);
    }
  }

  /**
   * This is the factory behind the HomeActivity entry in every activity map. Each create call
   * yields a HomeActivitySubcomponentImpl with its own fragment factory providers.
   */
  public final class HomeActivitySubcomponentFactory implements AllActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    private HomeActivitySubcomponentFactory() {
    }

    public HomeActivitySubcomponentFactory(Object marker) {
      this();
    }

    @Override
    public AllActivityModule_ContributeHomeActivity.HomeActivitySubcomponent create(
        HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(activity, null);
    }
  }

  /**
   * The NotificationCenter subcomponent this factory returns injects the shared ViewModelFactory
   * and the memoized executor.
   */
  public final class NotificationCenterActivitySubcomponentFactory implements AllActivityModule_ContributeNotificationCenter.NotificationCenterActivitySubcomponent.Factory {
    private NotificationCenterActivitySubcomponentFactory() {
    }

    public NotificationCenterActivitySubcomponentFactory(Object marker) {
      this();
    }

    @Override
    public AllActivityModule_ContributeNotificationCenter.NotificationCenterActivitySubcomponent create(
        NotificationCenterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NotificationCenterActivitySubcomponentImpl(activity, null);
    }
  }

  /**
   * This factory builds one BookMarkedArticles subcomponent per call. That subcomponent injects
   * only the fragment dispatcher and the ViewModelFactory.
   */
  public final class BookMarkedArticlesActivitySubcomponentFactory implements AllActivityModule_ContributeBookMarkedArticlesActivity.BookMarkedArticlesActivitySubcomponent.Factory {
    private BookMarkedArticlesActivitySubcomponentFactory() {
    }

    public BookMarkedArticlesActivitySubcomponentFactory(Object marker) {
      this();
    }

    @Override
    public AllActivityModule_ContributeBookMarkedArticlesActivity.BookMarkedArticlesActivitySubcomponent create(
        BookMarkedArticlesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BookMarkedArticlesActivitySubcomponentImpl(activity, null);
    }
  }

  /**
   * This factory null-checks the splash activity and then returns a subcomponent whose inject
   * method fills no members.
   */
  public final class SplashActivitySubcomponentFactory implements AllActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
    private SplashActivitySubcomponentFactory() {
    }

    public SplashActivitySubcomponentFactory(Object marker) {
      this();
    }

    @Override
    public AllActivityModule_ContributeSplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity, null);
    }
  }

  /**
   * Each UserInterest subcomponent made here injects five members, all drawn from memoized outer
   * providers.
   */
  public final class UserInterestActivitySubcomponentFactory implements AllActivityModule_ContributeUserInterest.UserInterestActivitySubcomponent.Factory {
    private UserInterestActivitySubcomponentFactory() {
    }

    public UserInterestActivitySubcomponentFactory(Object marker) {
      this();
    }

    @Override
    public AllActivityModule_ContributeUserInterest.UserInterestActivitySubcomponent create(
        UserInterestActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserInterestActivitySubcomponentImpl(activity, null);
    }
  }

  /**
   * This is the ArticleDetails activity's subcomponent. Besides injecting the activity, it
   * supplies fragment factories so fragments hosted by this activity can be injected through the
   * dispatcher it hands over.
   */
  public final class ArticleDetailsActivitySubcomponentImpl implements AllActivityModule_ContributeArticleActivity.ArticleDetailsActivitySubcomponent {
    /**
     * These nine lazy providers are filled by initialize and used as the fragment half of the map
     * below. Each get() returns a new factory that is an inner class of this subcomponent.
     */
    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent.Factory> homePageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent.Factory> subcategoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent.Factory> articleFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent.Factory> newCategoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Factory> searchResultFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent.Factory> trendingTopicFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent.Factory> galleryViewMoreFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent.Factory> newCategoryFragmentWebviewTypeSubcomponentFactoryProvider;

    /**
     * The activity is forwarded to initialize, which does not read it. Only the provider fields
     * are set.
     */
    private ArticleDetailsActivitySubcomponentImpl(ArticleDetailsActivity activity) {
      initialize(activity);
    }

    public ArticleDetailsActivitySubcomponentImpl(ArticleDetailsActivity activity, Object marker) {
      this(activity);
    }

    /**
     * The map holds eighteen entries: nine activity entries read from the outer component and nine
     * fragment entries from this subcomponent. A fragment class therefore resolves to this
     * subcomponent's factory. A new map is built on each call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(18).put(HomeActivity.class, DaggerAppComponent.getHomeActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(ArticleDetailsActivity.class, DaggerAppComponent.getArticleDetailsActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(AlvanixTestActivity.class, DaggerAppComponent.getAlvanixTestActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(DetailedGalleryActivity.class, DaggerAppComponent.getDetailedGalleryActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(DetailedVideoPlayer.class, DaggerAppComponent.getDetailedVideoPlayerSubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(UserInterestActivity.class, DaggerAppComponent.getUserInterestActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(NotificationCenterActivity.class, DaggerAppComponent.getNotificationCenterActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(BookMarkedArticlesActivity.class, DaggerAppComponent.getBookMarkedArticlesActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(SplashActivity.class, DaggerAppComponent.getSplashActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(HomeFragment.class, ((Provider) homeFragmentSubcomponentFactoryProvider))
          .put(HomePageFragment.class, ((Provider) homePageFragmentSubcomponentFactoryProvider))
          .put(SubcategoryFragment.class, ((Provider) subcategoryFragmentSubcomponentFactoryProvider))
          .put(ArticleFragment.class, ((Provider) articleFragmentSubcomponentFactoryProvider))
          .put(NewCategoryFragment.class, ((Provider) newCategoryFragmentSubcomponentFactoryProvider))
          .put(SearchResultFragment.class, ((Provider) searchResultFragmentSubcomponentFactoryProvider))
          .put(TrendingTopicFragment.class, ((Provider) trendingTopicFragmentSubcomponentFactoryProvider))
          .put(GalleryViewMoreFragment.class, ((Provider) galleryViewMoreFragmentSubcomponentFactoryProvider))
          .put(NewCategoryFragmentWebviewType.class, ((Provider) newCategoryFragmentWebviewTypeSubcomponentFactoryProvider))
          .build();
    }

    /**
     * A new dispatcher is built from the eighteen-entry map with an empty string-keyed map.
     * Lookups therefore go by the fragment's or activity's class.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * All nine providers are anonymous classes whose get() creates a fresh factory. Nothing is
     * built eagerly, and the activity argument goes unused.
     */
    private void initialize(final ArticleDetailsActivity activity) {
      this.homeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory(null);
        }
      };
      this.homePageFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent.Factory get() {
          return new HomePageFragmentSubcomponentFactory(null);
        }
      };
      this.subcategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent.Factory get() {
          return new SubcategoryFragmentSubcomponentFactory(null);
        }
      };
      this.articleFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent.Factory get() {
          return new ArticleFragmentSubcomponentFactory(null);
        }
      };
      this.newCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent.Factory get() {
          return new NewCategoryFragmentSubcomponentFactory(null);
        }
      };
      this.searchResultFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Factory get() {
          return new SearchResultFragmentSubcomponentFactory(null);
        }
      };
      this.trendingTopicFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent.Factory get() {
          return new TrendingTopicFragmentSubcomponentFactory(null);
        }
      };
      this.galleryViewMoreFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent.Factory get() {
          return new GalleryViewMoreFragmentSubcomponentFactory(null);
        }
      };
      this.newCategoryFragmentWebviewTypeSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent.Factory get() {
          return new NewCategoryFragmentWebviewTypeSubcomponentFactory(null);
        }
      };
    }

    /**
     * The only member injected into ArticleDetailsActivity is the fragment dispatcher, through its
     * base-class injector. This is what lets its fragments be injected later.
     */
    @CanIgnoreReturnValue
    private ArticleDetailsActivity injectArticleDetailsActivity(ArticleDetailsActivity instance) {
      KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(ArticleDetailsActivity activity) {
      injectArticleDetailsActivity(activity);
    }

    /**
     * This factory serves HomeFragment inside ArticleDetails. It rejects a null fragment and
     * builds one small subcomponent per fragment instance.
     */
    public final class HomeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory {
      private HomeFragmentSubcomponentFactory() {
      }

      public HomeFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent create(
          HomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * This is the HomePageFragment factory for this activity. Each create call builds a
     * subcomponent that injects only the shared ViewModelFactory.
     */
    public final class HomePageFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent.Factory {
      private HomePageFragmentSubcomponentFactory() {
      }

      public HomePageFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent create(
          HomePageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomePageFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * Subcategory fragments hosted here come through this factory. The subcomponent it returns
     * reads only the outer ViewModelFactory provider.
     */
    public final class SubcategoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent.Factory {
      private SubcategoryFragmentSubcomponentFactory() {
      }

      public SubcategoryFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent create(
          SubcategoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SubcategoryFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * Despite the module name, this factory takes an ArticleFragment. It returns a subcomponent
     * that injects the ViewModelFactory and the shared database.
     */
    public final class ArticleFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent.Factory {
      private ArticleFragmentSubcomponentFactory() {
      }

      public ArticleFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent create(
          ArticleFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ArticleFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * NewCategoryFragment instances get a subcomponent that supplies the ViewModelFactory and the
     * memoized ConfigDao.
     */
    public final class NewCategoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent.Factory {
      private NewCategoryFragmentSubcomponentFactory() {
      }

      public NewCategoryFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent create(
          NewCategoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewCategoryFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * This factory builds SearchResultFragment subcomponents, each injecting only the
     * ViewModelFactory.
     */
    public final class SearchResultFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Factory {
      private SearchResultFragmentSubcomponentFactory() {
      }

      public SearchResultFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent create(
          SearchResultFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchResultFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * TrendingTopicFragment subcomponents built here inject the ViewModelFactory. The
     * TrendingTopicViewModel behind it is rebuilt on each request.
     */
    public final class TrendingTopicFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent.Factory {
      private TrendingTopicFragmentSubcomponentFactory() {
      }

      public TrendingTopicFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent create(
          TrendingTopicFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TrendingTopicFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * This factory creates GalleryViewMoreFragment subcomponents, whose only member is the
     * ViewModelFactory.
     */
    public final class GalleryViewMoreFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent.Factory {
      private GalleryViewMoreFragmentSubcomponentFactory() {
      }

      public GalleryViewMoreFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent create(
          GalleryViewMoreFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryViewMoreFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * The subcomponent returned here has an inject method that does nothing. Only the null check
     * gives this factory any effect.
     */
    public final class NewCategoryFragmentWebviewTypeSubcomponentFactory implements FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent.Factory {
      private NewCategoryFragmentWebviewTypeSubcomponentFactory() {
      }

      public NewCategoryFragmentWebviewTypeSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent create(
          NewCategoryFragmentWebviewType fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewCategoryFragmentWebviewTypeSubcomponentImpl(fragment, null);
      }
    }

    /**
     * The fragment argument is accepted and dropped, so the subcomponent holds no fields. All
     * values come from the outer component at inject time.
     */
    public final class HomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment fragment) {
      }

      public HomeFragmentSubcomponentImpl(HomeFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * The ViewModelFactory is set before the ConfigDao. Both are memoized, so every
       * HomeFragment, whichever activity hosts it, receives the same two objects.
       */
      @CanIgnoreReturnValue
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        HomeFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) DaggerAppComponent.getProvideConfigDaoProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }
    }

    public final class HomePageFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent {
      private HomePageFragmentSubcomponentImpl(HomePageFragment fragment) {
      }

      public HomePageFragmentSubcomponentImpl(HomePageFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * HomePageFragment receives only the shared ViewModelFactory. The view models it later
       * obtains are built on demand from the sixteen-entry map.
       */
      @CanIgnoreReturnValue
      private HomePageFragment injectHomePageFragment(HomePageFragment instance) {
        HomePageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(HomePageFragment fragment) {
        injectHomePageFragment(fragment);
      }
    }

    public final class SubcategoryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent {
      private SubcategoryFragmentSubcomponentImpl(SubcategoryFragment fragment) {
      }

      public SubcategoryFragmentSubcomponentImpl(SubcategoryFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * The only member injected into SubcategoryFragment is the component-wide ViewModelFactory.
       */
      @CanIgnoreReturnValue
      private SubcategoryFragment injectSubcategoryFragment(SubcategoryFragment instance) {
        SubcategoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(SubcategoryFragment fragment) {
        injectSubcategoryFragment(fragment);
      }
    }

    public final class ArticleFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent {
      private ArticleFragmentSubcomponentImpl(ArticleFragment fragment) {
      }

      public ArticleFragmentSubcomponentImpl(ArticleFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * ArticleFragment gets the ViewModelFactory and then the memoized database. Since the
       * database is shared, data written through one fragment is seen by others using the same
       * component.
       */
      @CanIgnoreReturnValue
      private ArticleFragment injectArticleFragment(ArticleFragment instance) {
        ArticleFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        ArticleFragment_MembersInjector.injectAlvanixDatabase(instance, (AlvanixDatabase) DaggerAppComponent.getProvideDbProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(ArticleFragment fragment) {
        injectArticleFragment(fragment);
      }
    }

    public final class NewCategoryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent {
      private NewCategoryFragmentSubcomponentImpl(NewCategoryFragment fragment) {
      }

      public NewCategoryFragmentSubcomponentImpl(NewCategoryFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * NewCategoryFragment is injected like HomeFragment: the ViewModelFactory first, then the
       * ConfigDao taken from the shared database.
       */
      @CanIgnoreReturnValue
      private NewCategoryFragment injectNewCategoryFragment(NewCategoryFragment instance) {
        NewCategoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        NewCategoryFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) DaggerAppComponent.getProvideConfigDaoProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(NewCategoryFragment fragment) {
        injectNewCategoryFragment(fragment);
      }
    }

    public final class SearchResultFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(SearchResultFragment fragment) {
      }

      public SearchResultFragmentSubcomponentImpl(SearchResultFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * SearchResultFragment receives the single ViewModelFactory. SearchViewModel, with a fresh
       * SearchRepository, is created later only when requested through that factory.
       */
      @CanIgnoreReturnValue
      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        SearchResultFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }
    }

    public final class TrendingTopicFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent {
      private TrendingTopicFragmentSubcomponentImpl(TrendingTopicFragment fragment) {
      }

      public TrendingTopicFragmentSubcomponentImpl(TrendingTopicFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * TrendingTopicFragment gets the ViewModelFactory. TrendingTopicViewModel depends only on
       * HomeActivityRepository, with no Application or Job.
       */
      @CanIgnoreReturnValue
      private TrendingTopicFragment injectTrendingTopicFragment(TrendingTopicFragment instance) {
        TrendingTopicFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(TrendingTopicFragment fragment) {
        injectTrendingTopicFragment(fragment);
      }
    }

    public final class GalleryViewMoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent {
      private GalleryViewMoreFragmentSubcomponentImpl(GalleryViewMoreFragment fragment) {
      }

      public GalleryViewMoreFragmentSubcomponentImpl(GalleryViewMoreFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * GalleryViewMoreFragment's single injected member is the shared ViewModelFactory.
       */
      @CanIgnoreReturnValue
      private GalleryViewMoreFragment injectGalleryViewMoreFragment(GalleryViewMoreFragment instance) {
        GalleryViewMoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(GalleryViewMoreFragment fragment) {
        injectGalleryViewMoreFragment(fragment);
      }
    }

    public final class NewCategoryFragmentWebviewTypeSubcomponentImpl implements FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent {
      private NewCategoryFragmentWebviewTypeSubcomponentImpl(NewCategoryFragmentWebviewType fragment) {
      }

      public NewCategoryFragmentWebviewTypeSubcomponentImpl(NewCategoryFragmentWebviewType fragment, Object marker) {
        this(fragment);
      }

      /**
       * The method body is empty, so an injected NewCategoryFragmentWebviewType keeps every field
       * as it was before the call.
       */
      @Override
      public void inject(NewCategoryFragmentWebviewType fragment) {
      }
    }
  }

  /**
   * This is HomeActivity's subcomponent. It carries its own nine fragment factory providers and
   * also assembles an AppConfigImplementation each time the activity is injected.
   */
  public final class HomeActivitySubcomponentImpl implements AllActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent.Factory> homePageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent.Factory> subcategoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent.Factory> articleFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent.Factory> newCategoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Factory> searchResultFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent.Factory> trendingTopicFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent.Factory> galleryViewMoreFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent.Factory> newCategoryFragmentWebviewTypeSubcomponentFactoryProvider;

    /**
     * Only initialize runs here; the activity reference is not stored anywhere.
     */
    private HomeActivitySubcomponentImpl(HomeActivity activity) {
      initialize(activity);
    }

    public HomeActivitySubcomponentImpl(HomeActivity activity, Object marker) {
      this(activity);
    }

    /**
     * A new AppConfigImplementation is created on each call. Its constructor gets the memoized
     * RetrofitApiServiceInterface, and its Job member is filled before the object is returned, so
     * HomeActivity never sees it with the Job unset.
     */
    private AppConfigImplementation getAppConfigImplementation() {
      return injectAppConfigImplementation(AppConfigImplementation_Factory.newInstance((RetrofitApiServiceInterface) DaggerAppComponent.getGetRequestInterfaceProvider(DaggerAppComponent.this).get()));
    }

    /**
     * This builds the same eighteen-key layout as in the other fragment-hosting subcomponents, but
     * the fragment entries point at this HomeActivity subcomponent's own factory providers.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(18).put(HomeActivity.class, DaggerAppComponent.getHomeActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(ArticleDetailsActivity.class, DaggerAppComponent.getArticleDetailsActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(AlvanixTestActivity.class, DaggerAppComponent.getAlvanixTestActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(DetailedGalleryActivity.class, DaggerAppComponent.getDetailedGalleryActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(DetailedVideoPlayer.class, DaggerAppComponent.getDetailedVideoPlayerSubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(UserInterestActivity.class, DaggerAppComponent.getUserInterestActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(NotificationCenterActivity.class, DaggerAppComponent.getNotificationCenterActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(BookMarkedArticlesActivity.class, DaggerAppComponent.getBookMarkedArticlesActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(SplashActivity.class, DaggerAppComponent.getSplashActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(HomeFragment.class, ((Provider) homeFragmentSubcomponentFactoryProvider))
          .put(HomePageFragment.class, ((Provider) homePageFragmentSubcomponentFactoryProvider))
          .put(SubcategoryFragment.class, ((Provider) subcategoryFragmentSubcomponentFactoryProvider))
          .put(ArticleFragment.class, ((Provider) articleFragmentSubcomponentFactoryProvider))
          .put(NewCategoryFragment.class, ((Provider) newCategoryFragmentSubcomponentFactoryProvider))
          .put(SearchResultFragment.class, ((Provider) searchResultFragmentSubcomponentFactoryProvider))
          .put(TrendingTopicFragment.class, ((Provider) trendingTopicFragmentSubcomponentFactoryProvider))
          .put(GalleryViewMoreFragment.class, ((Provider) galleryViewMoreFragmentSubcomponentFactoryProvider))
          .put(NewCategoryFragmentWebviewType.class, ((Provider) newCategoryFragmentWebviewTypeSubcomponentFactoryProvider))
          .build();
    }

    /**
     * Each call produces a new dispatcher over a new eighteen-entry map, so every HomeActivity
     * injection gets a dispatcher of its own.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Assigns the nine lazy fragment factory providers. Each get() creates an inner factory bound
     * to this HomeActivity subcomponent.
     */
    private void initialize(final HomeActivity activity) {
      this.homeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory(null);
        }
      };
      this.homePageFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent.Factory get() {
          return new HomePageFragmentSubcomponentFactory(null);
        }
      };
      this.subcategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent.Factory get() {
          return new SubcategoryFragmentSubcomponentFactory(null);
        }
      };
      this.articleFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent.Factory get() {
          return new ArticleFragmentSubcomponentFactory(null);
        }
      };
      this.newCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent.Factory get() {
          return new NewCategoryFragmentSubcomponentFactory(null);
        }
      };
      this.searchResultFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Factory get() {
          return new SearchResultFragmentSubcomponentFactory(null);
        }
      };
      this.trendingTopicFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent.Factory get() {
          return new TrendingTopicFragmentSubcomponentFactory(null);
        }
      };
      this.galleryViewMoreFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent.Factory get() {
          return new GalleryViewMoreFragmentSubcomponentFactory(null);
        }
      };
      this.newCategoryFragmentWebviewTypeSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent.Factory get() {
          return new NewCategoryFragmentWebviewTypeSubcomponentFactory(null);
        }
      };
    }

    /**
     * The Job is injected after construction. It is the same memoized Job the view models were
     * built with.
     */
    @CanIgnoreReturnValue
    private AppConfigImplementation injectAppConfigImplementation(AppConfigImplementation instance) {
      AppConfigImplementation_MembersInjector.injectJob(instance, (Job) DaggerAppComponent.getJobProvider(DaggerAppComponent.this).get());
      return instance;
    }

    /**
     * Injection order: the fragment dispatcher first, then a freshly built
     * AppConfigImplementation, then the shared DataAnalysis and ViewModelFactory. Only
     * AppConfigImplementation is new per injection; the rest are component-wide.
     */
    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      HomeActivity_MembersInjector.injectAppConfigImplementation(instance, getAppConfigImplementation());
      HomeActivity_MembersInjector.injectDataAnalysis(instance, (DataAnalysis) DaggerAppComponent.getProvideDataAnalysisProvider(DaggerAppComponent.this).get());
      HomeActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * This HomePageFragment factory belongs to HomeActivity's graph. It is declared before the
     * HomeFragment factory here, but declaration order has no effect on wiring.
     */
    public final class HomePageFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent.Factory {
      private HomePageFragmentSubcomponentFactory() {
      }

      public HomePageFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent create(
          HomePageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomePageFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * HomeFragment hosted by HomeActivity is served by this factory. A null fragment fails the
     * precondition, and a non-null one gets its own subcomponent.
     */
    public final class HomeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory {
      private HomeFragmentSubcomponentFactory() {
      }

      public HomeFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent create(
          HomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * This factory builds Subcategory subcomponents for HomeActivity's fragments. They inject only
     * the ViewModelFactory.
     */
    public final class SubcategoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent.Factory {
      private SubcategoryFragmentSubcomponentFactory() {
      }

      public SubcategoryFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent create(
          SubcategoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SubcategoryFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * The ArticleFragment factory in this graph returns subcomponents that inject the
     * ViewModelFactory and the memoized database.
     */
    public final class ArticleFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent.Factory {
      private ArticleFragmentSubcomponentFactory() {
      }

      public ArticleFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent create(
          ArticleFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ArticleFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * NewCategoryFragment instances under HomeActivity get the ViewModelFactory and ConfigDao
     * through the subcomponent created here.
     */
    public final class NewCategoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent.Factory {
      private NewCategoryFragmentSubcomponentFactory() {
      }

      public NewCategoryFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent create(
          NewCategoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewCategoryFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * This factory creates GalleryViewMore subcomponents in HomeActivity's graph, each injecting
     * the shared ViewModelFactory.
     */
    public final class GalleryViewMoreFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent.Factory {
      private GalleryViewMoreFragmentSubcomponentFactory() {
      }

      public GalleryViewMoreFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent create(
          GalleryViewMoreFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryViewMoreFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * TrendingTopicFragment under HomeActivity is served here. Its subcomponent injects the
     * ViewModelFactory alone.
     */
    public final class TrendingTopicFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent.Factory {
      private TrendingTopicFragmentSubcomponentFactory() {
      }

      public TrendingTopicFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent create(
          TrendingTopicFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TrendingTopicFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * This SearchResultFragment factory returns a subcomponent that fills only the
     * ViewModelFactory.
     */
    public final class SearchResultFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Factory {
      private SearchResultFragmentSubcomponentFactory() {
      }

      public SearchResultFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent create(
          SearchResultFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchResultFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * The subcomponent created here for NewCategoryFragmentWebviewType injects no members. The
     * factory's only check is the null precondition.
     */
    public final class NewCategoryFragmentWebviewTypeSubcomponentFactory implements FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent.Factory {
      private NewCategoryFragmentWebviewTypeSubcomponentFactory() {
      }

      public NewCategoryFragmentWebviewTypeSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent create(
          NewCategoryFragmentWebviewType fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewCategoryFragmentWebviewTypeSubcomponentImpl(fragment, null);
      }
    }

    /**
     * The fragment argument is ignored, and injection reads the outer ViewModelFactory and
     * ConfigDao providers on each call.
     */
    public final class NewCategoryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent {
      private NewCategoryFragmentSubcomponentImpl(NewCategoryFragment fragment) {
      }

      public NewCategoryFragmentSubcomponentImpl(NewCategoryFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * The ViewModelFactory is set before the ConfigDao. Both resolve to the component's single
       * instances, so a NewCategoryFragment here matches one hosted by ArticleDetails or
       * AlvanixTest.
       */
      @CanIgnoreReturnValue
      private NewCategoryFragment injectNewCategoryFragment(NewCategoryFragment instance) {
        NewCategoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        NewCategoryFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) DaggerAppComponent.getProvideConfigDaoProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(NewCategoryFragment fragment) {
        injectNewCategoryFragment(fragment);
      }
    }

    public final class NewCategoryFragmentWebviewTypeSubcomponentImpl implements FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent {
      private NewCategoryFragmentWebviewTypeSubcomponentImpl(NewCategoryFragmentWebviewType fragment) {
      }

      public NewCategoryFragmentWebviewTypeSubcomponentImpl(NewCategoryFragmentWebviewType fragment, Object marker) {
        this(fragment);
      }

      /**
       * This inject leaves NewCategoryFragmentWebviewType untouched, just like its counterparts in
       * the other two fragment-hosting subcomponents.
       */
      @Override
      public void inject(NewCategoryFragmentWebviewType fragment) {
      }
    }

    public final class GalleryViewMoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent {
      private GalleryViewMoreFragmentSubcomponentImpl(GalleryViewMoreFragment fragment) {
      }

      public GalleryViewMoreFragmentSubcomponentImpl(GalleryViewMoreFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * GalleryViewMoreFragment receives the shared ViewModelFactory and nothing else.
       */
      @CanIgnoreReturnValue
      private GalleryViewMoreFragment injectGalleryViewMoreFragment(GalleryViewMoreFragment instance) {
        GalleryViewMoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(GalleryViewMoreFragment fragment) {
        injectGalleryViewMoreFragment(fragment);
      }
    }

    public final class SearchResultFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(SearchResultFragment fragment) {
      }

      public SearchResultFragmentSubcomponentImpl(SearchResultFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * SearchResultFragment under HomeActivity receives only the ViewModelFactory.
       */
      @CanIgnoreReturnValue
      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        SearchResultFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }
    }

    public final class ArticleFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent {
      private ArticleFragmentSubcomponentImpl(ArticleFragment fragment) {
      }

      public ArticleFragmentSubcomponentImpl(ArticleFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * The ViewModelFactory and the memoized database are injected in that order. Each resolves
       * to the single instance held by the outer component.
       */
      @CanIgnoreReturnValue
      private ArticleFragment injectArticleFragment(ArticleFragment instance) {
        ArticleFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        ArticleFragment_MembersInjector.injectAlvanixDatabase(instance, (AlvanixDatabase) DaggerAppComponent.getProvideDbProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(ArticleFragment fragment) {
        injectArticleFragment(fragment);
      }
    }

    public final class SubcategoryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent {
      private SubcategoryFragmentSubcomponentImpl(SubcategoryFragment fragment) {
      }

      public SubcategoryFragmentSubcomponentImpl(SubcategoryFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * Subcategory fragments here receive the component-wide ViewModelFactory alone.
       */
      @CanIgnoreReturnValue
      private SubcategoryFragment injectSubcategoryFragment(SubcategoryFragment instance) {
        SubcategoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(SubcategoryFragment fragment) {
        injectSubcategoryFragment(fragment);
      }
    }

    public final class HomePageFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent {
      private HomePageFragmentSubcomponentImpl(HomePageFragment fragment) {
      }

      public HomePageFragmentSubcomponentImpl(HomePageFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * HomePageFragment receives the ViewModelFactory. The view model it obtains is built on
       * demand, each time with a fresh repository.
       */
      @CanIgnoreReturnValue
      private HomePageFragment injectHomePageFragment(HomePageFragment instance) {
        HomePageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(HomePageFragment fragment) {
        injectHomePageFragment(fragment);
      }
    }

    public final class TrendingTopicFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent {
      private TrendingTopicFragmentSubcomponentImpl(TrendingTopicFragment fragment) {
      }

      public TrendingTopicFragmentSubcomponentImpl(TrendingTopicFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * TrendingTopicFragment receives the ViewModelFactory, through which TrendingTopicViewModel
       * is built with a new HomeActivityRepository per request.
       */
      @CanIgnoreReturnValue
      private TrendingTopicFragment injectTrendingTopicFragment(TrendingTopicFragment instance) {
        TrendingTopicFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(TrendingTopicFragment fragment) {
        injectTrendingTopicFragment(fragment);
      }
    }

    public final class HomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment fragment) {
      }

      public HomeFragmentSubcomponentImpl(HomeFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * HomeFragment in HomeActivity's graph gets the ViewModelFactory and the ConfigDao, the same
       * objects a HomeFragment elsewhere in this component receives.
       */
      @CanIgnoreReturnValue
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        HomeFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) DaggerAppComponent.getProvideConfigDaoProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }
    }
  }

  /**
   * The AlvanixTest activity's subcomponent. Like HomeActivity's, it builds an
   * AppConfigImplementation per injection and supplies its own nine fragment factories.
   */
  public final class AlvanixTestActivitySubcomponentImpl implements AllActivityModule_ContributeAlvanixTestActivity.AlvanixTestActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent.Factory> homePageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent.Factory> subcategoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent.Factory> articleFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent.Factory> newCategoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Factory> searchResultFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent.Factory> trendingTopicFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent.Factory> galleryViewMoreFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent.Factory> newCategoryFragmentWebviewTypeSubcomponentFactoryProvider;

    /**
     * The constructor only wires the fragment factory providers; the activity is not retained.
     */
    private AlvanixTestActivitySubcomponentImpl(AlvanixTestActivity activity) {
      initialize(activity);
    }

    public AlvanixTestActivitySubcomponentImpl(AlvanixTestActivity activity, Object marker) {
      this(activity);
    }

    /**
     * A new AppConfigImplementation is built over the shared API interface, and its Job is
     * injected before it is returned to the activity.
     */
    private AppConfigImplementation getAppConfigImplementation() {
      return injectAppConfigImplementation(AppConfigImplementation_Factory.newInstance((RetrofitApiServiceInterface) DaggerAppComponent.getGetRequestInterfaceProvider(DaggerAppComponent.this).get()));
    }

    /**
     * This eighteen-entry map is used by AlvanixTestActivity's dispatcher. The fragment keys
     * resolve to factories that are inner classes of this subcomponent.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(18).put(HomeActivity.class, DaggerAppComponent.getHomeActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(ArticleDetailsActivity.class, DaggerAppComponent.getArticleDetailsActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(AlvanixTestActivity.class, DaggerAppComponent.getAlvanixTestActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(DetailedGalleryActivity.class, DaggerAppComponent.getDetailedGalleryActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(DetailedVideoPlayer.class, DaggerAppComponent.getDetailedVideoPlayerSubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(UserInterestActivity.class, DaggerAppComponent.getUserInterestActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(NotificationCenterActivity.class, DaggerAppComponent.getNotificationCenterActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(BookMarkedArticlesActivity.class, DaggerAppComponent.getBookMarkedArticlesActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(SplashActivity.class, DaggerAppComponent.getSplashActivitySubcomponentFactoryProvider(DaggerAppComponent.this))
          .put(HomeFragment.class, ((Provider) homeFragmentSubcomponentFactoryProvider))
          .put(HomePageFragment.class, ((Provider) homePageFragmentSubcomponentFactoryProvider))
          .put(SubcategoryFragment.class, ((Provider) subcategoryFragmentSubcomponentFactoryProvider))
          .put(ArticleFragment.class, ((Provider) articleFragmentSubcomponentFactoryProvider))
          .put(NewCategoryFragment.class, ((Provider) newCategoryFragmentSubcomponentFactoryProvider))
          .put(SearchResultFragment.class, ((Provider) searchResultFragmentSubcomponentFactoryProvider))
          .put(TrendingTopicFragment.class, ((Provider) trendingTopicFragmentSubcomponentFactoryProvider))
          .put(GalleryViewMoreFragment.class, ((Provider) galleryViewMoreFragmentSubcomponentFactoryProvider))
          .put(NewCategoryFragmentWebviewType.class, ((Provider) newCategoryFragmentWebviewTypeSubcomponentFactoryProvider))
          .build();
    }

    /**
     * A fresh dispatcher is built per call from the map above and an empty string-keyed map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The nine lazy providers are filled here. Each creates a new factory only when the dispatcher
     * asks for that fragment class.
     */
    private void initialize(final AlvanixTestActivity activity) {
      this.homeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory(null);
        }
      };
      this.homePageFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent.Factory get() {
          return new HomePageFragmentSubcomponentFactory(null);
        }
      };
      this.subcategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent.Factory get() {
          return new SubcategoryFragmentSubcomponentFactory(null);
        }
      };
      this.articleFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent.Factory get() {
          return new ArticleFragmentSubcomponentFactory(null);
        }
      };
      this.newCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent.Factory get() {
          return new NewCategoryFragmentSubcomponentFactory(null);
        }
      };
      this.searchResultFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Factory get() {
          return new SearchResultFragmentSubcomponentFactory(null);
        }
      };
      this.trendingTopicFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent.Factory get() {
          return new TrendingTopicFragmentSubcomponentFactory(null);
        }
      };
      this.galleryViewMoreFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent.Factory get() {
          return new GalleryViewMoreFragmentSubcomponentFactory(null);
        }
      };
      this.newCategoryFragmentWebviewTypeSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent.Factory>() {

        @Override
        public FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent.Factory get() {
          return new NewCategoryFragmentWebviewTypeSubcomponentFactory(null);
        }
      };
    }

    /**
     * The Job is injected here, so AppConfigImplementation shares the component's single Job with
     * the view models.
     */
    @CanIgnoreReturnValue
    private AppConfigImplementation injectAppConfigImplementation(AppConfigImplementation instance) {
      AppConfigImplementation_MembersInjector.injectJob(instance, (Job) DaggerAppComponent.getJobProvider(DaggerAppComponent.this).get());
      return instance;
    }

    /**
     * Unlike HomeActivity, this activity gets the ViewModelFactory before its
     * AppConfigImplementation, and it receives no DataAnalysis. The member is named
     * injectAppConfigImplemention in this injector.
     */
    @CanIgnoreReturnValue
    private AlvanixTestActivity injectAlvanixTestActivity(AlvanixTestActivity instance) {
      KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AlvanixTestActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
      AlvanixTestActivity_MembersInjector.injectAppConfigImplemention(instance, getAppConfigImplementation());
      return instance;
    }

    @Override
    public void inject(AlvanixTestActivity activity) {
      injectAlvanixTestActivity(activity);
    }

    /**
     * This is the HomePageFragment factory in AlvanixTest's graph. It checks for null and builds
     * one subcomponent per fragment.
     */
    public final class HomePageFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent.Factory {
      private HomePageFragmentSubcomponentFactory() {
      }

      public HomePageFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent create(
          HomePageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomePageFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * HomeFragment factory for fragments hosted by AlvanixTestActivity; the subcomponent it
     * returns injects the ViewModelFactory and ConfigDao.
     */
    public final class HomeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory {
      private HomeFragmentSubcomponentFactory() {
      }

      public HomeFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent create(
          HomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * This factory serves Subcategory fragments under AlvanixTest. Each subcomponent injects only
     * the ViewModelFactory.
     */
    public final class SubcategoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent.Factory {
      private SubcategoryFragmentSubcomponentFactory() {
      }

      public SubcategoryFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent create(
          SubcategoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SubcategoryFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * ArticleFragment factory in this graph. The returned subcomponent injects the
     * ViewModelFactory and the shared database.
     */
    public final class ArticleFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent.Factory {
      private ArticleFragmentSubcomponentFactory() {
      }

      public ArticleFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent create(
          ArticleFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ArticleFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * NewCategoryFragment factory for this activity's graph. Injection supplies the
     * ViewModelFactory and the memoized ConfigDao.
     */
    public final class NewCategoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent.Factory {
      private NewCategoryFragmentSubcomponentFactory() {
      }

      public NewCategoryFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent create(
          NewCategoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewCategoryFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * This factory returns SearchResult subcomponents that inject the shared ViewModelFactory
     * alone.
     */
    public final class SearchResultFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Factory {
      private SearchResultFragmentSubcomponentFactory() {
      }

      public SearchResultFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent create(
          SearchResultFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchResultFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * TrendingTopicFragment factory under AlvanixTest; its subcomponent injects only the
     * ViewModelFactory.
     */
    public final class TrendingTopicFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent.Factory {
      private TrendingTopicFragmentSubcomponentFactory() {
      }

      public TrendingTopicFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent create(
          TrendingTopicFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TrendingTopicFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * GalleryViewMore factory for this graph, producing subcomponents that fill the
     * ViewModelFactory.
     */
    public final class GalleryViewMoreFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent.Factory {
      private GalleryViewMoreFragmentSubcomponentFactory() {
      }

      public GalleryViewMoreFragmentSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent create(
          GalleryViewMoreFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryViewMoreFragmentSubcomponentImpl(fragment, null);
      }
    }

    /**
     * This factory's subcomponent has an empty inject method, so the null check is its only
     * effect.
     */
    public final class NewCategoryFragmentWebviewTypeSubcomponentFactory implements FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent.Factory {
      private NewCategoryFragmentWebviewTypeSubcomponentFactory() {
      }

      public NewCategoryFragmentWebviewTypeSubcomponentFactory(Object marker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent create(
          NewCategoryFragmentWebviewType fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewCategoryFragmentWebviewTypeSubcomponentImpl(fragment, null);
      }
    }

    public final class SubcategoryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent {
      private SubcategoryFragmentSubcomponentImpl(SubcategoryFragment fragment) {
      }

      public SubcategoryFragmentSubcomponentImpl(SubcategoryFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * Subcategory fragments hosted by AlvanixTest get only the component's single
       * ViewModelFactory.
       */
      @CanIgnoreReturnValue
      private SubcategoryFragment injectSubcategoryFragment(SubcategoryFragment instance) {
        SubcategoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(SubcategoryFragment fragment) {
        injectSubcategoryFragment(fragment);
      }
    }

    public final class HomePageFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent {
      private HomePageFragmentSubcomponentImpl(HomePageFragment fragment) {
      }

      public HomePageFragmentSubcomponentImpl(HomePageFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * HomePageFragment here receives the shared ViewModelFactory and nothing else.
       */
      @CanIgnoreReturnValue
      private HomePageFragment injectHomePageFragment(HomePageFragment instance) {
        HomePageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(HomePageFragment fragment) {
        injectHomePageFragment(fragment);
      }
    }

    public final class ArticleFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent {
      private ArticleFragmentSubcomponentImpl(ArticleFragment fragment) {
      }

      public ArticleFragmentSubcomponentImpl(ArticleFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * ArticleFragment gets the ViewModelFactory, then the memoized database shared with the
       * other ArticleFragment and UserInterest injections.
       */
      @CanIgnoreReturnValue
      private ArticleFragment injectArticleFragment(ArticleFragment instance) {
        ArticleFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        ArticleFragment_MembersInjector.injectAlvanixDatabase(instance, (AlvanixDatabase) DaggerAppComponent.getProvideDbProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(ArticleFragment fragment) {
        injectArticleFragment(fragment);
      }
    }

    public final class NewCategoryFragmentWebviewTypeSubcomponentImpl implements FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent {
      private NewCategoryFragmentWebviewTypeSubcomponentImpl(NewCategoryFragmentWebviewType fragment) {
      }

      public NewCategoryFragmentWebviewTypeSubcomponentImpl(NewCategoryFragmentWebviewType fragment, Object marker) {
        this(fragment);
      }

      /**
       * No members are set on NewCategoryFragmentWebviewType, matching the other two graphs.
       */
      @Override
      public void inject(NewCategoryFragmentWebviewType fragment) {
      }
    }

    public final class GalleryViewMoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent {
      private GalleryViewMoreFragmentSubcomponentImpl(GalleryViewMoreFragment fragment) {
      }

      public GalleryViewMoreFragmentSubcomponentImpl(GalleryViewMoreFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * GalleryViewMoreFragment under AlvanixTest receives only the ViewModelFactory.
       */
      @CanIgnoreReturnValue
      private GalleryViewMoreFragment injectGalleryViewMoreFragment(GalleryViewMoreFragment instance) {
        GalleryViewMoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(GalleryViewMoreFragment fragment) {
        injectGalleryViewMoreFragment(fragment);
      }
    }

    public final class TrendingTopicFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent {
      private TrendingTopicFragmentSubcomponentImpl(TrendingTopicFragment fragment) {
      }

      public TrendingTopicFragmentSubcomponentImpl(TrendingTopicFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * TrendingTopicFragment here gets the ViewModelFactory alone.
       */
      @CanIgnoreReturnValue
      private TrendingTopicFragment injectTrendingTopicFragment(TrendingTopicFragment instance) {
        TrendingTopicFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(TrendingTopicFragment fragment) {
        injectTrendingTopicFragment(fragment);
      }
    }

    public final class SearchResultFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(SearchResultFragment fragment) {
      }

      public SearchResultFragmentSubcomponentImpl(SearchResultFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * SearchResultFragment is injected with the shared ViewModelFactory only.
       */
      @CanIgnoreReturnValue
      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        SearchResultFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }
    }

    public final class NewCategoryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent {
      private NewCategoryFragmentSubcomponentImpl(NewCategoryFragment fragment) {
      }

      public NewCategoryFragmentSubcomponentImpl(NewCategoryFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * NewCategoryFragment gets the ViewModelFactory, then the ConfigDao taken from the single
       * database.
       */
      @CanIgnoreReturnValue
      private NewCategoryFragment injectNewCategoryFragment(NewCategoryFragment instance) {
        NewCategoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        NewCategoryFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) DaggerAppComponent.getProvideConfigDaoProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(NewCategoryFragment fragment) {
        injectNewCategoryFragment(fragment);
      }
    }

    public final class HomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment fragment) {
      }

      public HomeFragmentSubcomponentImpl(HomeFragment fragment, Object marker) {
        this(fragment);
      }

      /**
       * HomeFragment hosted by AlvanixTest receives the same ViewModelFactory and ConfigDao as
       * every other HomeFragment in this component.
       */
      @CanIgnoreReturnValue
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        HomeFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) DaggerAppComponent.getProvideConfigDaoProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }
    }
  }

  /**
   * The DetailedGallery subcomponent holds no fields. Every value it injects comes from the outer
   * component when inject runs.
   */
  public final class DetailedGalleryActivitySubcomponentImpl implements AllActivityModule_ContributeDetailedGalleryActivity.DetailedGalleryActivitySubcomponent {
    private DetailedGalleryActivitySubcomponentImpl(DetailedGalleryActivity activity) {
    }

    public DetailedGalleryActivitySubcomponentImpl(DetailedGalleryActivity activity, Object marker) {
      this(activity);
    }

    /**
     * The dispatcher is backed by the outer nine-entry map, whose keys are activity classes only.
     * A fragment's class has no entry in it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.getAndroidInjectorFactoryMap(DaggerAppComponent.this), ImmutableMap.of());
    }

    /**
     * The dispatcher is injected first, then the shared ViewModelFactory and the memoized
     * DataAnalysis. DataAnalysis is the same object HomeActivity and UserInterestActivity receive.
     */
    @CanIgnoreReturnValue
    private DetailedGalleryActivity injectDetailedGalleryActivity(DetailedGalleryActivity instance) {
      KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DetailedGalleryActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
      DetailedGalleryActivity_MembersInjector.injectDataAnalysis(instance, (DataAnalysis) DaggerAppComponent.getProvideDataAnalysisProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(DetailedGalleryActivity activity) {
      injectDetailedGalleryActivity(activity);
    }
  }

  /**
   * The DetailedVideoPlayer subcomponent, with no fields of its own. The constructor drops the
   * player argument.
   */
  public final class DetailedVideoPlayerSubcomponentImpl implements AllActivityModule_ContributeDetailedVideoPlayerNewActivity.DetailedVideoPlayerSubcomponent {
    private DetailedVideoPlayerSubcomponentImpl(DetailedVideoPlayer player) {
    }

    public DetailedVideoPlayerSubcomponentImpl(DetailedVideoPlayer player, Object marker) {
      this(player);
    }

    /**
     * As with DetailedGallery, this dispatcher draws on the activity-only map from the outer
     * component.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.getAndroidInjectorFactoryMap(DaggerAppComponent.this), ImmutableMap.of());
    }

    /**
     * Only two members are filled: the fragment dispatcher through the base-class injector, then
     * the shared ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private DetailedVideoPlayer injectDetailedVideoPlayer(DetailedVideoPlayer instance) {
      KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DetailedVideoPlayer_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(DetailedVideoPlayer player) {
      injectDetailedVideoPlayer(player);
    }
  }

  /**
   * The UserInterest subcomponent holds no state. All five injected values are read from memoized
   * outer providers on each inject call.
   */
  public final class UserInterestActivitySubcomponentImpl implements AllActivityModule_ContributeUserInterest.UserInterestActivitySubcomponent {
    private UserInterestActivitySubcomponentImpl(UserInterestActivity activity) {
    }

    public UserInterestActivitySubcomponentImpl(UserInterestActivity activity, Object marker) {
      this(activity);
    }

    /**
     * The dispatcher is built over the outer activity-only map, so it has no fragment entries.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.getAndroidInjectorFactoryMap(DaggerAppComponent.this), ImmutableMap.of());
    }

    /**
     * Injection order: dispatcher, mapper, database, ViewModelFactory, DataAnalysis. Each of the
     * last four is memoized, so repeated injections receive the same objects.
     */
    @CanIgnoreReturnValue
    private UserInterestActivity injectUserInterestActivity(UserInterestActivity instance) {
      KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      UserInterestActivity_MembersInjector.injectUserInterestToUserInterestEntityMapper(instance, (UserIntrestUserIntrestEntityMapper) DaggerAppComponent.getUserIntrestUserIntrestEntityMapperProvider(DaggerAppComponent.this).get());
      UserInterestActivity_MembersInjector.injectAlvanixDatabase(instance, (AlvanixDatabase) DaggerAppComponent.getProvideDbProvider(DaggerAppComponent.this).get());
      UserInterestActivity_MembersInjector.injectViewModelProviderFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
      UserInterestActivity_MembersInjector.injectDataAnalysis(instance, (DataAnalysis) DaggerAppComponent.getProvideDataAnalysisProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(UserInterestActivity activity) {
      injectUserInterestActivity(activity);
    }
  }

  /**
   * The NotificationCenter subcomponent, with no fields. Both injected services are component-wide
   * singletons.
   */
  public final class NotificationCenterActivitySubcomponentImpl implements AllActivityModule_ContributeNotificationCenter.NotificationCenterActivitySubcomponent {
    private NotificationCenterActivitySubcomponentImpl(NotificationCenterActivity activity) {
    }

    public NotificationCenterActivitySubcomponentImpl(NotificationCenterActivity activity, Object marker) {
      this(activity);
    }

    /**
     * Backed by the outer nine-entry activity map, like the other subcomponents without fragment
     * factories.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.getAndroidInjectorFactoryMap(DaggerAppComponent.this), ImmutableMap.of());
    }

    /**
     * The fragment dispatcher comes first, then the shared ViewModelFactory, then the memoized
     * NotificationCenterExecutor.
     */
    @CanIgnoreReturnValue
    private NotificationCenterActivity injectNotificationCenterActivity(
        NotificationCenterActivity instance) {
      KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      NotificationCenterActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
      NotificationCenterActivity_MembersInjector.injectNotificationCenterExecutor(instance, (NotificationCenterExecutor) DaggerAppComponent.getNotificationCenterExecutorProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(NotificationCenterActivity activity) {
      injectNotificationCenterActivity(activity);
    }
  }

  /**
   * The BookMarkedArticles subcomponent, with no state of its own; the activity argument is
   * dropped.
   */
  public final class BookMarkedArticlesActivitySubcomponentImpl implements AllActivityModule_ContributeBookMarkedArticlesActivity.BookMarkedArticlesActivitySubcomponent {
    private BookMarkedArticlesActivitySubcomponentImpl(BookMarkedArticlesActivity activity) {
    }

    public BookMarkedArticlesActivitySubcomponentImpl(BookMarkedArticlesActivity activity, Object marker) {
      this(activity);
    }

    /**
     * This dispatcher reuses the outer activity-only map, so fragment classes have no entries
     * here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.getAndroidInjectorFactoryMap(DaggerAppComponent.this), ImmutableMap.of());
    }

    /**
     * BookMarkedArticlesActivity receives only the fragment dispatcher and the ViewModelFactory.
     * BookMarksViewModel is built later from the Application and the shared Job.
     */
    @CanIgnoreReturnValue
    private BookMarkedArticlesActivity injectBookMarkedArticlesActivity(
        BookMarkedArticlesActivity instance) {
      KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BookMarkedArticlesActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(BookMarkedArticlesActivity activity) {
      injectBookMarkedArticlesActivity(activity);
    }
  }

  /**
   * The Splash subcomponent has no fields and no dispatcher, unlike every other activity
   * subcomponent here.
   */
  public final class SplashActivitySubcomponentImpl implements AllActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
    }

    public SplashActivitySubcomponentImpl(SplashActivity activity, Object marker) {
      this(activity);
    }

    /**
     * The body is empty, so SplashActivity's fields are left exactly as they were when the
     * dispatcher called this method.
     */
    @Override
    public void inject(SplashActivity activity) {
    }
  }
}
