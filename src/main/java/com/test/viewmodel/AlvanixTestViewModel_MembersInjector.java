/*
 * Sets the job and homeRepository fields of an existing AlvanixTestViewModel from two providers.
 * injectMembers applies both in that order, and AlvanixTestViewModel_Factory uses the static
 * methods to set each field after constructing the view model.
 */
package com.test.viewmodel;

import kotlinx.coroutines.Job;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.valsarix.repository.HomeRepository;

public final class AlvanixTestViewModel_MembersInjector implements MembersInjector<AlvanixTestViewModel> {
    private final Provider<Job> jobProvider;

    private final Provider<HomeRepository> homeRepositoryProvider;

    /**
     * Providers are queried in injectMembers, once per call, not when this injector is built.
     */
    public AlvanixTestViewModel_MembersInjector(Provider<Job> jobProvider, Provider<HomeRepository> homeRepositoryProvider) {
        this.jobProvider = jobProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    public static MembersInjector<AlvanixTestViewModel> create(Provider<Job> jobProvider, Provider<HomeRepository> homeRepositoryProvider) {
        return new AlvanixTestViewModel_MembersInjector(jobProvider, homeRepositoryProvider);
    }

    /**
     * Direct assignment requires job and homeRepository to be visible from this package, and any
     * value already in the field is overwritten.
     */
    public static void injectJob(AlvanixTestViewModel instance, Job job) {
        instance.job = job;
    }

    public static void injectHomeRepository(AlvanixTestViewModel instance, HomeRepository homeRepository) {
        instance.homeRepository = homeRepository;
    }

    @Override
    public void injectMembers(AlvanixTestViewModel instance) {
        injectJob(instance, jobProvider.get());
        injectHomeRepository(instance, homeRepositoryProvider.get());
    }
}
