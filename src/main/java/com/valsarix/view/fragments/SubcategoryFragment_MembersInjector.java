/*
 * Injects the view-model factory into a SubcategoryFragment. A Dagger provider is kept from the
 * constructor or create. injectMembers draws one factory from that provider per call and hands it
 * to the static setter. The setter writes the fragment's field directly, so the field must be
 * visible within this package.
 */
package com.valsarix.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubcategoryFragment_MembersInjector implements MembersInjector<SubcategoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SubcategoryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubcategoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SubcategoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubcategoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SubcategoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
