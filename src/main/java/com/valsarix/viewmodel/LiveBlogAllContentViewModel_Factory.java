/*
 * Builds LiveBlogAllContentViewModel objects for Dagger's Factory interface. get() calls
 * newInstance with the Application from its provider, then sets the job and liveBlogRepository
 * fields through the static setters of LiveBlogAllContentViewModel_MembersInjector. The
 * constructor and create only store the three providers, and get() reads them on each call. So
 * every call makes a new view model, while whether the Job or repository objects are shared
 * depends on those providers.
 */
package com.valsarix.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import kotlinx.coroutines.Job;
import javax.inject.Provider;
import com.valsarix.repository.LiveBlogAllDataRepository;

public final class LiveBlogAllContentViewModel_Factory implements Factory<LiveBlogAllContentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Job> jobProvider;

  private final Provider<LiveBlogAllDataRepository> liveBlogRepositoryProvider;

  public LiveBlogAllContentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Job> jobProvider,
      Provider<LiveBlogAllDataRepository> liveBlogRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.jobProvider = jobProvider;
    this.liveBlogRepositoryProvider = liveBlogRepositoryProvider;
  }

  @Override
  public LiveBlogAllContentViewModel get() {
    // The fields are set after the constructor returns, so the view model's constructor cannot
    // rely on job or liveBlogRepository.
    LiveBlogAllContentViewModel instance = newInstance(applicationProvider.get());
    LiveBlogAllContentViewModel_MembersInjector.injectJob(instance, jobProvider.get());
    LiveBlogAllContentViewModel_MembersInjector.injectLiveBlogRepository(instance, liveBlogRepositoryProvider.get());
    return instance;
  }

  public static LiveBlogAllContentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Job> jobProvider,
      Provider<LiveBlogAllDataRepository> liveBlogRepositoryProvider) {
    return new LiveBlogAllContentViewModel_Factory(applicationProvider, jobProvider, liveBlogRepositoryProvider);
  }

  public static LiveBlogAllContentViewModel newInstance(Application application) {
    return new LiveBlogAllContentViewModel(application);
  }
}
