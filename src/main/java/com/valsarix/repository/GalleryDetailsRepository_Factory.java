/*
 * Dagger factory for GalleryDetailsRepository, fed by a provider of the Retrofit API service. Each
 * get resolves the provider and constructs a new repository through newInstance, and create is the
 * static entry that wraps a provider.
 */
package com.valsarix.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.garlero.network.RetrofitApiServiceInterface;

public final class GalleryDetailsRepository_Factory implements Factory<GalleryDetailsRepository> {
  private final Provider<RetrofitApiServiceInterface> retrofitServiceProvider;

  public GalleryDetailsRepository_Factory(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public GalleryDetailsRepository get() {
    // Nothing is cached, so two get calls return two distinct repositories.
    return newInstance(retrofitServiceProvider.get());
  }

  public static GalleryDetailsRepository_Factory create(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    return new GalleryDetailsRepository_Factory(retrofitServiceProvider);
  }

  public static GalleryDetailsRepository newInstance(RetrofitApiServiceInterface retrofitService) {
    return new GalleryDetailsRepository(retrofitService);
  }
}
