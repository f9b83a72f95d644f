/*
 * Same JSON keys as AdCodeResponse, but each screen block uses the HomeAd, ArticleAd and other
 * Ad-suffixed types. Blocks default to empty instances; an explicit JSON null still makes them
 * null.
 */
package com.valsarix.model

import com.google.gson.annotations.SerializedName

data class AdCodesNew(

    @SerializedName("lang")
    var lang: String? = null,

    @SerializedName("home")
    var home: HomeAd? = HomeAd(),

    @SerializedName("article")
    var article: ArticleAd? = ArticleAd(),

    @SerializedName("section")
    var section: SectionAd? = SectionAd(),

    @SerializedName("photo")
    var photo: PhotoAd? = PhotoAd(),

    @SerializedName("liveTv")
    var liveTv: LiveTvAd? = LiveTvAd(),

    @SerializedName("video")
    var video: VideoAd? = VideoAd()
)
