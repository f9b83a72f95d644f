/*
 * Fills a NewCategoryFragment's view-model factory and ConfigDao fields from two Dagger providers.
 * The constructor or create stores the providers. injectMembers requests one value from each
 * provider and hands it to the matching static setter, which writes the fragment's field directly.
 * Because of that direct write, neither field can be private.
 */
package com.valsarix.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.valsarix.database.dao.ConfigDao;

public final class NewCategoryFragment_MembersInjector implements MembersInjector<NewCategoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConfigDao> configDaoProvider;

  public NewCategoryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigDao> configDaoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configDaoProvider = configDaoProvider;
  }

  public static MembersInjector<NewCategoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ConfigDao> configDaoProvider) {
    return new NewCategoryFragment_MembersInjector(viewModelFactoryProvider, configDaoProvider);
  }

  /**
   * The order is factory, then DAO. An exception from the factory provider propagates and leaves
   * the DAO field unassigned.
   */
  @Override
  public void injectMembers(NewCategoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfigDao(instance, configDaoProvider.get());
  }

  public static void injectViewModelFactory(NewCategoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConfigDao(NewCategoryFragment instance, ConfigDao configDao) {
    instance.configDao = configDao;
  }
}
