/*
 * Supplies the app's AlvanixAdLoader, choosing the PubMatic implementation.
 */
package com.valsarix.di.module;

import com.valsarix.ads.AlvanixAdLoader;
import com.valsarix.ads.pubmatic.PubMaticAdLoader;
import dagger.Module;
import dagger.Provides;

@Module
public final class AppLevelModule {

    /**
     * The method is unscoped, so each injection gets a new loader.
     */
    @Provides
    public final AlvanixAdLoader getAlvanixAdLoader$alvanix_news_suvarnaRelease() {
        AlvanixAdLoader listener;
        listener = new PubMaticAdLoader();
        return listener;

    }
}
