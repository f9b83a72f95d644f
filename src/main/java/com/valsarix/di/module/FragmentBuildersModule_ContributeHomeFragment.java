/*
 * Backs contributeHomeFragment by registering the HomeFragment subcomponent factory under
 * HomeFragment's class in the injector map.
 */
package com.valsarix.di.module;

import dagger.android.AndroidInjector;
import com.valsarix.view.fragments.HomeFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHomeFragment {
  /**
   * Never instantiated, since the module declares only abstract bindings.
   */
  private FragmentBuildersModule_ContributeHomeFragment() {}

  @Binds
  @ClassKey(HomeFragment.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  /**
   * It inherits the bindings of whichever activity subcomponent includes FragmentBuildersModule.
   */
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
