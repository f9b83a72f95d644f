/*
 * Gson reads the JSON "Result" array into this list, which starts empty by default.
 */
package com.ixraro.apiArticles

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ApiResponse(
    @SerializedName("Result")
    var Result: ArrayList<Result> = ArrayList()
)
