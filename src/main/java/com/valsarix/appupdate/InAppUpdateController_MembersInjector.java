/*
 * Dagger members injector that fills InAppUpdateController's appUpdateManager and
 * playServiceExecutor fields from two providers. injectMembers pulls one value from each provider
 * at injection time and writes it through the static helpers. The helpers assign the fields
 * directly, so those fields must be visible to this package.
 */
package com.valsarix.appupdate;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.google.android.play.core.appupdate.AppUpdateManager;

import java.util.concurrent.Executor;

public final class InAppUpdateController_MembersInjector implements MembersInjector<InAppUpdateController> {
    private final Provider<AppUpdateManager> appUpdateManagerProvider;
    private final Provider<Executor> playServiceExecutorProvider;

    public InAppUpdateController_MembersInjector(Provider<AppUpdateManager> appUpdateManagerProvider, Provider<Executor> playServiceExecutorProvider) {
        this.appUpdateManagerProvider = appUpdateManagerProvider;
        this.playServiceExecutorProvider = playServiceExecutorProvider;
    }

    /**
     * Each call asks both providers again, the manager first and then the executor; whether
     * instances are shared depends on how the providers are scoped.
     */
    public void injectMembers(InAppUpdateController instance) {
        injectAppUpdateManager(instance, this.appUpdateManagerProvider.get());
        injectPlayServiceExecutor(instance, this.playServiceExecutorProvider.get());
    }

    public static MembersInjector<InAppUpdateController> create(Provider<AppUpdateManager> appUpdateManager, Provider<Executor> playServiceExecutor) {
        return new InAppUpdateController_MembersInjector(appUpdateManager, playServiceExecutor);
    }

    public static void injectAppUpdateManager(InAppUpdateController instance, AppUpdateManager appUpdateManager) {
        instance.appUpdateManager = appUpdateManager;
    }

    public static void injectPlayServiceExecutor(InAppUpdateController instance, Executor executor) {
        instance.playServiceExecutor = executor;
    }
}
