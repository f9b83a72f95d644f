/*
 * Fills the injectable fields of a UserInterestActivity from five providers given at construction.
 * Each injectMembers call asks every provider for a value once and hands it to a static setter.
 * The first value goes through KotlinBaseActivity_MembersInjector, so the base activity's field is
 * set before this class's own four fields. The static inject methods write straight to the
 * activity's fields, so those fields must be reachable from this package, and each method can also
 * be called alone to set one field.
 */
package com.valsarix.userinterest;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.garlero.activities.KotlinBaseActivity_MembersInjector;
import com.valsarix.database.AlvanixDatabase;
import com.valsarix.detailgallery.dataanalysis.DataAnalysis;
import com.valsarix.userinterest.mapper.UserIntrestUserIntrestEntityMapper;

public final class UserInterestActivity_MembersInjector implements MembersInjector<UserInterestActivity> {
  /**
   * Supplies the fragment injector, which is stored on the activity through the base activity's
   * injector rather than by a method of this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<UserIntrestUserIntrestEntityMapper> userInterestToUserInterestEntityMapperProvider;

  private final Provider<AlvanixDatabase> alvanixDatabaseProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final Provider<DataAnalysis> dataAnalysisProvider;

  /**
   * Only stores the providers; none is queried until injectMembers runs, so what each injection
   * receives depends on each provider's own scoping.
   */
  public UserInterestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<UserIntrestUserIntrestEntityMapper> userInterestToUserInterestEntityMapperProvider,
      Provider<AlvanixDatabase> alvanixDatabaseProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DataAnalysis> dataAnalysisProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.userInterestToUserInterestEntityMapperProvider = userInterestToUserInterestEntityMapperProvider;
    this.alvanixDatabaseProvider = alvanixDatabaseProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dataAnalysisProvider = dataAnalysisProvider;
  }

  /**
   * Static entry point equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<UserInterestActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<UserIntrestUserIntrestEntityMapper> userInterestToUserInterestEntityMapperProvider,
      Provider<AlvanixDatabase> alvanixDatabaseProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DataAnalysis> dataAnalysisProvider) {
    return new UserInterestActivity_MembersInjector(dispatchingAndroidInjectorProvider, userInterestToUserInterestEntityMapperProvider, alvanixDatabaseProvider, viewModelProviderFactoryProvider, dataAnalysisProvider);
  }

  /**
   * Each static inject method overwrites one field with no null check, so a null argument leaves
   * that field null.
   */
  public static void injectAlvanixDatabase(UserInterestActivity instance,
      AlvanixDatabase alvanixDatabase) {
    instance.alvanixDatabase = alvanixDatabase;
  }

  public static void injectDataAnalysis(UserInterestActivity instance, DataAnalysis dataAnalysis) {
    instance.dataAnalysis = dataAnalysis;
  }

  public static void injectUserInterestToUserInterestEntityMapper(UserInterestActivity instance,
      UserIntrestUserIntrestEntityMapper userInterestToUserInterestEntityMapper) {
    instance.userInterestToUserInterestEntityMapper = userInterestToUserInterestEntityMapper;
  }

  public static void injectViewModelProviderFactory(UserInterestActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  @Override
  public void injectMembers(UserInterestActivity instance) {
    // Order is base class field first, then mapper, database, view model factory and analytics; a
    // provider that throws stops injection partway and leaves the later fields unset.
    KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectUserInterestToUserInterestEntityMapper(instance, userInterestToUserInterestEntityMapperProvider.get());
    injectAlvanixDatabase(instance, alvanixDatabaseProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDataAnalysis(instance, dataAnalysisProvider.get());
  }
}
