/*
 * Ties HomeActivity to an AndroidInjector. The nested subcomponent targets HomeActivity, and its
 * Factory is exposed as a wildcard AndroidInjector.Factory through the bind method.
 */
package com.garlero.di.module;

import dagger.android.AndroidInjector;
import com.garlero.activities.HomeActivity;

public abstract class HomeActivityModule_ContributeHomeActivity {
  /**
   * The private constructor blocks instantiation of this declaration holder.
   */
  private HomeActivityModule_ContributeHomeActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    public interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
