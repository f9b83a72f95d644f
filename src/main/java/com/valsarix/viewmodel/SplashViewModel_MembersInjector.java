/*
 * Injects the Job and SplashRepository into a SplashViewModel after it exists. injectMembers reads
 * each provider once and routes the values through the two static setters, which
 * SplashViewModel_Factory also calls directly. The setters write the view model's fields rather
 * than calling any method on it, so renaming those fields or making them private breaks this
 * class.
 */
package com.valsarix.viewmodel;

import kotlinx.coroutines.Job;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.valsarix.repository.SplashRepository;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<Job> jobProvider;

  private final Provider<SplashRepository> splashRepositoryProvider;

  public SplashViewModel_MembersInjector(Provider<Job> jobProvider,
      Provider<SplashRepository> splashRepositoryProvider) {
    this.jobProvider = jobProvider;
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  public static MembersInjector<SplashViewModel> create(Provider<Job> jobProvider,
      Provider<SplashRepository> splashRepositoryProvider) {
    return new SplashViewModel_MembersInjector(jobProvider, splashRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    injectJob(instance, jobProvider.get());
    injectSplashRepository(instance, splashRepositoryProvider.get());
  }

  /**
   * The value is assigned as given; a null job is stored without complaint.
   */
  public static void injectJob(SplashViewModel instance, Job job) {
    instance.job = job;
  }

  public static void injectSplashRepository(SplashViewModel instance,
      SplashRepository splashRepository) {
    instance.splashRepository = splashRepository;
  }
}
