/*
 * Backs contributeSplashActivity by declaring SplashActivity's subcomponent and registering its
 * factory under SplashActivity's class key.
 */
package com.valsarix.di.module;

import com.ixraro.prelaunch.SplashActivity;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.class)
public abstract class AllActivityModule_ContributeSplashActivity {
  private AllActivityModule_ContributeSplashActivity() {}

  @Binds
  @ClassKey(SplashActivity.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  /**
   * This subcomponent has no modules, so SplashActivity sees only parent bindings.
   */
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
