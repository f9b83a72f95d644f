/*
 * Backs contributeDetailedVideoPlayerNewActivity by registering a subcomponent factory for
 * DetailedVideoPlayer in the class-keyed injector map.
 */
package com.valsarix.di.module;

import dagger.android.AndroidInjector;
import com.valsarix.view.activities.DetailedVideoPlayer;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivityModule_ContributeDetailedVideoPlayerNewActivity.DetailedVideoPlayerSubcomponent.class)
public abstract class AllActivityModule_ContributeDetailedVideoPlayerNewActivity {
  private AllActivityModule_ContributeDetailedVideoPlayerNewActivity() {}

  /**
   * The key comes from DetailedVideoPlayer.class, not from the method name. Injection only finds
   * this entry for an instance of exactly that class.
   */
  @Binds
  @ClassKey(DetailedVideoPlayer.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailedVideoPlayerSubcomponent.Factory builder);

  @Subcomponent
  public interface DetailedVideoPlayerSubcomponent extends AndroidInjector<DetailedVideoPlayer> {
    /**
     * The Factory's create receives the DetailedVideoPlayer instance and yields its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailedVideoPlayer> {}
  }
}
