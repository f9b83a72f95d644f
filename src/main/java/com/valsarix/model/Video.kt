/*
 * Holds the Gson-mapped top, medium and sticky slot objects, each nullable but defaulting to a
 * fresh empty instance.
 */
package com.valsarix.model

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("top")
    var top: Top? = Top(),
    @SerializedName("medium")
    var medium: Medium? = Medium(),
    @SerializedName("sticky")
    var sticky: Sticky? = Sticky()
)
