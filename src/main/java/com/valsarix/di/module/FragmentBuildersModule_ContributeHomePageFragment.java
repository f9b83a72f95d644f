/*
 * Backs contributeHomePageFragment: it declares HomePageFragment's subcomponent and places its
 * factory in the class-keyed injector map.
 */
package com.valsarix.di.module;

import dagger.android.AndroidInjector;
import com.valsarix.view.fragments.HomePageFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeHomePageFragment.HomePageFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHomePageFragment {
  private FragmentBuildersModule_ContributeHomePageFragment() {}

  @Binds
  @ClassKey(HomePageFragment.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomePageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HomePageFragmentSubcomponent extends AndroidInjector<HomePageFragment> {
    /**
     * create takes the fragment instance and returns the injector for its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomePageFragment> {}
  }
}
