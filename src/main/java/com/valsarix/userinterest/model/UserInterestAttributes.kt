package com.valsarix.userinterest.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Attributes of the user interest widget: the list of interests.
 */
data class UserInterestAttributes(@Expose
                                  @SerializedName("interestList")
                                  val interestList: List<Interest>?)
