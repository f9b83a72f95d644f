/*
 * Creates SplashViewModel objects: each get() constructs a new one with the Application from
 * applicationProvider and then sets job and splashRepository through
 * SplashViewModel_MembersInjector. The constructor and the static create method only store the
 * three providers. Their values are therefore resolved lazily, once per get(), in the order
 * application, job, repository.
 */
package com.valsarix.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import kotlinx.coroutines.Job;
import javax.inject.Provider;
import com.valsarix.repository.SplashRepository;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Job> jobProvider;

  private final Provider<SplashRepository> splashRepositoryProvider;

  public SplashViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Job> jobProvider, Provider<SplashRepository> splashRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.jobProvider = jobProvider;
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    SplashViewModel instance = newInstance(applicationProvider.get());
    SplashViewModel_MembersInjector.injectJob(instance, jobProvider.get());
    SplashViewModel_MembersInjector.injectSplashRepository(instance, splashRepositoryProvider.get());
    return instance;
  }

  public static SplashViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Job> jobProvider, Provider<SplashRepository> splashRepositoryProvider) {
    return new SplashViewModel_Factory(applicationProvider, jobProvider, splashRepositoryProvider);
  }

  /**
   * Static, so it can be called without a factory object; it supplies only the Application, and
   * the caller must set job and splashRepository afterwards, as get() does.
   */
  public static SplashViewModel newInstance(Application application) {
    return new SplashViewModel(application);
  }
}
