/*
 * Sets the injectable members of a BookMarkedArticlesActivity. A fragment
 * DispatchingAndroidInjector is delegated to the base-activity helper, and a
 * ViewModelProvider.Factory is written straight into the activity's viewModelFactory field. Both
 * providers are stored at construction and asked for a value only when injectMembers runs.
 */
package com.valsarix.view.activities;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.garlero.activities.KotlinBaseActivity_MembersInjector;

public final class BookMarkedArticlesActivity_MembersInjector implements MembersInjector<BookMarkedArticlesActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BookMarkedArticlesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookMarkedArticlesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BookMarkedArticlesActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Each call asks both providers afresh. The base-class injector is set before the factory, so if
   * the first provider throws, the factory field stays unset.
   */
  @Override
  public void injectMembers(BookMarkedArticlesActivity instance) {
    KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and provider-free, so a caller already holding a Factory can assign it directly. It
   * relies on viewModelFactory being accessible from this package, and a null argument is stored
   * as null.
   */
  public static void injectViewModelFactory(BookMarkedArticlesActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
