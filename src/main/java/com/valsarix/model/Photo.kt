/*
 * Groups five photo ad placements, each a nested object that Gson fills from JSON.
 */
package com.valsarix.model

import com.google.gson.annotations.SerializedName

/**
 * Each slot starts as a new default object, and the bottom slot reads the JSON key botom.
 */
data class Photo(
    @SerializedName("top")
    var top: Top? = Top(),
    @SerializedName("medium")
    var medium: Medium? = Medium(),
    @SerializedName("botom")
    var botom: Bottom? = Bottom(),
    @SerializedName("sticky")
    var sticky: Sticky? = Sticky(),
    @SerializedName("Interstitial")
    var interstitial: Interstitial? = Interstitial()
)
