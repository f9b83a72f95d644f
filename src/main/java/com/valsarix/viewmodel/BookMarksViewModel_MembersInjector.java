/*
 * Sets the job field of an existing BookMarksViewModel from a Job provider; injectMembers fetches
 * one Job per call, and the static injectJob is also called directly by
 * BookMarksViewModel_Factory.
 */
package com.valsarix.viewmodel;

import kotlinx.coroutines.Job;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BookMarksViewModel_MembersInjector implements MembersInjector<BookMarksViewModel> {
  private final Provider<Job> jobProvider;

  public BookMarksViewModel_MembersInjector(Provider<Job> jobProvider) {
    this.jobProvider = jobProvider;
  }

  public static MembersInjector<BookMarksViewModel> create(Provider<Job> jobProvider) {
    return new BookMarksViewModel_MembersInjector(jobProvider);
  }

  @Override
  public void injectMembers(BookMarksViewModel instance) {
    injectJob(instance, jobProvider.get());
  }

  public static void injectJob(BookMarksViewModel instance, Job job) {
    instance.job = job;
  }
}
