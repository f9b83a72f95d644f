/*
 * Holds five photo ad values as plain strings, read from the keys named below.
 */
package com.valsarix.model

import com.google.gson.annotations.SerializedName

/**
 * Every value stays null when its key is missing from the JSON.
 */
data class PhotoAd(
    @SerializedName("top")
    var top: String? = null,
    @SerializedName("medium")
    var medium: String? = null,
    @SerializedName("oop")
    var oop: String? = null,
    @SerializedName("sticky")
    var sticky: String? = null,
    @SerializedName("end")
    var end: String? = null
)
