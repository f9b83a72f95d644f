package com.valsarix.view.activities;

import androidx.fragment.app.Fragment;

import com.example.DispatchingAndroidInjector;
import com.example.MembersInjector;
import com.example.Provider;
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

  @Override
  public void injectMembers(ArticleDetailsActivity instance) {
    KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
