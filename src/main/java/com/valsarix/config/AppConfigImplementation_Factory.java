/*
 * Builds AppConfigImplementation for Dagger. get takes a RetrofitApiServiceInterface from its
 * provider for the constructor, then sets the job field through
 * AppConfigImplementation_MembersInjector. Each get call asks both providers again and makes a new
 * instance.
 */
package com.valsarix.config;

import dagger.internal.Factory;
import kotlinx.coroutines.Job;
import javax.inject.Provider;
import com.garlero.network.RetrofitApiServiceInterface;

public final class AppConfigImplementation_Factory implements Factory<AppConfigImplementation> {
  private final Provider<RetrofitApiServiceInterface> retrofitApiServiceInterfaceProvider;

  private final Provider<Job> jobProvider;

  public AppConfigImplementation_Factory(
      Provider<RetrofitApiServiceInterface> retrofitApiServiceInterfaceProvider,
      Provider<Job> jobProvider) {
    this.retrofitApiServiceInterfaceProvider = retrofitApiServiceInterfaceProvider;
    this.jobProvider = jobProvider;
  }

  @Override
  public AppConfigImplementation get() {
    AppConfigImplementation instance = newInstance(retrofitApiServiceInterfaceProvider.get());
    // Field injection comes after construction, so job is not yet set while the constructor runs.
    AppConfigImplementation_MembersInjector.injectJob(instance, jobProvider.get());
    return instance;
  }

  public static AppConfigImplementation_Factory create(
      Provider<RetrofitApiServiceInterface> retrofitApiServiceInterfaceProvider,
      Provider<Job> jobProvider) {
    // Only wraps the two providers; nothing is fetched until get is called.
    return new AppConfigImplementation_Factory(retrofitApiServiceInterfaceProvider, jobProvider);
  }

  public static AppConfigImplementation newInstance(
      RetrofitApiServiceInterface retrofitApiServiceInterface) {
    return new AppConfigImplementation(retrofitApiServiceInterface);
  }
}
