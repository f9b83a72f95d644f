/*
 * Fills the job and galleryDetailsRepository fields of an already constructed
 * DetailedGalleryViewModel. injectMembers draws one value from each provider and passes it to the
 * matching static setter, and DetailedGalleryViewModel_Factory calls the same setters after
 * construction, so field writes live in one place.
 */
package com.valsarix.viewmodel;

import kotlinx.coroutines.Job;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.valsarix.repository.GalleryDetailsRepository;

public final class DetailedGalleryViewModel_MembersInjector implements MembersInjector<DetailedGalleryViewModel> {
  private final Provider<Job> jobProvider;

  private final Provider<GalleryDetailsRepository> galleryDetailsRepositoryProvider;

  public DetailedGalleryViewModel_MembersInjector(Provider<Job> jobProvider,
      Provider<GalleryDetailsRepository> galleryDetailsRepositoryProvider) {
    this.jobProvider = jobProvider;
    this.galleryDetailsRepositoryProvider = galleryDetailsRepositoryProvider;
  }

  public static MembersInjector<DetailedGalleryViewModel> create(Provider<Job> jobProvider,
      Provider<GalleryDetailsRepository> galleryDetailsRepositoryProvider) {
    return new DetailedGalleryViewModel_MembersInjector(jobProvider, galleryDetailsRepositoryProvider);
  }

  @Override
  public void injectMembers(DetailedGalleryViewModel instance) {
    // Each call gets fresh values from the providers, so injecting the same instance twice
    // replaces both fields with whatever the providers return then.
    injectJob(instance, jobProvider.get());
    injectGalleryDetailsRepository(instance, galleryDetailsRepositoryProvider.get());
  }

  public static void injectJob(DetailedGalleryViewModel instance, Job job) {
    instance.job = job;
  }

  public static void injectGalleryDetailsRepository(DetailedGalleryViewModel instance,
      GalleryDetailsRepository galleryDetailsRepository) {
    instance.galleryDetailsRepository = galleryDetailsRepository;
  }
}
