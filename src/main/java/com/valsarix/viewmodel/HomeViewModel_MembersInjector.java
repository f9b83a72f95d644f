/*
 * Fills the job and homeRepository fields of an existing HomeViewModel. injectMembers fetches one
 * value from each provider and passes it to the matching static setter, and HomeViewModel_Factory
 * calls those setters directly right after construction.
 */
package com.valsarix.viewmodel;

import kotlinx.coroutines.Job;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.valsarix.repository.HomeRepository;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<Job> jobProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public HomeViewModel_MembersInjector(Provider<Job> jobProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.jobProvider = jobProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<HomeViewModel> create(Provider<Job> jobProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new HomeViewModel_MembersInjector(jobProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    injectJob(instance, jobProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  public static void injectJob(HomeViewModel instance, Job job) {
    instance.job = job;
  }

  /**
   * Writes the field directly with no null check, so homeRepository must stay visible to this
   * package.
   */
  public static void injectHomeRepository(HomeViewModel instance,
      HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}
