/*
 * Backs contributeArticleActivity: it declares the ArticleDetailsActivity subcomponent and binds
 * its factory into the injector map.
 */
package com.valsarix.di.module;

import dagger.android.AndroidInjector;
import com.valsarix.view.activities.ArticleDetailsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivityModule_ContributeArticleActivity.ArticleDetailsActivitySubcomponent.class)
public abstract class AllActivityModule_ContributeArticleActivity {
  private AllActivityModule_ContributeArticleActivity() {}

  /**
   * The ClassKey is the lookup key, so an ArticleDetailsActivity instance finds this factory by
   * its own class.
   */
  @Binds
  @ClassKey(ArticleDetailsActivity.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleDetailsActivitySubcomponent.Factory builder);

  /**
   * Including FragmentBuildersModule makes each fragment subcomponent a child of this one, so
   * those fragments also see this activity's bindings.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface ArticleDetailsActivitySubcomponent extends AndroidInjector<ArticleDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleDetailsActivity> {}
  }
}
