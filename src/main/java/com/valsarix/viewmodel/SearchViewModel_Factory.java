/*
 * Produces SearchViewModel instances on request. get() builds one from the Application supplied by
 * its provider, then assigns its job and searchRepository fields through
 * SearchViewModel_MembersInjector's static setters. create and the constructor only keep the
 * providers; nothing is fetched from them until get() runs, and each run fetches all three again.
 */
package com.valsarix.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import kotlinx.coroutines.Job;
import javax.inject.Provider;
import com.valsarix.repository.SearchRepository;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Job> jobProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Job> jobProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.jobProvider = jobProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // newInstance takes only the Application, so the two field dependencies are attached
    // afterwards and are unset while the SearchViewModel constructor runs.
    SearchViewModel instance = newInstance(applicationProvider.get());
    SearchViewModel_MembersInjector.injectJob(instance, jobProvider.get());
    SearchViewModel_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
    return instance;
  }

  public static SearchViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Job> jobProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchViewModel_Factory(applicationProvider, jobProvider, searchRepositoryProvider);
  }

  public static SearchViewModel newInstance(Application application) {
    return new SearchViewModel(application);
  }
}
