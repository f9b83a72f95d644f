/*
 * Backs contributeTrendingTopicFragment by declaring TrendingTopicFragment's subcomponent and
 * adding its factory to the class-keyed injector map.
 */
package com.valsarix.di.module;

import dagger.android.AndroidInjector;
import com.valsarix.trendingtopics.TrendingTopicFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeTrendingTopicFragment.TrendingTopicFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTrendingTopicFragment {
  private FragmentBuildersModule_ContributeTrendingTopicFragment() {}

  /**
   * The empty annotation arguments in FragmentBuildersModule mean this binding carries no extra
   * modules, only this map entry.
   */
  @Binds
  @ClassKey(TrendingTopicFragment.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrendingTopicFragmentSubcomponent.Factory builder);

  /**
   * As a child of an activity subcomponent, it resolves dependencies from that activity and the
   * app.
   */
  @Subcomponent
  public interface TrendingTopicFragmentSubcomponent extends AndroidInjector<TrendingTopicFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrendingTopicFragment> {}
  }
}
