/*
 * Sets the job field of an existing AppConfigImplementation, either from its provider through
 * injectMembers or directly through the static injectJob that the factory calls.
 */
package com.valsarix.config;

import dagger.MembersInjector;
import kotlinx.coroutines.Job;
import javax.inject.Provider;

public final class AppConfigImplementation_MembersInjector implements MembersInjector<AppConfigImplementation> {
  private final Provider<Job> jobProvider;

  public AppConfigImplementation_MembersInjector(Provider<Job> jobProvider) {
    this.jobProvider = jobProvider;
  }

  public static MembersInjector<AppConfigImplementation> create(Provider<Job> jobProvider) {
    return new AppConfigImplementation_MembersInjector(jobProvider);
  }

  @Override
  public void injectMembers(AppConfigImplementation instance) {
    injectJob(instance, jobProvider.get());
  }

  public static void injectJob(AppConfigImplementation instance, Job job) {
    // Writes the field directly, so job has to be visible from this package.
    instance.job = job;
  }
}
