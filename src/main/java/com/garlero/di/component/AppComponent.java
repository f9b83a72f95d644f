/*
 * Root Dagger component at singleton scope: it joins the listed modules into one graph, gets the
 * Application from its Builder and injects MainApplication. AndroidSupportInjectionModule supplies
 * the injector maps behind the DispatchingAndroidInjector that the activity injectors receive.
 */
package com.garlero.di.component;

import android.app.Application;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;
import com.MainApplication;
import com.garlero.di.NetworkModule;
import com.garlero.di.NetworkModuleStaticAlvanix;
import com.garlero.di.NewNetworkModule;
import com.garlero.di.ViewModelModule;
import com.garlero.di.module.UtilAbstractModule;
import com.valsarix.di.module.AllActivityModule;
import com.valsarix.di.module.AppLevelModule;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        UtilAbstractModule.class,
        NetworkModule.class,
        NewNetworkModule.class,
        NetworkModuleStaticAlvanix.class,
        AppLevelModule.class,
        AllActivityModule.class,
        ViewModelModule.class
})
public interface AppComponent {

    void inject(MainApplication mainApplication);

    @Component.Builder
    interface Builder {

        /**
         * application(...) must be called before build(), which throws if this instance was never
         * bound.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
