/*
 * Supplies a ConfigDao by taking an AlvanixDatabase from its provider and asking the module for
 * that database's configDao. The database provider must therefore resolve before a DAO can be
 * produced.
 */
package com.garlero.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.valsarix.database.AlvanixDatabase;
import com.valsarix.database.dao.ConfigDao;

public final class UtilAbstractModule_ProvideConfigDaoFactory implements Factory<ConfigDao> {
  private final UtilAbstractModule module;

  private final Provider<AlvanixDatabase> dbProvider;

  public UtilAbstractModule_ProvideConfigDaoFactory(UtilAbstractModule module,
      Provider<AlvanixDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ConfigDao get() {
    // The database is requested from dbProvider on every get call and handed straight to the
    // module method.
    return provideConfigDao(module, dbProvider.get());
  }

  public static UtilAbstractModule_ProvideConfigDaoFactory create(UtilAbstractModule module,
      Provider<AlvanixDatabase> dbProvider) {
    return new UtilAbstractModule_ProvideConfigDaoFactory(module, dbProvider);
  }

  public static ConfigDao provideConfigDao(UtilAbstractModule instance, AlvanixDatabase db) {
    // A null DAO from the module is rejected here with a NullPointerException carrying this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideConfigDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
