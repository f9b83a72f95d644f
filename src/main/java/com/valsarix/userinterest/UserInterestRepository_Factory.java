/*
 * Builds UserInterestRepository objects from a provider of the Retrofit API service interface.
 * Each get call asks the provider for a service and passes it to newInstance, so every call yields
 * a new repository. The constructor and create only store the provider.
 */
package com.valsarix.userinterest;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.garlero.network.RetrofitApiServiceInterface;

public final class UserInterestRepository_Factory implements Factory<UserInterestRepository> {
  private final Provider<RetrofitApiServiceInterface> retrofitApiServiceInterfaceProvider;

  public UserInterestRepository_Factory(
      Provider<RetrofitApiServiceInterface> retrofitApiServiceInterfaceProvider) {
    this.retrofitApiServiceInterfaceProvider = retrofitApiServiceInterfaceProvider;
  }

  @Override
  public UserInterestRepository get() {
    return newInstance(retrofitApiServiceInterfaceProvider.get());
  }

  public static UserInterestRepository_Factory create(
      Provider<RetrofitApiServiceInterface> retrofitApiServiceInterfaceProvider) {
    return new UserInterestRepository_Factory(retrofitApiServiceInterfaceProvider);
  }

  /**
   * Builds a repository directly from a service already at hand, with no provider involved.
   */
  public static UserInterestRepository newInstance(
      RetrofitApiServiceInterface retrofitApiServiceInterface) {
    return new UserInterestRepository(retrofitApiServiceInterface);
  }
}
