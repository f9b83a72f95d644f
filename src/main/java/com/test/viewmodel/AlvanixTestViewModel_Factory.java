/*
 * Builds AlvanixTestViewModel instances: get() constructs one with the Application and then sets
 * its job and repository fields through AlvanixTestViewModel_MembersInjector.
 */
package com.test.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import kotlinx.coroutines.Job;
import javax.inject.Provider;
import com.valsarix.repository.HomeRepository;

public final class AlvanixTestViewModel_Factory implements Factory<AlvanixTestViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<Job> jobProvider;

    private final Provider<HomeRepository> homeRepositoryProvider;

    /**
     * Providers are stored, not resolved; every get() call asks each provider again and returns a
     * new view model.
     */
    public AlvanixTestViewModel_Factory(Provider<Application> applicationProvider, Provider<Job> jobProvider, Provider<HomeRepository> homeRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.jobProvider = jobProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    @Override
    public AlvanixTestViewModel get() {
        // Construction comes before field injection, so the view model's constructor and
        // initialisers still see job and homeRepository unset.
        AlvanixTestViewModel instance = newInstance(applicationProvider.get());
        AlvanixTestViewModel_MembersInjector.injectJob(instance, jobProvider.get());
        AlvanixTestViewModel_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
        return instance;
    }

    public static AlvanixTestViewModel_Factory create(Provider<Application> applicationProvider, Provider<Job> jobProvider, Provider<HomeRepository> homeRepositoryProvider) {
        return new AlvanixTestViewModel_Factory(applicationProvider, jobProvider, homeRepositoryProvider);
    }

    /**
     * Creates a view model with only the Application; callers must inject job and homeRepository
     * themselves.
     */
    public static AlvanixTestViewModel newInstance(Application application) {
        return new AlvanixTestViewModel(application);
    }
}
