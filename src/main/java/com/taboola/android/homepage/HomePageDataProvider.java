/*
 * Serves TBLHomePageItem objects for each unit and position from an LRU cache and fills them with
 * recommendations. It stays inactive until HomePageConfig reports ready, which is when the cache
 * is created. getHomePageItem returns a cached item, or caches an empty one and starts a fetch for
 * its unit. When recommendations arrive they are matched in order to the placement's configured
 * item indices and written into the cached items, and global listeners hear that the unit has new
 * data. Fetch failures go to the same listeners.
 */
package com.taboola.android.homepage;

import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taboola.android.global_components.TBLOnReadyListener;
import com.taboola.android.tblnative.TBLPlacement;
import com.taboola.android.tblnative.TBLRecommendationItem;
import com.taboola.android.tblnative.TBLRecommendationsResponse;
import com.taboola.android.utils.TBLLogger;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Take responsibility to provide recommendation data to all HomePage items,
 * i.e. attach {@link TBLRecommendationItem} to TBLHomePageItem.
 *
 * @hide
 */
public class HomePageDataProvider implements IHomePageProvider {

    public interface OnGlobalDataProviderListener {
        void onNewDataArrived(String unitName);

        void onGetRecommendationError(String s, Throwable throwable);
    }

    private static final String TAG = "HomePageDataProvider";
    /**
     * Cache keys are the unit name, this delimiter and the position, e.g. unit "feed" at position
     * 3 gives "feed_3".
     */
    private static final String DELIMITER = "_";
    @Nullable
    private LruCache<String, TBLHomePageItem> mUnitCache;
    /**
     * A HashSet, so registering the same listener twice keeps one entry and one callback per
     * event.
     */
    private final HashSet<OnGlobalDataProviderListener> mOnGlobalDataProviderListeners = new HashSet<>();
    /**
     * Set in the same callback that allocates the cache, so when this is true mUnitCache is
     * non-null; getHomePageItem relies on that.
     */
    private boolean isActive = false;
    /**
     * Read at each fetch; nothing here sets it back to false.
     */
    private boolean mShouldSendAvailable;

    private final HomePageConfig mHomePageConfig;

    public HomePageDataProvider(final HomePageConfig homePageConfig) {
        mHomePageConfig = homePageConfig;
        homePageConfig.subscribeOnReadyListener(new TBLOnReadyListener() {
            @Override
            public void onError(String reason) {
                // After a config error the provider stays inactive, so getHomePageItem keeps
                // returning null.
                homePageConfig.unsubscribeOnReadyListener(this);
            }

            @Override
            public void onReady() {
                TBLLogger.d(TAG, "Config manager is ready, we can retrieve config from cache.");
                homePageConfig.unsubscribeOnReadyListener(this);
                // This call also stores 0.05 as CacheSize's default percent. With a 256 MB memory
                // class it gives 1024*1024*256*0.05, truncated to 13421772. LruCache without a
                // sizeOf override counts each entry as one, so this value caps the number of
                // entries.
                mUnitCache = new LruCache<>(CacheSize.getOptimalCacheSize(0.05f));
                isActive = true;
            }
        });
    }

    private void attachRecommendationToTBLHomePageUnit(@NonNull JSONArray placementItems, @NonNull List<TBLRecommendationItem> recommendationItems, @NonNull String unitName) {

        if (mUnitCache == null) {
            TBLLogger.d(TAG, "Cache is not allocated, can't attach recommendation to tblHomePageUnit");
            return;
        }
        // Advances only when a slot with a valid "i" is filled. Example: items
        // [{"i":0},{},{"i":2}] with two recommendations put the first at index 0, skip the entry
        // with no "i", and put the second at index 2.
        int recommendationItemIndex = 0;

        for (int i = 0; i < placementItems.length(); i++) {
            JSONObject placementItem = placementItems.optJSONObject(i);
            if (placementItem != null) {
                int itemIndex = placementItem.optInt("i", -1);
                if (itemIndex == -1) {
                    continue;
                }
                String dataCacheKey = createDataCacheKey(unitName, itemIndex);

                TBLHomePageItem tblHomePageItem = mUnitCache.get(dataCacheKey);

                // Stops once recommendations run out; later slots keep whatever item and data they
                // already had.
                if (recommendationItemIndex >= recommendationItems.size()) {
                    break;
                }

                TBLRecommendationItem tblRecommendationItem = recommendationItems.get(recommendationItemIndex);
                if (tblHomePageItem != null) {
                    // Reuses the cached instance, so a caller still holding the placeholder from
                    // getHomePageItem sees the new data.
                    tblHomePageItem.setTBLRecommendationItem(tblRecommendationItem);
                } else {
                    tblHomePageItem = new TBLHomePageItem(unitName, itemIndex);
                    tblHomePageItem.setTBLRecommendationItem(tblRecommendationItem);
                    mUnitCache.put(dataCacheKey, tblHomePageItem);
                }

                tblHomePageItem.notifyItemAvailable();
                recommendationItemIndex++;
            }
        }
    }


    private String createDataCacheKey(String unitName, int mPosition) {
        return unitName.concat(DELIMITER).concat(String.valueOf(mPosition));
    }

