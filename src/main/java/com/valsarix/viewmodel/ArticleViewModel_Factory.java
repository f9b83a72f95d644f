/*
 * Builds ArticleViewModel objects for Dagger by combining constructor and field injection: get()
 * creates the instance from the Application, then fills its job and article repository through the
 * static setters of ArticleViewModel_MembersInjector.
 */
package com.valsarix.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import kotlinx.coroutines.Job;
import javax.inject.Provider;
import com.valsarix.repository.ArticleRepository;

public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Job> jobProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  public ArticleViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Job> jobProvider, Provider<ArticleRepository> articleRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.jobProvider = jobProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public ArticleViewModel get() {
    ArticleViewModel instance = newInstance(applicationProvider.get());
    // Field values are set only after the constructor returns, so the ArticleViewModel constructor
    // cannot rely on job or articleRepository.
    ArticleViewModel_MembersInjector.injectJob(instance, jobProvider.get());
    ArticleViewModel_MembersInjector.injectArticleRepository(instance, articleRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; each get() asks every provider again, so whether the same Job or
   * repository is reused depends on how those providers are scoped.
   */
  public static ArticleViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Job> jobProvider, Provider<ArticleRepository> articleRepositoryProvider) {
    return new ArticleViewModel_Factory(applicationProvider, jobProvider, articleRepositoryProvider);
  }

  public static ArticleViewModel newInstance(Application application) {
    return new ArticleViewModel(application);
  }
}
