/*
 * Injects the one member a KotlinBaseNetworkConnectivityObservationActivity receives here, a
 * fragment DispatchingAndroidInjector. It does so by delegating to the base-activity injector
 * helper with a value drawn from the stored provider.
 */
package com.valsarix.view.activities;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.garlero.activities.KotlinBaseActivity_MembersInjector;

public final class KotlinBaseNetworkConnectivityObservationActivity_MembersInjector implements MembersInjector<KotlinBaseNetworkConnectivityObservationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public KotlinBaseNetworkConnectivityObservationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<KotlinBaseNetworkConnectivityObservationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new KotlinBaseNetworkConnectivityObservationActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  /**
   * No field declared by this activity class is touched. Only the base-activity member is filled,
   * with one provider lookup per call.
   */
  @Override
  public void injectMembers(KotlinBaseNetworkConnectivityObservationActivity instance) {
    KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
