/*
 * Ties ArticleDetailsActivity to an AndroidInjector. The nested subcomponent targets that
 * activity, and its nested Factory is exposed as an untyped AndroidInjector.Factory through the
 * abstract bind method.
 */
package com.garlero.di.module;

import dagger.android.AndroidInjector;
import com.valsarix.view.activities.ArticleDetailsActivity;

public abstract class ArticleActivityModule_ContributeArticleActivity {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private ArticleActivityModule_ContributeArticleActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleDetailsActivitySubcomponent.Factory builder);

  public interface ArticleDetailsActivitySubcomponent extends AndroidInjector<ArticleDetailsActivity> {
    public interface Factory extends AndroidInjector.Factory<ArticleDetailsActivity> {}
  }
}
