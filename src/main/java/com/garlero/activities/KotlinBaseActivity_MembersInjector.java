/*
 * Dagger members injector for KotlinBaseActivity: injectMembers takes a
 * DispatchingAndroidInjector<Fragment> from its provider and assigns it to the activity's field.
 */
package com.garlero.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class KotlinBaseActivity_MembersInjector implements MembersInjector<KotlinBaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public KotlinBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    // The provider stays unresolved until injection.
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<KotlinBaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new KotlinBaseActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(KotlinBaseActivity instance) {
    // One get() per injection; injecting the same activity again replaces the field.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Public and static so that subclass injectors, such as HomeActivity_MembersInjector, can fill
   * this base-class field without an instance of this injector.
   */
  public static void injectDispatchingAndroidInjector(KotlinBaseActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
