/*
 * Builds HomeActivityViewModelForAdCode objects for Dagger. get() constructs the view model from
 * the provided Application, then writes its job and homeRepository fields through
 * HomeActivityViewModelForAdCode_MembersInjector. The repository comes from a
 * HomeActivityRepository provider, the same type that HomeActivityViewModel_Factory passes to its
 * constructor instead.
 */
package com.valsarix.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import kotlinx.coroutines.Job;
import javax.inject.Provider;
import com.valsarix.repository.HomeActivityRepository;

public final class HomeActivityViewModelForAdCode_Factory implements Factory<HomeActivityViewModelForAdCode> {
  private final Provider<Application> applicationProvider;

  private final Provider<Job> jobProvider;

  private final Provider<HomeActivityRepository> homeRepositoryProvider;

  public HomeActivityViewModelForAdCode_Factory(Provider<Application> applicationProvider,
      Provider<Job> jobProvider, Provider<HomeActivityRepository> homeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.jobProvider = jobProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeActivityViewModelForAdCode get() {
    HomeActivityViewModelForAdCode instance = newInstance(applicationProvider.get());
    // Field values arrive only after construction, so the constructor cannot use job or
    // homeRepository.
    HomeActivityViewModelForAdCode_MembersInjector.injectJob(instance, jobProvider.get());
    HomeActivityViewModelForAdCode_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  /**
   * Fetches nothing yet; every get() call draws new values from the three providers.
   */
  public static HomeActivityViewModelForAdCode_Factory create(
      Provider<Application> applicationProvider, Provider<Job> jobProvider,
      Provider<HomeActivityRepository> homeRepositoryProvider) {
    return new HomeActivityViewModelForAdCode_Factory(applicationProvider, jobProvider, homeRepositoryProvider);
  }

  public static HomeActivityViewModelForAdCode newInstance(Application application) {
    return new HomeActivityViewModelForAdCode(application);
  }
}
