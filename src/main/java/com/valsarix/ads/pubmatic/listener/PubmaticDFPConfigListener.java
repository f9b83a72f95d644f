/*
 * Holds a content URL and a list of tags for the DFP banner event handler, along with the constant
 * key "category"; the class body has only the constructor and getters.
 */
package com.valsarix.ads.pubmatic.listener;

import com.pubmatic.openwrap.kotlinsampleapp.dfpevent.DFPBannerEventHandler;

import java.util.ArrayList;

public final class PubmaticDFPConfigListener implements DFPBannerEventHandler.DFPConfigListener {
    private final String CATEGORY = "category";
    private final String contentUrl;
    /**
     * The list is kept by reference as passed, so later changes by the caller show through
     * getTagsArray.
     */
    private final ArrayList<String> tagsArray;

    public final String getCATEGORY() {
        return this.CATEGORY;
    }

    public final String getContentUrl() {
        return this.contentUrl;
    }

    public final ArrayList<String> getTagsArray() {
        return this.tagsArray;
    }

    public PubmaticDFPConfigListener(String contentUrl, ArrayList<String> tagsArray) {
        super();
        this.contentUrl = contentUrl;
        this.tagsArray = tagsArray;
    }
}
