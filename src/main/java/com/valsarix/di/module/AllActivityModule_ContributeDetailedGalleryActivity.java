/*
 * Backs contributeDetailedGalleryActivity by declaring a subcomponent for DetailedGalleryActivity
 * and adding its factory to the class-keyed injector map.
 */
package com.valsarix.di.module;

import dagger.android.AndroidInjector;
import com.valsarix.view.activities.DetailedGalleryActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivityModule_ContributeDetailedGalleryActivity.DetailedGalleryActivitySubcomponent.class)
public abstract class AllActivityModule_ContributeDetailedGalleryActivity {
  /**
   * Private, because Dagger uses only the annotations here and never needs an instance.
   */
  private AllActivityModule_ContributeDetailedGalleryActivity() {}

  @Binds
  @ClassKey(DetailedGalleryActivity.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailedGalleryActivitySubcomponent.Factory builder);

  /**
   * With no modules, this subcomponent offers no fragment bindings and relies on its parent's
   * bindings alone.
   */
  @Subcomponent
  public interface DetailedGalleryActivitySubcomponent extends AndroidInjector<DetailedGalleryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailedGalleryActivity> {}
  }
}
