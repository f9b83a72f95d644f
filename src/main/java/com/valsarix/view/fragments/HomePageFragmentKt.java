/*
 * Holds the tag string constant for the home page fragment.
 */
package com.valsarix.view.fragments;

public final class HomePageFragmentKt {
    public static final String HOME_PAGE_FRAGMENT_TAG = "HomePageFragmentTAG";
}
