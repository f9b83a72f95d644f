/*
 * Builds DetailedVideoPlayerViewModel objects for Dagger. get() constructs the view model from the
 * provided Application, then sets its job and video details repository through
 * DetailedVideoPlayerViewModel_MembersInjector, so in get() constructor injection always comes
 * before field injection.
 */
package com.valsarix.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import kotlinx.coroutines.Job;
import javax.inject.Provider;
import com.valsarix.repository.VideoDetailsRepository;

public final class DetailedVideoPlayerViewModel_Factory implements Factory<DetailedVideoPlayerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Job> jobProvider;

  private final Provider<VideoDetailsRepository> videoDetailsRepositoryProvider;

  public DetailedVideoPlayerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Job> jobProvider,
      Provider<VideoDetailsRepository> videoDetailsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.jobProvider = jobProvider;
    this.videoDetailsRepositoryProvider = videoDetailsRepositoryProvider;
  }

  @Override
  public DetailedVideoPlayerViewModel get() {
    DetailedVideoPlayerViewModel instance = newInstance(applicationProvider.get());
    // The constructor only receives the Application; job and videoDetailsRepository are written
    // afterwards and cannot be used inside the constructor.
    DetailedVideoPlayerViewModel_MembersInjector.injectJob(instance, jobProvider.get());
    DetailedVideoPlayerViewModel_MembersInjector.injectVideoDetailsRepository(instance, videoDetailsRepositoryProvider.get());
    return instance;
  }

  public static DetailedVideoPlayerViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Job> jobProvider,
      Provider<VideoDetailsRepository> videoDetailsRepositoryProvider) {
    return new DetailedVideoPlayerViewModel_Factory(applicationProvider, jobProvider, videoDetailsRepositoryProvider);
  }

  /**
   * Static so callers can build the view model with just an Application, leaving job and
   * repository for the caller to set through the members injector.
   */
  public static DetailedVideoPlayerViewModel newInstance(Application application) {
    return new DetailedVideoPlayerViewModel(application);
  }
}
