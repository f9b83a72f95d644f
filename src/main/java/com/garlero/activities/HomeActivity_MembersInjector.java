/*
 * Dagger members injector for HomeActivity: it keeps one Provider per dependency and, in
 * injectMembers, takes a value from each and assigns it straight to the activity's field. The
 * DispatchingAndroidInjector field sits on KotlinBaseActivity, so it is set through that class's
 * static injector; the other three use the static methods here.
 */
package com.garlero.activities;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import com.valsarix.config.AppConfigImplementation;
import com.valsarix.detailgallery.dataanalysis.DataAnalysis;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<AppConfigImplementation> appConfigImplementationProvider;

  private final Provider<DataAnalysis> dataAnalysisProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is created until injectMembers calls get().
   */
  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<AppConfigImplementation> appConfigImplementationProvider,
      Provider<DataAnalysis> dataAnalysisProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.appConfigImplementationProvider = appConfigImplementationProvider;
    this.dataAnalysisProvider = dataAnalysisProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory taking the providers in constructor order.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<AppConfigImplementation> appConfigImplementationProvider,
      Provider<DataAnalysis> dataAnalysisProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeActivity_MembersInjector(dispatchingAndroidInjectorProvider, appConfigImplementationProvider, dataAnalysisProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Base-class field first, then this class's own fields; each get() may return a new instance
    // or a shared one, as the binding's scope decides.
    KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAppConfigImplementation(instance, appConfigImplementationProvider.get());
    injectDataAnalysis(instance, dataAnalysisProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment needs the fields to be at least package-visible, which works because
   * HomeActivity is in com.garlero.activities too.
   */
  public static void injectAppConfigImplementation(HomeActivity instance,
      AppConfigImplementation appConfigImplementation) {
    instance.appConfigImplementation = appConfigImplementation;
  }

  public static void injectDataAnalysis(HomeActivity instance, DataAnalysis dataAnalysis) {
    instance.dataAnalysis = dataAnalysis;
  }

  public static void injectViewModelFactory(HomeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
