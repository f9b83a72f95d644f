package com.valsarix.view.activities;

import androidx.fragment.app.Fragment;

import com.example.DispatchingAndroidInjector;
import com.example.MembersInjector;
import com.example.Provider;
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

  @Override
  public void injectMembers(KotlinBaseNetworkConnectivityObservationActivity instance) {
    KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
