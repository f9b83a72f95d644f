/*
 * Gson maps the live TV top and sticky ad placements onto this class.
 */
package com.valsarix.model

import com.google.gson.annotations.SerializedName

data class LiveTv(
    @SerializedName("top")
    var top: Top? = Top(),
    @SerializedName("sticky")
    var sticky: Sticky? = Sticky()
)
