/*
 * Builds GalleryListViewModel objects for Dagger. get() constructs the view model from the
 * provided Application, then sets its job and galleryListRespository fields through the static
 * setters of GalleryListViewModel_MembersInjector.
 */
package com.valsarix.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import kotlinx.coroutines.Job;
import javax.inject.Provider;
import com.valsarix.repository.GalleryListRepository;

public final class GalleryListViewModel_Factory implements Factory<GalleryListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Job> jobProvider;

  private final Provider<GalleryListRepository> galleryListRespositoryProvider;

  public GalleryListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Job> jobProvider,
      Provider<GalleryListRepository> galleryListRespositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.jobProvider = jobProvider;
    this.galleryListRespositoryProvider = galleryListRespositoryProvider;
  }

  @Override
  public GalleryListViewModel get() {
    GalleryListViewModel instance = newInstance(applicationProvider.get());
    // Runs after the constructor, so the GalleryListViewModel constructor cannot rely on job or
    // galleryListRespository.
    GalleryListViewModel_MembersInjector.injectJob(instance, jobProvider.get());
    GalleryListViewModel_MembersInjector.injectGalleryListRespository(instance, galleryListRespositoryProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; each later get() call asks them again, so whether view models share
   * a Job or repository depends on how those providers are scoped.
   */
  public static GalleryListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Job> jobProvider,
      Provider<GalleryListRepository> galleryListRespositoryProvider) {
    return new GalleryListViewModel_Factory(applicationProvider, jobProvider, galleryListRespositoryProvider);
  }

  public static GalleryListViewModel newInstance(Application application) {
    return new GalleryListViewModel(application);
  }
}
