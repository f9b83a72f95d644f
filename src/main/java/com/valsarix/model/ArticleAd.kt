/*
 * Holds five optional ad placement strings mapped from JSON keys; any key absent from the payload
 * stays null.
 */
package com.valsarix.model

import com.google.gson.annotations.SerializedName

data class ArticleAd(
    @SerializedName("top") var top: String? = null,
    @SerializedName("medium") var medium: String? = null,
    @SerializedName("bottom") var bottom: String? = null,
    @SerializedName("sticky") var sticky: String? = null,
    @SerializedName("oop") var oop: String? = null
)
