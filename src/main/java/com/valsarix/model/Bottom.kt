/*
 * Describes one bottom ad slot; absent keys keep the defaults, but an explicit JSON null still
 * overrides status's false.
 */
package com.valsarix.model

import com.google.gson.annotations.SerializedName

data class Bottom(
    @SerializedName("AdUnitIs") var adUnitIs: String? = null,
    @SerializedName("AdSize") var AdSize: ArrayList<String> = arrayListOf(),
    @SerializedName("AdName") var AdName: String? = null,
    @SerializedName("status") var status: Boolean? = false

)
