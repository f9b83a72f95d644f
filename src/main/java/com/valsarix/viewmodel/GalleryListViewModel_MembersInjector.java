/*
 * Fills the job and galleryListRespository fields of an existing GalleryListViewModel.
 * injectMembers fetches one value from each provider and passes it to the matching static setter,
 * and GalleryListViewModel_Factory calls those setters directly after construction.
 */
package com.valsarix.viewmodel;

import kotlinx.coroutines.Job;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.valsarix.repository.GalleryListRepository;

public final class GalleryListViewModel_MembersInjector implements MembersInjector<GalleryListViewModel> {
  private final Provider<Job> jobProvider;

  private final Provider<GalleryListRepository> galleryListRespositoryProvider;

  public GalleryListViewModel_MembersInjector(Provider<Job> jobProvider,
      Provider<GalleryListRepository> galleryListRespositoryProvider) {
    this.jobProvider = jobProvider;
    this.galleryListRespositoryProvider = galleryListRespositoryProvider;
  }

  public static MembersInjector<GalleryListViewModel> create(Provider<Job> jobProvider,
      Provider<GalleryListRepository> galleryListRespositoryProvider) {
    return new GalleryListViewModel_MembersInjector(jobProvider, galleryListRespositoryProvider);
  }

  @Override
  public void injectMembers(GalleryListViewModel instance) {
    injectJob(instance, jobProvider.get());
    injectGalleryListRespository(instance, galleryListRespositoryProvider.get());
  }

  public static void injectJob(GalleryListViewModel instance, Job job) {
    instance.job = job;
  }

  /**
   * Assigns directly to the field, so galleryListRespository must stay accessible from this
   * package; a null repository from the provider is stored without a check.
   */
  public static void injectGalleryListRespository(GalleryListViewModel instance,
      GalleryListRepository galleryListRespository) {
    instance.galleryListRespository = galleryListRespository;
  }
}
