package com.valsarix.model

import com.google.gson.annotations.SerializedName

//Article Ads JSON
data class Article(
    @SerializedName("top") var top: Top? = Top(),
    @SerializedName("medium") var medium: Medium? = Medium(),
    @SerializedName("bottom") var bottom: Bottom? = Bottom(),
    @SerializedName("sticky") var sticky: Sticky? = Sticky(),
    @SerializedName("Interstitial") var interstitial: Interstitial? = Interstitial()
)
