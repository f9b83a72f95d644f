// Stand-in for dagger.android.support.AndroidSupportInjectionModule (dagger-android-support, whose served
// versions are typed on the support library): the module AppComponent lists for androidx fragment
// injection. No annotation processor runs here (the generated DaggerAppComponent is in the sources),
// so the module only has to exist, like the original's empty-bodied class.
package dagger.android.support;

import dagger.Module;
import dagger.android.AndroidInjectionModule;

@Module(includes = AndroidInjectionModule.class)
public abstract class AndroidSupportInjectionModule {
    private AndroidSupportInjectionModule() {
    }
}
