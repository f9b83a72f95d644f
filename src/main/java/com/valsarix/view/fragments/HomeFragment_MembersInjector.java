/*
 * Fills a HomeFragment's view-model factory and ConfigDao fields from two Dagger providers. Both
 * providers are captured at construction, through the constructor or create. injectMembers later
 * asks each provider for a value and routes it through the matching static setter, which assigns
 * the field directly.
 */
package com.valsarix.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.valsarix.database.dao.ConfigDao;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConfigDao> configDaoProvider;

  public HomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigDao> configDaoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configDaoProvider = configDaoProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ConfigDao> configDaoProvider) {
    return new HomeFragment_MembersInjector(viewModelFactoryProvider, configDaoProvider);
  }

  /**
   * The factory is assigned before the DAO. If a provider throws, the exception ends injection and
   * any field after it stays unset.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfigDao(instance, configDaoProvider.get());
  }

  public static void injectViewModelFactory(HomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConfigDao(HomeFragment instance, ConfigDao configDao) {
    instance.configDao = configDao;
  }
}
