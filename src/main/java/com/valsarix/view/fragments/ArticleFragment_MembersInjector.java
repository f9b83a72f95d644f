/*
 * Fills an ArticleFragment's two injectable fields, the view-model factory and the database, from
 * Dagger providers. The constructor or create stores the providers. injectMembers later pulls one
 * value from each provider and passes it to the matching static setter, which writes the field
 * directly. The static setters can also be called on their own to set just one field.
 */
package com.valsarix.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.valsarix.database.AlvanixDatabase;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AlvanixDatabase> alvanixDatabaseProvider;

  public ArticleFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AlvanixDatabase> alvanixDatabaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.alvanixDatabaseProvider = alvanixDatabaseProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AlvanixDatabase> alvanixDatabaseProvider) {
    return new ArticleFragment_MembersInjector(viewModelFactoryProvider, alvanixDatabaseProvider);
  }

  /**
   * The factory is set before the database. Each call asks the providers again, so whether the
   * same objects come back depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(ArticleFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAlvanixDatabase(instance, alvanixDatabaseProvider.get());
  }

  public static void injectViewModelFactory(ArticleFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAlvanixDatabase(ArticleFragment instance, AlvanixDatabase alvanixDatabase) {
    instance.alvanixDatabase = alvanixDatabase;
  }
}
