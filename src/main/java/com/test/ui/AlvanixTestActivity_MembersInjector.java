/*
 * Fills the injectable fields of an AlvanixTestActivity from three providers. injectMembers calls
 * get() on each provider once per call and assigns the results in a fixed order: the dispatching
 * injector through KotlinBaseActivity_MembersInjector, then the view model factory, then the app
 * config. The static inject methods assign single fields directly, so those fields must be
 * reachable from this package. create builds an injector from the same three providers.
 */
package com.test.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.garlero.activities.KotlinBaseActivity_MembersInjector;
import com.valsarix.config.AppConfigImplementation;

public final class AlvanixTestActivity_MembersInjector implements MembersInjector<AlvanixTestActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppConfigImplementation> appConfigImplementionProvider;

    /**
     * Keeps the providers unresolved; nothing is fetched until injectMembers runs, so each
     * injection receives whatever the providers return at that moment.
     */
    public AlvanixTestActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppConfigImplementation> appConfigImplementionProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appConfigImplementionProvider = appConfigImplementionProvider;
    }

    public static MembersInjector<AlvanixTestActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppConfigImplementation> appConfigImplementionProvider) {
        return new AlvanixTestActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, appConfigImplementionProvider);
    }

    public static void injectAppConfigImplemention(AlvanixTestActivity instance, AppConfigImplementation appConfigImplemention) {
        instance.appConfigImplemention = appConfigImplemention;
    }

    public static void injectViewModelFactory(AlvanixTestActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(AlvanixTestActivity instance) {
        // The base-class field is filled first, so it is already set when this class's own fields
        // are assigned.
        KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppConfigImplemention(instance, appConfigImplementionProvider.get());
    }
}
