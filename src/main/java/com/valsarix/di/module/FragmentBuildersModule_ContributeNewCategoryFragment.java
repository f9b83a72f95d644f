/*
 * Backs contributeNewCategoryFragment by declaring NewCategoryFragment's subcomponent and
 * registering its factory under that class.
 */
package com.valsarix.di.module;

import dagger.android.AndroidInjector;
import com.valsarix.view.fragments.NewCategoryFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeNewCategoryFragment.NewCategoryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNewCategoryFragment {
  private FragmentBuildersModule_ContributeNewCategoryFragment() {}

  /**
   * Lookup matches the instance's own class, so NewCategoryFragmentWebviewType has a separate
   * entry rather than sharing this one.
   */
  @Binds
  @ClassKey(NewCategoryFragment.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewCategoryFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent has no extra modules and relies on its parent's bindings.
   */
  @Subcomponent
  public interface NewCategoryFragmentSubcomponent extends AndroidInjector<NewCategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewCategoryFragment> {}
  }
}
