/*
 * Injects three members into a DetailedGalleryActivity: the fragment DispatchingAndroidInjector
 * through the base-activity helper, then a ViewModelProvider.Factory and a DataAnalysis assigned
 * to the activity's own fields. The providers are kept from construction, and each is queried once
 * per injectMembers call in that fixed order. The two static inject methods allow the field
 * assignments to be done without going through the providers.
 */
package com.valsarix.view.activities;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.garlero.activities.KotlinBaseActivity_MembersInjector;
import com.valsarix.detailgallery.dataanalysis.DataAnalysis;

public final class DetailedGalleryActivity_MembersInjector implements MembersInjector<DetailedGalleryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DataAnalysis> dataAnalysisProvider;

  public DetailedGalleryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DataAnalysis> dataAnalysisProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dataAnalysisProvider = dataAnalysisProvider;
  }

  public static MembersInjector<DetailedGalleryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DataAnalysis> dataAnalysisProvider) {
    return new DetailedGalleryActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, dataAnalysisProvider);
  }

  /**
   * Members are set one after another. If any provider throws, the members after it remain unset
   * on the instance.
   */
  @Override
  public void injectMembers(DetailedGalleryActivity instance) {
    KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDataAnalysis(instance, dataAnalysisProvider.get());
  }

  /**
   * Plain field write with no check; whatever factory is passed, null included, becomes the
   * activity's viewModelFactory.
   */
  public static void injectViewModelFactory(DetailedGalleryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct assignment for dataAnalysis; the value is stored as given and never validated.
   */
  public static void injectDataAnalysis(DetailedGalleryActivity instance,
      DataAnalysis dataAnalysis) {
    instance.dataAnalysis = dataAnalysis;
  }
}
