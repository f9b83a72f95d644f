/*
 * Groups four slot objects. Each defaults to a fresh empty instance, so a missing key still yields
 * non-null values.
 */
package com.valsarix.model

import com.google.gson.annotations.SerializedName

data class Home(
    @SerializedName("top") var top: Top? = Top(),
    @SerializedName("medium") var medium: Medium? = Medium(),
    @SerializedName("bottom") var bottom: Bottom? = Bottom(),
    @SerializedName("sticky") var sticky: Sticky? = Sticky()
)
