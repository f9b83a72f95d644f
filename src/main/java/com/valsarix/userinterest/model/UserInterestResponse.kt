package com.valsarix.userinterest.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * User interest widget (userInterestUrl): the interests offered on onboarding.
 */
data class UserInterestResponse(@Expose
                                @SerializedName("id")
                                val id: String?,
                                @Expose
                                @SerializedName("name")
                                val name: String?,
                                @Expose
                                @SerializedName("status")
                                val status: String?,
                                @Expose
                                @SerializedName("attributes")
                                val attributes: UserInterestAttributes?)
