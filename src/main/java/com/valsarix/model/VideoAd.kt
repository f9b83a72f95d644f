/*
 * Maps the JSON keys top, medium and sticky to nullable strings, which stay null when left unset.
 */
package com.valsarix.model

import com.google.gson.annotations.SerializedName

data class VideoAd(
    @SerializedName("top")
    var top: String? = null,
    @SerializedName("medium")
    var medium: String? = null,
    @SerializedName("sticky")
    var sticky: String? = null,
) {
}
