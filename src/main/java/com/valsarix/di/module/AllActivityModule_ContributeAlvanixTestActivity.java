/*
 * Backs contributeAlvanixTestActivity: it declares a subcomponent that injects
 * AlvanixTestActivity's fields and puts that subcomponent's factory into the class-keyed injector
 * map.
 */
package com.valsarix.di.module;

import dagger.android.AndroidInjector;
import com.test.ui.AlvanixTestActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivityModule_ContributeAlvanixTestActivity.AlvanixTestActivitySubcomponent.class)
public abstract class AllActivityModule_ContributeAlvanixTestActivity {
  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private AllActivityModule_ContributeAlvanixTestActivity() {}

  @Binds
  @ClassKey(AlvanixTestActivity.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlvanixTestActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so only the parent component's bindings are visible here.
   */
  @Subcomponent
  public interface AlvanixTestActivitySubcomponent extends AndroidInjector<AlvanixTestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlvanixTestActivity> {}
  }
}
