/*
 * Backs contributeArticleActivity in FragmentBuildersModule by registering a subcomponent factory
 * for ArticleFragment, not for an activity, in the class-keyed map.
 */
package com.valsarix.di.module;

import dagger.android.AndroidInjector;
import com.valsarix.view.fragments.ArticleFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeArticleActivity.ArticleFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeArticleActivity {
  private FragmentBuildersModule_ContributeArticleActivity() {}

  /**
   * ArticleFragment.class is the key, so injecting an ArticleFragment instance looks up this
   * factory.
   */
  @Binds
  @ClassKey(ArticleFragment.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleFragmentSubcomponent.Factory builder);

  /**
   * Being a child of an activity subcomponent, this injector can resolve that activity's bindings.
   */
  @Subcomponent
  public interface ArticleFragmentSubcomponent extends AndroidInjector<ArticleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleFragment> {}
  }
}
