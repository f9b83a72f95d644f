/*
 * Builds BookMarksViewModel objects for Dagger: get() constructs the view model from the provided
 * Application, then sets its job through BookMarksViewModel_MembersInjector, which getJob and
 * onCleared depend on.
 */
package com.valsarix.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import kotlinx.coroutines.Job;
import javax.inject.Provider;

public final class BookMarksViewModel_Factory implements Factory<BookMarksViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Job> jobProvider;

  public BookMarksViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Job> jobProvider) {
    this.applicationProvider = applicationProvider;
    this.jobProvider = jobProvider;
  }

  @Override
  public BookMarksViewModel get() {
    BookMarksViewModel instance = newInstance(applicationProvider.get());
    // The job is set after construction, so getJob would throw if the BookMarksViewModel
    // constructor called it.
    BookMarksViewModel_MembersInjector.injectJob(instance, jobProvider.get());
    return instance;
  }

  public static BookMarksViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Job> jobProvider) {
    return new BookMarksViewModel_Factory(applicationProvider, jobProvider);
  }

  public static BookMarksViewModel newInstance(Application application) {
    return new BookMarksViewModel(application);
  }
}
