/*
 * Sets the injectable members of a DetailedVideoPlayer. The fragment DispatchingAndroidInjector
 * goes through the base-activity helper, and a ViewModelProvider.Factory is assigned to the
 * player's viewModelFactory field. Both providers are held from construction and consulted only
 * inside injectMembers.
 */
package com.valsarix.view.activities;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.garlero.activities.KotlinBaseActivity_MembersInjector;

public final class DetailedVideoPlayer_MembersInjector implements MembersInjector<DetailedVideoPlayer> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DetailedVideoPlayer_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailedVideoPlayer> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DetailedVideoPlayer_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The base-class injector is injected first and the factory second, with a fresh get() on each
   * provider per call.
   */
  @Override
  public void injectMembers(DetailedVideoPlayer instance) {
    KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a caller with a Factory in hand can set the field directly; it needs
   * viewModelFactory to be visible from this package.
   */
  public static void injectViewModelFactory(DetailedVideoPlayer instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
