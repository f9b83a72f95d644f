/*
 * Fills the injectable members of an ArticleDetailsActivity. The single stored provider supplies a
 * DispatchingAndroidInjector for fragments, and that injector is handed to the base-activity
 * injector helper. No field declared by the activity itself is set here.
 */
package com.valsarix.view.activities;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.garlero.activities.KotlinBaseActivity_MembersInjector;

public final class ArticleDetailsActivity_MembersInjector implements MembersInjector<ArticleDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public ArticleDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ArticleDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new ArticleDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  /**
   * The provider is queried on every call. Whether each activity gets a new or a shared injector
   * depends on how that provider is bound.
   */
  @Override
  public void injectMembers(ArticleDetailsActivity instance) {
    KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
