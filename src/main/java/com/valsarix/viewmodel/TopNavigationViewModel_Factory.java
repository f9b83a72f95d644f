/*
 * Supplies TopNavigationViewModel instances. get() constructs one from the Application provided,
 * then injects its job and topNavigationMenuRepository fields with the static setters from
 * TopNavigationViewModel_MembersInjector. The providers are held unchanged from the constructor or
 * create and are queried on every get(). Each call therefore yields a new view model, while
 * whether the injected Job and repository are shared objects is up to those providers.
 */
package com.valsarix.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import kotlinx.coroutines.Job;
import javax.inject.Provider;
import com.valsarix.repository.TopNavigationMenuRepository;

public final class TopNavigationViewModel_Factory implements Factory<TopNavigationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Job> jobProvider;

  private final Provider<TopNavigationMenuRepository> topNavigationMenuRepositoryProvider;

  public TopNavigationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Job> jobProvider,
      Provider<TopNavigationMenuRepository> topNavigationMenuRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.jobProvider = jobProvider;
    this.topNavigationMenuRepositoryProvider = topNavigationMenuRepositoryProvider;
  }

  @Override
  public TopNavigationViewModel get() {
    // The application is fetched first; if applicationProvider.get() throws, neither field
    // provider is consulted and no instance is returned.
    TopNavigationViewModel instance = newInstance(applicationProvider.get());
    TopNavigationViewModel_MembersInjector.injectJob(instance, jobProvider.get());
    TopNavigationViewModel_MembersInjector.injectTopNavigationMenuRepository(instance, topNavigationMenuRepositoryProvider.get());
    return instance;
  }

  public static TopNavigationViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Job> jobProvider,
      Provider<TopNavigationMenuRepository> topNavigationMenuRepositoryProvider) {
    return new TopNavigationViewModel_Factory(applicationProvider, jobProvider, topNavigationMenuRepositoryProvider);
  }

  public static TopNavigationViewModel newInstance(Application application) {
    return new TopNavigationViewModel(application);
  }
}
