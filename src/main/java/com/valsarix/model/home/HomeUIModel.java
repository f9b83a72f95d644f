/*
 * Mutable row descriptor holding several optional payloads side by side: a single Article, a list
 * of Articles, an Android View for a native ad with its ad unit id, and an Attributes bundle.
 * Nothing here ties the payloads to viewType, so any combination can be set; the class only stores
 * them. The position fields (positionInGroup, sectionKeysSize) and the ad-request flag are a plain
 * int and a boolean that default to 0 and false.
 */
package com.valsarix.model.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * UI model for one row of the home feed.
 */
public final class HomeUIModel {

    private int viewType;
    private Article sectionNewsRow;
    /**
     * Holds a live View reference, so a model that stays reachable also keeps that view and its
     * context reachable.
     */
    private View nativeAdView;
    private String adUnitId;
    private String status;
    private String widgetTitle;
    private int positionInGroup;
    private int newsType;
    private int sectionKeysSize;
    /**
     * Only field with a non-null default; its setter rejects null, so getAdPositionInViewKey never
     * returns null.
     */
    private String adPositionInViewKey = "AdView";
    /**
     * Defaults to false; nothing in this class flips it, so whoever requests the ad must call the
     * matching setter.
     */
    private boolean isFacebookNativeAdRequested;
    /**
     * The list is stored by reference, not copied, so later changes by the caller show through
     * getHorizentalViewArrayList.
     */
    private List<Article> horizentalViewArrayList;
    private Attributes attributes;
    private String name;

    public final int getViewType() {
        return this.viewType;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public final Article getSectionNewsRow() {
        return this.sectionNewsRow;
    }

    public final void setSectionNewsRow(Article sectionNewsRow) {
        this.sectionNewsRow = sectionNewsRow;
    }

    public final View getNativeAdView() {
        return this.nativeAdView;
    }

    public final void setNativeAdView(View nativeAdView) {
        this.nativeAdView = nativeAdView;
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getWidgetTitle() {
        return this.widgetTitle;
    }

    public final void setWidgetTitle(String widgetTitle) {
        this.widgetTitle = widgetTitle;
    }

    public final int getPositionInGroup() {
        return this.positionInGroup;
    }

    public final void setPositionInGroup(int positionInGroup) {
        this.positionInGroup = positionInGroup;
    }

    public final int getNewsType() {
        return this.newsType;
    }

    public final void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public final int getSectionKeysSize() {
        return this.sectionKeysSize;
    }

    public final void setSectionKeysSize(int sectionKeysSize) {
        this.sectionKeysSize = sectionKeysSize;
    }

    public final String getAdPositionInViewKey() {
        return this.adPositionInViewKey;
    }

    public final void setAdPositionInViewKey(String adPositionInViewKey) {
        // Throws a NullPointerException on null, so the key is always either the default or a
        // string that was set.
        Intrinsics.checkNotNullParameter(adPositionInViewKey, "<set-?>");
        this.adPositionInViewKey = adPositionInViewKey;
    }

    public final boolean isFacebookNativeAdRequested() {
        return this.isFacebookNativeAdRequested;
    }

    public final void setFacebookNativeAdRequested(boolean isFacebookNativeAdRequested) {
        this.isFacebookNativeAdRequested = isFacebookNativeAdRequested;
    }

    public final List<Article> getHorizentalViewArrayList() {
        return this.horizentalViewArrayList;
    }

    public final void setHorizentalViewArrayList(List<Article> horizentalViewArrayList) {
        this.horizentalViewArrayList = horizentalViewArrayList;
    }

    public final Attributes getAttributes() {
        return this.attributes;
    }

    public final void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