    @Override
    public void clear() {
        // The cache may still be null before config is ready. isActive is left as is, so later
        // lookups work against an emptied cache with no listeners.
        if (mUnitCache != null) {
            mUnitCache.evictAll();
        }
        mOnGlobalDataProviderListeners.clear();
    }

    @Override
    public void downloadDataForUnit(final TBLHomePageUnit tblHomePageUnit) {

        final String unitName = tblHomePageUnit.getUnitName();

        // The flag's value is taken when each fetch starts.
        tblHomePageUnit.fetchContent(mShouldSendAvailable, new TBLHomePageRecommendationRequestCallback() {
            @Override
            public void onRequestCanceled() {
                TBLLogger.d(TAG, String.format("Download recommendation of unit %s was canceled", tblHomePageUnit.getUnitName()));
            }

            @Override
            public void onRecommendationsFailed(Throwable throwable) {
                if (!mOnGlobalDataProviderListeners.isEmpty()) {
                    for (OnGlobalDataProviderListener listener : mOnGlobalDataProviderListeners) {
                        listener.onGetRecommendationError(unitName, throwable);
                    }
                }
            }

            @Override
            public void onRecommendationsFetched(TBLRecommendationsResponse tblRecommendationsResponse) {
                // Each map entry takes its items from its own key, but the slots always come from
                // the placement named after the unit, so every entry writes to that unit's cache
                // keys.
                for (Map.Entry<String, TBLPlacement> placement : tblRecommendationsResponse.getPlacementsMap().entrySet()) {

                    JSONObject placementJSON = mHomePageConfig.getPlacement(unitName);


                    if (placementJSON == null) {
                        TBLLogger.d(TAG, "No unit in the response to get recommendation from.");
                        // This break ends processing of the whole response, not just this entry.
                        break;
                    }


                    List<TBLRecommendationItem> tblRecommendationItems = tblRecommendationsResponse.getPlacementsMap().get(placement.getKey()).getItems();

                    JSONArray placementItems = placementJSON.optJSONArray("items");

                    if (placementItems != null) {
                        attachRecommendationToTBLHomePageUnit(placementItems, tblRecommendationItems, unitName);

                        // Listeners are told once per map entry that reached this point.
                        if (!mOnGlobalDataProviderListeners.isEmpty()) {
                            for (OnGlobalDataProviderListener listener : mOnGlobalDataProviderListeners) {
                                listener.onNewDataArrived(unitName);
                            }
                        }
                    } else {
                        TBLLogger.d(TAG, "No recommendations to set on home page items");
                        break;
                    }

                }
            }

        });
    }

    @Override
    public void shouldSendAvailable() {
        mShouldSendAvailable = true;
    }

    /**
     * return {@link TBLHomePageItem} according index and unit/row name.
     * <p>
     * in case this item is available in the cache return it, otherwise create empty TBLHomePageItem and download data
     */
    @Override
    public TBLHomePageItem getHomePageItem(final Integer positionIndex, @NonNull final TBLHomePageUnit tblHomePageUnit) {
        // Until config is ready, callers get null instead of a placeholder.
        if (!isActive) {
            TBLLogger.d(TAG, "Unable to retrieve homePageItem, DataProvider isn't active yet");
            return null;
        }
        String unitName = tblHomePageUnit.getUnitName();
        TBLHomePageItem tblHomePageItem;
        String dataCacheKey = createDataCacheKey(unitName, positionIndex);

        // A cache miss here triggers a fetch for the whole unit, so each uncached position in a
        // unit starts its own request.
        tblHomePageItem = mUnitCache.get(dataCacheKey);
        if (tblHomePageItem != null) {
            TBLLogger.d(TAG, "Return tblHomePageItem from cache, unitName = " + unitName);
            return tblHomePageItem;
        }

        TBLLogger.d(TAG, "tblHomePageItem not found on db nor cache, so return empty tblHomePageItem and fetch from network, unitName = " + unitName);
        tblHomePageItem = new TBLHomePageItem(unitName, positionIndex);
        // The placeholder is cached before the fetch, so the callback fills this same instance and
        // a repeated call for the same key returns it without fetching again.
        mUnitCache.put(dataCacheKey, tblHomePageItem);

        if (tblHomePageUnit.getTBLNativeUnit() != null) {
            TBLLogger.d(TAG, "fetch recommendation for unitName " + unitName + " Thread " + Thread.currentThread().getName());
            downloadDataForUnit(tblHomePageUnit);
        } else {
            TBLLogger.d(TAG, "No TBLNativeUnit to fetch exist on tblHomePageUnit");
        }

        return tblHomePageItem;
    }

    @Override
    public void remoteOnGlobalDataProviderListener(OnGlobalDataProviderListener onGlobalDataProviderListener) {
        mOnGlobalDataProviderListeners.remove(onGlobalDataProviderListener);
    }

    @Override
    public void setOnGlobalDataProviderListener(OnGlobalDataProviderListener onGlobalDataProviderListener) {
        mOnGlobalDataProviderListeners.add(onGlobalDataProviderListener);
    }
}
