/*
 * Fills the job and videoDetailsRepository fields of an existing DetailedVideoPlayerViewModel.
 * injectMembers takes one value from each provider and hands it to the matching static setter;
 * DetailedVideoPlayerViewModel_Factory reuses those setters after calling the constructor, so both
 * creation paths assign the fields the same way.
 */
package com.valsarix.viewmodel;

import kotlinx.coroutines.Job;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.valsarix.repository.VideoDetailsRepository;

public final class DetailedVideoPlayerViewModel_MembersInjector implements MembersInjector<DetailedVideoPlayerViewModel> {
  private final Provider<Job> jobProvider;

  private final Provider<VideoDetailsRepository> videoDetailsRepositoryProvider;

  public DetailedVideoPlayerViewModel_MembersInjector(Provider<Job> jobProvider,
      Provider<VideoDetailsRepository> videoDetailsRepositoryProvider) {
    this.jobProvider = jobProvider;
    this.videoDetailsRepositoryProvider = videoDetailsRepositoryProvider;
  }

  public static MembersInjector<DetailedVideoPlayerViewModel> create(Provider<Job> jobProvider,
      Provider<VideoDetailsRepository> videoDetailsRepositoryProvider) {
    return new DetailedVideoPlayerViewModel_MembersInjector(jobProvider, videoDetailsRepositoryProvider);
  }

  @Override
  public void injectMembers(DetailedVideoPlayerViewModel instance) {
    injectJob(instance, jobProvider.get());
    injectVideoDetailsRepository(instance, videoDetailsRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so job must stay non-private in DetailedVideoPlayerViewModel for
   * this class to compile.
   */
  public static void injectJob(DetailedVideoPlayerViewModel instance, Job job) {
    instance.job = job;
  }

  public static void injectVideoDetailsRepository(DetailedVideoPlayerViewModel instance,
      VideoDetailsRepository videoDetailsRepository) {
    instance.videoDetailsRepository = videoDetailsRepository;
  }
}
