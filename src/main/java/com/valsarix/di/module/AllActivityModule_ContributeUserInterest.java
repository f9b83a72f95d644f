/*
 * Backs contributeUserInterest: it declares the UserInterestActivity subcomponent and places its
 * factory into the class-keyed injector map.
 */
package com.valsarix.di.module;

import dagger.android.AndroidInjector;
import com.valsarix.userinterest.UserInterestActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivityModule_ContributeUserInterest.UserInterestActivitySubcomponent.class)
public abstract class AllActivityModule_ContributeUserInterest {
  /**
   * The constructor is private because the module is used only through its annotations.
   */
  private AllActivityModule_ContributeUserInterest() {}

  @Binds
  @ClassKey(UserInterestActivity.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserInterestActivitySubcomponent.Factory builder);

  /**
   * Including FragmentBuildersModule nests the fragment injectors here, so those fragments inherit
   * this activity subcomponent's bindings.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface UserInterestActivitySubcomponent extends AndroidInjector<UserInterestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserInterestActivity> {}
  }
}
