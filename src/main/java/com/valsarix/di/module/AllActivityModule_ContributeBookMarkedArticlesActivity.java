/*
 * Backs contributeBookMarkedArticlesActivity by declaring its subcomponent and registering that
 * subcomponent's factory under BookMarkedArticlesActivity's class.
 */
package com.valsarix.di.module;

import dagger.android.AndroidInjector;
import com.valsarix.view.activities.BookMarkedArticlesActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivityModule_ContributeBookMarkedArticlesActivity.BookMarkedArticlesActivitySubcomponent.class)
public abstract class AllActivityModule_ContributeBookMarkedArticlesActivity {
  private AllActivityModule_ContributeBookMarkedArticlesActivity() {}

  @Binds
  @ClassKey(BookMarkedArticlesActivity.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookMarkedArticlesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BookMarkedArticlesActivitySubcomponent extends AndroidInjector<BookMarkedArticlesActivity> {
    /**
     * create takes the activity instance and returns the injector that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookMarkedArticlesActivity> {}
  }
}
