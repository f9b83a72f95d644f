/*
 * Builds HomeActivityViewModel objects for Dagger purely through constructor injection: get()
 * takes one HomeActivityRepository from its provider and passes it to the constructor via
 * newInstance. Unlike the other view model factories here, it needs no Application, no job and no
 * members injector.
 */
package com.valsarix.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.valsarix.repository.HomeActivityRepository;

public final class HomeActivityViewModel_Factory implements Factory<HomeActivityViewModel> {
  private final Provider<HomeActivityRepository> homeActivityRepositoryProvider;

  public HomeActivityViewModel_Factory(
      Provider<HomeActivityRepository> homeActivityRepositoryProvider) {
    this.homeActivityRepositoryProvider = homeActivityRepositoryProvider;
  }

  @Override
  public HomeActivityViewModel get() {
    return newInstance(homeActivityRepositoryProvider.get());
  }

  public static HomeActivityViewModel_Factory create(
      Provider<HomeActivityRepository> homeActivityRepositoryProvider) {
    return new HomeActivityViewModel_Factory(homeActivityRepositoryProvider);
  }

  public static HomeActivityViewModel newInstance(HomeActivityRepository homeActivityRepository) {
    return new HomeActivityViewModel(homeActivityRepository);
  }
}
