/*
 * Backs contributeNotificationCenter: it declares a subcomponent for NotificationCenterActivity
 * and adds that subcomponent's factory to the class-keyed injector map.
 */
package com.valsarix.di.module;

import dagger.android.AndroidInjector;
import com.valsarix.notificationcenter.ui.NotificationCenterActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivityModule_ContributeNotificationCenter.NotificationCenterActivitySubcomponent.class)
public abstract class AllActivityModule_ContributeNotificationCenter {
  private AllActivityModule_ContributeNotificationCenter() {}

  /**
   * Binds the subcomponent's factory rather than the subcomponent, because an injector is built
   * per activity instance on demand.
   */
  @Binds
  @ClassKey(NotificationCenterActivity.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationCenterActivitySubcomponent.Factory builder);

  /**
   * FragmentBuildersModule is included, so fragments hosted here can obtain their injectors
   * through this subcomponent.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface NotificationCenterActivitySubcomponent extends AndroidInjector<NotificationCenterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationCenterActivity> {}
  }
}
