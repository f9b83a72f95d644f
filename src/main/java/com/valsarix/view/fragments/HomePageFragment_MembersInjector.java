/*
 * Injects the view-model factory into a HomePageFragment. The injector keeps a Dagger provider
 * passed to its constructor or to create. Each injectMembers call takes one factory from that
 * provider and assigns it to the fragment's field through the static setter, which other code may
 * also call directly.
 */
package com.valsarix.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomePageFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomePageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomePageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HomePageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
