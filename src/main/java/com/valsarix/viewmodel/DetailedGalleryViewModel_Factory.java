/*
 * Builds DetailedGalleryViewModel objects for Dagger. get() first constructs the view model from
 * the provided Application through newInstance, then assigns its job and gallery details
 * repository fields through the static setters of DetailedGalleryViewModel_MembersInjector, in
 * that order.
 */
package com.valsarix.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import kotlinx.coroutines.Job;
import javax.inject.Provider;
import com.valsarix.repository.GalleryDetailsRepository;

public final class DetailedGalleryViewModel_Factory implements Factory<DetailedGalleryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Job> jobProvider;

  private final Provider<GalleryDetailsRepository> galleryDetailsRepositoryProvider;

  public DetailedGalleryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Job> jobProvider,
      Provider<GalleryDetailsRepository> galleryDetailsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.jobProvider = jobProvider;
    this.galleryDetailsRepositoryProvider = galleryDetailsRepositoryProvider;
  }

  @Override
  public DetailedGalleryViewModel get() {
    DetailedGalleryViewModel instance = newInstance(applicationProvider.get());
    // Fields are filled only after the constructor has run, so the DetailedGalleryViewModel
    // constructor cannot use job or galleryDetailsRepository.
    DetailedGalleryViewModel_MembersInjector.injectJob(instance, jobProvider.get());
    DetailedGalleryViewModel_MembersInjector.injectGalleryDetailsRepository(instance, galleryDetailsRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is fetched from them until get() is called, and each
   * get() fetches anew.
   */
  public static DetailedGalleryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Job> jobProvider,
      Provider<GalleryDetailsRepository> galleryDetailsRepositoryProvider) {
    return new DetailedGalleryViewModel_Factory(applicationProvider, jobProvider, galleryDetailsRepositoryProvider);
  }

  public static DetailedGalleryViewModel newInstance(Application application) {
    return new DetailedGalleryViewModel(application);
  }
}
