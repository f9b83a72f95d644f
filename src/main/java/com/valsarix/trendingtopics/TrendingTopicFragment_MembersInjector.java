/*
 * Dagger members injector that fills the viewModelFactory field of a TrendingTopicFragment.
 * injectMembers asks the stored provider for a ViewModelProvider.Factory on every call and writes
 * it through injectViewModelFactory. That static method can also be called directly with a factory
 * already in hand.
 */
package com.valsarix.trendingtopics;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrendingTopicFragment_MembersInjector implements MembersInjector<TrendingTopicFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public TrendingTopicFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<TrendingTopicFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new TrendingTopicFragment_MembersInjector(provider);
    }

    public static void injectViewModelFactory(TrendingTopicFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // Assigns the field directly, so the field must be reachable from this package, and each
        // injection overwrites the previous value.
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(TrendingTopicFragment instance) {
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }
}
