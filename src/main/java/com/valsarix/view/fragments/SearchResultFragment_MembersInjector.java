/*
 * Supplies a SearchResultFragment's view-model factory from a Dagger provider. The provider is
 * stored when the injector is built through the constructor or create. Each injectMembers call
 * gets a factory from it and passes it to the static setter, which assigns the fragment's field
 * directly and can also be used on its own.
 */
package com.valsarix.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchResultFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchResultFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SearchResultFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
