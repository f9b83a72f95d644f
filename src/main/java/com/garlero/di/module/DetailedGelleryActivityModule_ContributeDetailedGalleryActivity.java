/*
 * Ties DetailedGalleryActivity to an AndroidInjector. The nested subcomponent targets that
 * activity, and its nested Factory is returned as a wildcard AndroidInjector.Factory through the
 * abstract bind method.
 */
package com.garlero.di.module;

import dagger.android.AndroidInjector;
import com.valsarix.view.activities.DetailedGalleryActivity;

public abstract class DetailedGelleryActivityModule_ContributeDetailedGalleryActivity {
  /**
   * The private constructor prevents instantiation, because this type only carries declarations.
   */
  private DetailedGelleryActivityModule_ContributeDetailedGalleryActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailedGalleryActivitySubcomponent.Factory builder);

  public interface DetailedGalleryActivitySubcomponent extends AndroidInjector<DetailedGalleryActivity> {
    public interface Factory extends AndroidInjector.Factory<DetailedGalleryActivity> {}
  }
}
