/*
 * Sets the job and topNavigationMenuRepository fields on a TopNavigationViewModel that already
 * exists. injectMembers takes one value per provider and passes it to the two static setters.
 * TopNavigationViewModel_Factory uses the same setters right after it calls the constructor, so
 * both paths fill the fields the same way.
 */
package com.valsarix.viewmodel;

import kotlinx.coroutines.Job;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.valsarix.repository.TopNavigationMenuRepository;

public final class TopNavigationViewModel_MembersInjector implements MembersInjector<TopNavigationViewModel> {
  private final Provider<Job> jobProvider;

  private final Provider<TopNavigationMenuRepository> topNavigationMenuRepositoryProvider;

  public TopNavigationViewModel_MembersInjector(Provider<Job> jobProvider,
      Provider<TopNavigationMenuRepository> topNavigationMenuRepositoryProvider) {
    this.jobProvider = jobProvider;
    this.topNavigationMenuRepositoryProvider = topNavigationMenuRepositoryProvider;
  }

  public static MembersInjector<TopNavigationViewModel> create(
      Provider<Job> jobProvider,
      Provider<TopNavigationMenuRepository> topNavigationMenuRepositoryProvider) {
    return new TopNavigationViewModel_MembersInjector(jobProvider, topNavigationMenuRepositoryProvider);
  }

  @Override
  public void injectMembers(TopNavigationViewModel instance) {
    injectJob(instance, jobProvider.get());
    injectTopNavigationMenuRepository(instance, topNavigationMenuRepositoryProvider.get());
  }

  public static void injectJob(TopNavigationViewModel instance, Job job) {
    instance.job = job;
  }

  /**
   * This is a plain field write: the last value assigned wins, and no method on the view model
   * runs when its repository is replaced.
   */
  public static void injectTopNavigationMenuRepository(TopNavigationViewModel instance,
      TopNavigationMenuRepository topNavigationMenuRepository) {
    instance.topNavigationMenuRepository = topNavigationMenuRepository;
  }
}
