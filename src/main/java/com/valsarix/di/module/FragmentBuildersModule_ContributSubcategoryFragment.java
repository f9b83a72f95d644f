/*
 * Backs contributSubcategoryFragment: it declares a subcomponent that injects SubcategoryFragment
 * and registers its factory under SubcategoryFragment's class.
 */
package com.valsarix.di.module;

import dagger.android.AndroidInjector;
import com.valsarix.view.fragments.SubcategoryFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributSubcategoryFragment.SubcategoryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributSubcategoryFragment {
  private FragmentBuildersModule_ContributSubcategoryFragment() {}

  /**
   * Because this lives inside an activity subcomponent, the map entry belongs to that activity's
   * injector map.
   */
  @Binds
  @ClassKey(SubcategoryFragment.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubcategoryFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the fragment sees the host activity's and the app's bindings only.
   */
  @Subcomponent
  public interface SubcategoryFragmentSubcomponent extends AndroidInjector<SubcategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubcategoryFragment> {}
  }
}
