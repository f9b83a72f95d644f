/*
 * Declares DetailedGalleryActivity as a contribution through one abstract method that takes no
 * arguments.
 */
package com.garlero.di.module;

import com.valsarix.view.activities.DetailedGalleryActivity;

public abstract class DetailedGelleryActivityModule {
    public abstract DetailedGalleryActivity contributeDetailedGalleryActivity();
}
