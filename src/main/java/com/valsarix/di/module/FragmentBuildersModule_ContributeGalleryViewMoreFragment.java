/*
 * Backs contributeGalleryViewMoreFragment by declaring GalleryViewMoreFragment's subcomponent and
 * binding its factory into the fragment injector map.
 */
package com.valsarix.di.module;

import dagger.android.AndroidInjector;
import com.valsarix.view.fragments.GalleryViewMoreFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeGalleryViewMoreFragment.GalleryViewMoreFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeGalleryViewMoreFragment {
  private FragmentBuildersModule_ContributeGalleryViewMoreFragment() {}

  /**
   * The entry is keyed by the fragment's class. A second binding with the same key in this map
   * fails Dagger's validation.
   */
  @Binds
  @ClassKey(GalleryViewMoreFragment.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryViewMoreFragmentSubcomponent.Factory builder);

  /**
   * No modules of its own, so this subcomponent adds nothing beyond what the enclosing activity
   * subcomponent provides.
   */
  @Subcomponent
  public interface GalleryViewMoreFragmentSubcomponent extends AndroidInjector<GalleryViewMoreFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryViewMoreFragment> {}
  }
}
