/*
 * Fills the job and liveBlogRepository fields of a LiveBlogAllContentViewModel that already
 * exists. injectMembers pulls one value from each stored provider and hands it to the two static
 * setters, which the matching factory also calls directly after construction. The setters write
 * the fields in place, so those fields must stay reachable from this package, and a second call
 * simply overwrites the earlier values.
 */
package com.valsarix.viewmodel;

import kotlinx.coroutines.Job;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.valsarix.repository.LiveBlogAllDataRepository;

public final class LiveBlogAllContentViewModel_MembersInjector implements MembersInjector<LiveBlogAllContentViewModel> {
  private final Provider<Job> jobProvider;

  private final Provider<LiveBlogAllDataRepository> liveBlogRepositoryProvider;

  public LiveBlogAllContentViewModel_MembersInjector(Provider<Job> jobProvider,
      Provider<LiveBlogAllDataRepository> liveBlogRepositoryProvider) {
    this.jobProvider = jobProvider;
    this.liveBlogRepositoryProvider = liveBlogRepositoryProvider;
  }

  public static MembersInjector<LiveBlogAllContentViewModel> create(Provider<Job> jobProvider,
      Provider<LiveBlogAllDataRepository> liveBlogRepositoryProvider) {
    return new LiveBlogAllContentViewModel_MembersInjector(jobProvider, liveBlogRepositoryProvider);
  }

  @Override
  public void injectMembers(LiveBlogAllContentViewModel instance) {
    // Job is assigned before the repository, so if the repository provider throws, the instance is
    // left with only job set.
    injectJob(instance, jobProvider.get());
    injectLiveBlogRepository(instance, liveBlogRepositoryProvider.get());
  }

  public static void injectJob(LiveBlogAllContentViewModel instance, Job job) {
    instance.job = job;
  }

  public static void injectLiveBlogRepository(LiveBlogAllContentViewModel instance,
      LiveBlogAllDataRepository liveBlogRepository) {
    instance.liveBlogRepository = liveBlogRepository;
  }
}
