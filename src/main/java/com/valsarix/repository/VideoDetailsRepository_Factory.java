/*
 * Dagger factory for VideoDetailsRepository that holds a provider of the Retrofit API service. get
 * resolves the service and hands it to newInstance, which runs the constructor, and create is the
 * static method that wraps a provider.
 */
package com.valsarix.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.garlero.network.RetrofitApiServiceInterface;

public final class VideoDetailsRepository_Factory implements Factory<VideoDetailsRepository> {
  private final Provider<RetrofitApiServiceInterface> retrofitServiceProvider;

  public VideoDetailsRepository_Factory(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public VideoDetailsRepository get() {
    // Each call gives a new repository; the factory keeps no instance.
    return newInstance(retrofitServiceProvider.get());
  }

  public static VideoDetailsRepository_Factory create(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    return new VideoDetailsRepository_Factory(retrofitServiceProvider);
  }

  public static VideoDetailsRepository newInstance(RetrofitApiServiceInterface retrofitService) {
    return new VideoDetailsRepository(retrofitService);
  }
}
