/*
 * Contract for the home-page data source that HomePageDataProvider implements: fetching per unit,
 * item lookup by position, clearing, and registering global listeners, whose listener type is
 * nested in that implementation.
 */
package com.taboola.android.homepage;

import androidx.annotation.NonNull;

/**
 * {@link IHomePageProvider} used to abstract different implementations of provider
 *
 * @hide
 */
public interface IHomePageProvider {

    void clear();

    void downloadDataForUnit(TBLHomePageUnit tblHomePageUnit);

    TBLHomePageItem getHomePageItem(final Integer positionIndex, @NonNull final TBLHomePageUnit tblHomePageUnit);

    void remoteOnGlobalDataProviderListener(HomePageDataProvider.OnGlobalDataProviderListener onGlobalDataProviderListener);

    void setOnGlobalDataProviderListener(HomePageDataProvider.OnGlobalDataProviderListener onGlobalDataProviderListener);

    void shouldSendAvailable();
}
