/*
 * Fills the job and articleRepository fields of an existing ArticleViewModel. injectMembers reads
 * one value from each provider and hands it to the matching static setter;
 * ArticleViewModel_Factory calls those same static setters directly, so both paths write the
 * fields the same way.
 */
package com.valsarix.viewmodel;

import kotlinx.coroutines.Job;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.valsarix.repository.ArticleRepository;

public final class ArticleViewModel_MembersInjector implements MembersInjector<ArticleViewModel> {
  private final Provider<Job> jobProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  public ArticleViewModel_MembersInjector(Provider<Job> jobProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    this.jobProvider = jobProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  public static MembersInjector<ArticleViewModel> create(Provider<Job> jobProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new ArticleViewModel_MembersInjector(jobProvider, articleRepositoryProvider);
  }

  @Override
  public void injectMembers(ArticleViewModel instance) {
    injectJob(instance, jobProvider.get());
    injectArticleRepository(instance, articleRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null Job from the provider is stored as is.
   */
  public static void injectJob(ArticleViewModel instance, Job job) {
    instance.job = job;
  }

  public static void injectArticleRepository(ArticleViewModel instance,
      ArticleRepository articleRepository) {
    instance.articleRepository = articleRepository;
  }
}
