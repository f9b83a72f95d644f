/*
 * Gson fills RunApp from the "RunApp" key; it stays null when that key is missing.
 */
package com.ixraro.apiArticles

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("RunApp")
    var RunApp: Int? =null
)
