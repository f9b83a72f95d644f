/*
 * Dagger factory for TrendingTopicViewModel. Each get call asks the provider for a
 * HomeActivityRepository and passes it to newInstance, so every call builds a new view model.
 */
package com.valsarix.trendingtopics;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.valsarix.repository.HomeActivityRepository;

public final class TrendingTopicViewModel_Factory implements Factory<TrendingTopicViewModel> {
    private final Provider<HomeActivityRepository> homeActivityRepositoryProvider;

    public TrendingTopicViewModel_Factory(Provider<HomeActivityRepository> provider) {
        this.homeActivityRepositoryProvider = provider;
    }

    public static TrendingTopicViewModel_Factory create(Provider<HomeActivityRepository> provider) {
        return new TrendingTopicViewModel_Factory(provider);
    }

    /**
     * Lets a caller that already holds a repository build the view model without going through a
     * provider.
     */
    public static TrendingTopicViewModel newInstance(HomeActivityRepository homeActivityRepository) {
        return new TrendingTopicViewModel(homeActivityRepository);
    }

    @Override
    public TrendingTopicViewModel get() {
        return newInstance(this.homeActivityRepositoryProvider.get());
    }
}
