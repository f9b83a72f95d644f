/*
 * Assigns the Job and SearchRepository dependencies to a SearchViewModel that already exists.
 * injectMembers takes one value from each provider and passes it to injectJob and
 * injectSearchRepository, the same static setters SearchViewModel_Factory uses right after
 * construction.
 */
package com.valsarix.viewmodel;

import kotlinx.coroutines.Job;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.valsarix.repository.SearchRepository;

public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<Job> jobProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchViewModel_MembersInjector(Provider<Job> jobProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.jobProvider = jobProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  public static MembersInjector<SearchViewModel> create(Provider<Job> jobProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchViewModel_MembersInjector(jobProvider, searchRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    injectJob(instance, jobProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
  }

  public static void injectJob(SearchViewModel instance, Job job) {
    instance.job = job;
  }

  /**
   * The field is written with no null check, so a null from the provider is stored as it is, and
   * repeated calls replace the earlier repository.
   */
  public static void injectSearchRepository(SearchViewModel instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }
}
