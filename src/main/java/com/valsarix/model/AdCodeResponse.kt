/*
 * Gson model of one language's ad codes, with one nested block per screen type. Each block
 * defaults to a fresh empty instance, so it stays non-null unless the JSON sets it null.
 */
package com.valsarix.model

import com.google.gson.annotations.SerializedName

data class AdCodeResponse(

	@field:SerializedName("lang")
	var lang: String? = null,

	@field:SerializedName("home")
	var home: Home? = Home(),

	@field:SerializedName("article")
	var article: Article? = Article(),

	@field:SerializedName("section")
	var section: Section? = Section(),

	@field:SerializedName("photo")
	var photo: Photo? = Photo(),

	@field:SerializedName("liveTv")
	var liveTv: LiveTv? = LiveTv(),

	@field:SerializedName("video")
	var video: Video? = Video()
)
