/*
 * Sets a GalleryViewMoreFragment's view-model factory field from a Dagger provider. The
 * constructor or create keeps the provider. Each injectMembers call fetches one factory from it
 * and passes it to the static setter. The setter assigns the field directly, so that field cannot
 * be private.
 */
package com.valsarix.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GalleryViewMoreFragment_MembersInjector implements MembersInjector<GalleryViewMoreFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GalleryViewMoreFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GalleryViewMoreFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GalleryViewMoreFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GalleryViewMoreFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GalleryViewMoreFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
