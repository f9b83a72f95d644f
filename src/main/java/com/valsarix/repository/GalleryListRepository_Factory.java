/*
 * Dagger factory for GalleryListRepository. It keeps one provider of the Retrofit API service; get
 * asks that provider for the service and constructs the repository through the static newInstance,
 * while create builds the factory itself.
 */
package com.valsarix.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.garlero.network.RetrofitApiServiceInterface;

public final class GalleryListRepository_Factory implements Factory<GalleryListRepository> {
  private final Provider<RetrofitApiServiceInterface> retrofitServiceProvider;

  public GalleryListRepository_Factory(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public GalleryListRepository get() {
    // The provider is looked up on each call, giving a new repository each time.
    return newInstance(retrofitServiceProvider.get());
  }

  public static GalleryListRepository_Factory create(
      Provider<RetrofitApiServiceInterface> retrofitServiceProvider) {
    return new GalleryListRepository_Factory(retrofitServiceProvider);
  }

  public static GalleryListRepository newInstance(RetrofitApiServiceInterface retrofitService) {
    return new GalleryListRepository(retrofitService);
  }
}
