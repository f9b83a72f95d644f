/*
 * Holds live TV ad values as strings, null until Gson sets them.
 */
package com.valsarix.model

import com.google.gson.annotations.SerializedName

data class LiveTvAd(
    @SerializedName("top")
    var top: String? = null,
    @SerializedName("sticky")
    var sticky: String? = null
)
