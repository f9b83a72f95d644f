/*
 * Gson fills this class with the settings for one medium ad placement.
 */
package com.valsarix.model

import com.google.gson.annotations.SerializedName

/**
 * AdSize starts as an empty list rather than null, and status starts as false.
 */
data class Medium(
    @SerializedName("AdUnitIs")
    var adUnitIs: String? = null,
    @SerializedName("AdSize")
    var AdSize: ArrayList<String> = ArrayList(),
    @SerializedName("AdName")
    var AdName: String? = null,
    @SerializedName("status")
    var status: Boolean? = false
)
