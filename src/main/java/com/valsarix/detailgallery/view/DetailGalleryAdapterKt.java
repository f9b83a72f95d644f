/*
 * Holds a single public string constant for other code to reference.
 */
package com.valsarix.detailgallery.view;

import org.jetbrains.annotations.NotNull;

public final class DetailGalleryAdapterKt  {
    @NotNull
    public static final String DETAIL_GALLERY_ADAPTER = "DetailGalleryAdapter";
}
