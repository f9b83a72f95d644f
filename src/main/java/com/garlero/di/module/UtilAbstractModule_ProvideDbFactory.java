/*
 * Supplies AlvanixDatabase by taking an Application from its provider and passing it to the
 * module's provideDb method. That method obtains the database through the companion's getInstance.
 */
package com.garlero.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.valsarix.database.AlvanixDatabase;

public final class UtilAbstractModule_ProvideDbFactory implements Factory<AlvanixDatabase> {
  private final UtilAbstractModule module;

  private final Provider<Application> appProvider;

  public UtilAbstractModule_ProvideDbFactory(UtilAbstractModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AlvanixDatabase get() {
    // The Application is fetched from appProvider on every get call and then passed to the module.
    return provideDb(module, appProvider.get());
  }

  public static UtilAbstractModule_ProvideDbFactory create(UtilAbstractModule module,
      Provider<Application> appProvider) {
    return new UtilAbstractModule_ProvideDbFactory(module, appProvider);
  }

  public static AlvanixDatabase provideDb(UtilAbstractModule instance, Application app) {
    // A null database from the module throws a NullPointerException with this message, so code
    // that depends on the database, such as the ConfigDao factory, never receives null.
    return Preconditions.checkNotNull(instance.provideDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
