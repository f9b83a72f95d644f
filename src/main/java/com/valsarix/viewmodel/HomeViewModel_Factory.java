/*
 * Builds HomeViewModel objects for Dagger. get() constructs the view model from the provided
 * Application, then sets its job and homeRepository fields through HomeViewModel_MembersInjector;
 * the repository here is a HomeRepository, not the HomeActivityRepository used by the home
 * activity view models.
 */
package com.valsarix.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import kotlinx.coroutines.Job;
import javax.inject.Provider;
import com.valsarix.repository.HomeRepository;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Job> jobProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Job> jobProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.jobProvider = jobProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    HomeViewModel instance = newInstance(applicationProvider.get());
    // Runs after the constructor returns, so the HomeViewModel constructor cannot rely on job or
    // homeRepository.
    HomeViewModel_MembersInjector.injectJob(instance, jobProvider.get());
    HomeViewModel_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Job> jobProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new HomeViewModel_Factory(applicationProvider, jobProvider, homeRepositoryProvider);
  }

  public static HomeViewModel newInstance(Application application) {
    return new HomeViewModel(application);
  }
}
