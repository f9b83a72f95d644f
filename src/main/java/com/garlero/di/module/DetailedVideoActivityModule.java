/*
 * Declares DetailedVideoPlayer as a contribution through one abstract method that takes no
 * arguments.
 */
package com.garlero.di.module;

import com.valsarix.view.activities.DetailedVideoPlayer;

public abstract class DetailedVideoActivityModule {
    public abstract DetailedVideoPlayer contributeDetailedVideoPlayerNewActivity();
}
