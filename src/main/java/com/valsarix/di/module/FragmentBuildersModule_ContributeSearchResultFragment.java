/*
 * Backs contributeSearchResultFragment: it declares a subcomponent that injects
 * SearchResultFragment and registers its factory under SearchResultFragment's class.
 */
package com.valsarix.di.module;

import dagger.android.AndroidInjector;
import com.valsarix.view.fragments.SearchResultFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSearchResultFragment {
  private FragmentBuildersModule_ContributeSearchResultFragment() {}

  /**
   * Putting the factory into the map lets the host's dispatching injector find it by class at
   * injection time.
   */
  @Binds
  @ClassKey(SearchResultFragment.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchResultFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so its bindings come from the parent activity subcomponent.
   */
  @Subcomponent
  public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultFragment> {}
  }
}
