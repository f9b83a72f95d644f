/*
 * Backs contributeNewCategoryFragmentWithWebviewType by declaring NewCategoryFragmentWebviewType's
 * subcomponent and binding its factory into the fragment injector map.
 */
package com.valsarix.di.module;

import dagger.android.AndroidInjector;
import com.valsarix.view.fragments.NewCategoryFragmentWebviewType;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType.NewCategoryFragmentWebviewTypeSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType {
  private FragmentBuildersModule_ContributeNewCategoryFragmentWithWebviewType() {}

  /**
   * The key is NewCategoryFragmentWebviewType.class, kept separate from the NewCategoryFragment
   * entry so each class resolves to its own factory.
   */
  @Binds
  @ClassKey(NewCategoryFragmentWebviewType.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewCategoryFragmentWebviewTypeSubcomponent.Factory builder);

  /**
   * It declares no modules, so only bindings inherited from the enclosing activity and app
   * components are available.
   */
  @Subcomponent
  public interface NewCategoryFragmentWebviewTypeSubcomponent extends AndroidInjector<NewCategoryFragmentWebviewType> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewCategoryFragmentWebviewType> {}
  }
}
