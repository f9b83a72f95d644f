/*
 * Dagger factory that builds an ArticleRepository around a Retrofit API service. create stores the
 * provider, and get resolves the service from it and hands it to newInstance, which calls the
 * constructor directly.
 */
package com.valsarix.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.garlero.network.RetrofitApiServiceInterface;

public final class ArticleRepository_Factory implements Factory<ArticleRepository> {
  private final Provider<RetrofitApiServiceInterface> retrofitServiceProvider;

  public ArticleRepository_Factory(Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public ArticleRepository get() {
    // Queries the provider on every call and caches nothing, so each get yields a separate
    // repository.
    return newInstance(retrofitServiceProvider.get());
  }

  public static ArticleRepository_Factory create(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    return new ArticleRepository_Factory(retrofitServiceProvider);
  }

  public static ArticleRepository newInstance(RetrofitApiServiceInterface retrofitService) {
    return new ArticleRepository(retrofitService);
  }
}
