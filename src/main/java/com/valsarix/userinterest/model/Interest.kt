/*
 * Gson model of a selectable interest: only name and id carry Expose, so a Gson built to require
 * Expose leaves isSelected out.
 */
package com.valsarix.userinterest.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Interest(@Expose
                         @SerializedName("name")
                         val name: String,
                         @Expose
                         @SerializedName("id")
                         val id: String,
                         var isSelected: Boolean)
