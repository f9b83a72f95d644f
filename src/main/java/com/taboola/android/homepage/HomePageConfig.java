/*
 * Holds the "homepage" section of the remote configuration and tells listeners whether it could be
 * obtained. The constructor subscribes once to the config manager. When that manager reports
 * ready, the section is pulled out of the full configuration, the ready flag is set and queued
 * listeners get onReady, or onError if the section is absent; a config error also sets the flag
 * and forwards its reason. Listeners that subscribe after that point are answered at once from the
 * stored result, and the query methods read status and placement objects from the stored section.
 */
package com.taboola.android.homepage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taboola.android.global_components.TBLOnReadyListener;
import com.taboola.android.global_components.configuration.TBLConfigManager;
import com.taboola.android.utils.TBLLogger;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

/**
 * @hide
 */
public class HomePageConfig {

    private static final String TAG = "HomePageConfig";
    /**
     * Stays null until the config manager reports ready, and also stays null when the remote
     * config has no "homepage" object.
     */
    @Nullable
    private JSONObject mHomePageConfig;
    /**
     * Set after either outcome, error or ready, so it only means a result exists, not that it
     * succeeded; late subscribers depend on it.
     */
    private boolean mHomePageConfigStatusReady = false;
    /**
     * A concurrent queue lets listeners unsubscribe themselves from inside onReady or onError
     * while a notify loop is iterating, as HomePageDataProvider does.
     */
    private ConcurrentLinkedQueue<TBLOnReadyListener> mReadyListeners = new ConcurrentLinkedQueue<>();

    public HomePageConfig(TBLConfigManager tblConfigManager) {
        tblConfigManager.subscribeToConfigurationChanges(new TBLOnReadyListener() {
            @Override
            public void onError(String reason) {
                // Marked ready even on failure; a later subscriber then gets onError from
                // notifyHomePageStatus with the fixed message, because the section is still null.
                mHomePageConfigStatusReady = true;
                notifyError(reason);
                tblConfigManager.unsubscribeFromConfigurationChanges(this);
            }

            @Override
            public void onReady() {
                TBLLogger.d(TAG, "Config manager is ready, we can retrieve config from cache.");
                // Unsubscribing first makes this a one-shot listener that handles only the first
                // ready event.
                tblConfigManager.unsubscribeFromConfigurationChanges(this);
                JSONObject remoteConfig = tblConfigManager.getConfiguration();
                mHomePageConfig = extractHomePageConfigurationFromConfig(remoteConfig);
                // The flag is set only after the section is stored, so notifyHomePageStatus sees
                // the extracted value.
                mHomePageConfigStatusReady = true;
                notifyHomePageStatus();
            }
        });
    }

    /**
     * Extracting HomePage configuration from remote config.
     * In case of {@link Exception} thrown during parsing remote config, method returns null.
     *
     * @return HomePage configuration as {@link JSONObject}
     */
    @Nullable
    private JSONObject extractHomePageConfigurationFromConfig(@NonNull JSONObject config) {
        JSONObject homePage = null;
        try {
            // optJSONObject gives null when the key is missing or is not an object, so null here
            // means there is no usable section.
            homePage = config.optJSONObject("homepage");
        } catch (Exception e) {
            TBLLogger.e(TAG, "remoteConfig | " + e.getMessage());
        }
        return homePage;
    }

    private void notifyError(String message) {
        for (TBLOnReadyListener listener : mReadyListeners) {
            listener.onError(message);
        }
    }

    /**
     * Also called from subscribeOnReadyListener, where it notifies every listener still queued,
     * not only the new one.
     */
    private void notifyHomePageStatus() {
        if (mHomePageConfig != null) {
            notifyReady();
        } else {
            notifyError("Unable to extract HomePage config");
        }
    }

    private void notifyReady() {
        for (TBLOnReadyListener listener : mReadyListeners) {
            listener.onReady();
        }
    }

    /**
     * Extract all placements list to one {@link JSONObject}
     */
    @Nullable
    public JSONObject getAllPlacementsList() {
        // Precondition: the homepage section is already set; getPlacement calls this only after
        // its own null check.
        return mHomePageConfig.optJSONObject("placementsList");
    }

    /**
     * Get the HomePage status, -1 when it is missing or invalid.
     */
    @HOME_PAGE_STATUS
    public int getHomePageStatus() {
        if (mHomePageConfig == null) {
            return -1;
        }
        // Examples: 2 or "2" returns 2; "abc" fails parsing and returns -1; 2.5 arrives as a
        // Double and returns -1.
        Object homePageStatusObj = mHomePageConfig.opt("homePageStatus");

        if (homePageStatusObj == null) {
            return -1;
        } else if (homePageStatusObj instanceof String) {
            try {
                return Integer.parseInt((String) homePageStatusObj);
            } catch (Throwable e) {
                return -1;
            }

        } else if (homePageStatusObj instanceof Integer) {
            return (int) homePageStatusObj;
        } else
            return -1;
    }

    /**
     * return {@code JSONObject} according to placement name.
     *
     * @param placementName required placement.
     * @return Placement configuration as {@link JSONObject}, {@code null} will be returned in case not such placement or corrupted relevant config
     */
    @Nullable
    public JSONObject getPlacement(String placementName) {

        if (mHomePageConfig != null) {
            // The lookup path is homepage, then placementsList, then the placement name; a miss at
            // any level returns null.
            JSONObject allPlacements = getAllPlacementsList();
            if (allPlacements != null) {
                return allPlacements.optJSONObject(placementName);
            } else {
                TBLLogger.d(TAG, "Swap config isn't null, but there isn't any placements list to work with");
            }
        } else {
            TBLLogger.d(TAG, "Swap config is null, can't extract placement data");
        }
        return null;
    }

    public void subscribeOnReadyListener(TBLOnReadyListener tblOnReadyListener) {
        // Added before the check so the immediate notification below reaches this listener too.
        mReadyListeners.add(tblOnReadyListener);
        if (mHomePageConfigStatusReady) {
            notifyHomePageStatus();
        }
    }

    public void unsubscribeOnReadyListener(TBLOnReadyListener tblOnReadyListener) {
        mReadyListeners.remove(tblOnReadyListener);
    }
}
