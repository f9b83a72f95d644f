/*
 * Backs contributeHomeActivity by declaring the HomeActivity subcomponent and binding its factory
 * into the injector map under HomeActivity's class.
 */
package com.valsarix.di.module;

import dagger.android.AndroidInjector;
import com.garlero.activities.HomeActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.class)
public abstract class AllActivityModule_ContributeHomeActivity {
  private AllActivityModule_ContributeHomeActivity() {}

  /**
   * Binding the factory into the map lets one dispatching injector serve every registered
   * activity.
   */
  @Binds
  @ClassKey(HomeActivity.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  /**
   * Lists FragmentBuildersModule, so the fragment injectors are nested under HomeActivity's
   * injector.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
