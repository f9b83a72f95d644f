/*
 * Fills the job and homeRepository fields of an existing HomeActivityViewModelForAdCode.
 * injectMembers takes one value from each provider and passes it to the matching static setter,
 * which HomeActivityViewModelForAdCode_Factory also calls right after construction.
 */
package com.valsarix.viewmodel;

import kotlinx.coroutines.Job;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.valsarix.repository.HomeActivityRepository;

public final class HomeActivityViewModelForAdCode_MembersInjector implements MembersInjector<HomeActivityViewModelForAdCode> {
  private final Provider<Job> jobProvider;

  private final Provider<HomeActivityRepository> homeRepositoryProvider;

  public HomeActivityViewModelForAdCode_MembersInjector(Provider<Job> jobProvider,
      Provider<HomeActivityRepository> homeRepositoryProvider) {
    this.jobProvider = jobProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<HomeActivityViewModelForAdCode> create(
      Provider<Job> jobProvider, Provider<HomeActivityRepository> homeRepositoryProvider) {
    return new HomeActivityViewModelForAdCode_MembersInjector(jobProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeActivityViewModelForAdCode instance) {
    // The job is set before the repository; both come fresh from the providers on each call, so
    // injecting twice overwrites both fields.
    injectJob(instance, jobProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  public static void injectJob(HomeActivityViewModelForAdCode instance, Job job) {
    instance.job = job;
  }

  public static void injectHomeRepository(HomeActivityViewModelForAdCode instance,
      HomeActivityRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}
