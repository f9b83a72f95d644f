/*
 * Ties DetailedVideoPlayer to an AndroidInjector. The nested subcomponent targets that activity
 * type, and its nested Factory is exposed as a wildcard AndroidInjector.Factory through the
 * abstract bind method.
 */
package com.garlero.di.module;

import dagger.android.AndroidInjector;
import com.valsarix.view.activities.DetailedVideoPlayer;

public abstract class DetailedVideoActivityModule_ContributeDetailedVideoPlayerNewActivity {
  /**
   * The private constructor prevents instantiation, because this type only holds declarations.
   */
  private DetailedVideoActivityModule_ContributeDetailedVideoPlayerNewActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailedVideoPlayerSubcomponent.Factory builder);

  public interface DetailedVideoPlayerSubcomponent extends AndroidInjector<DetailedVideoPlayer> {
    public interface Factory extends AndroidInjector.Factory<DetailedVideoPlayer> {}
  }
}
