/*
 * Groups five ad placements for a section, each a nested object that Gson fills.
 */
package com.valsarix.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike Photo, this class reads the key bottom and has an end slot instead of an interstitial.
 */
data class Section(
    @SerializedName("top")
    var top: Top? = Top(),
    @SerializedName("medium")
    var medium: Medium? = Medium(),
    @SerializedName("bottom")
    var bottom: Bottom? = Bottom(),
    @SerializedName("end")
    var end: End? = End(),
    @SerializedName("sticky")
    var sticky: Sticky? = Sticky()
)
