/*
 * Holds one gallery item's data as a mutable Serializable object; caption has a private setter, so
 * it changes only through setCaption.
 */
package com.ixraro.gallery

import com.valsarix.utility.runCodeInTryCatch

import java.io.Serializable

class GalleryVo : Serializable{
    var title: String?=null
    var imageUrl: String?=null
    var articleUrl: String?=null
    var id: String?=null
    var totalCount: String?=null
    var isMainImageOfPhotoGallery: Boolean=false
    var positionInMainArticle: Int=0
    var caption:String?=null
        private set
    var publishedDate:Long ?=null
    var bylineUserName:String?=null
    var taboolaAdIndex:Int? =0
// Falls back to the title when the caption is null or empty
fun setCaption(caption:String?,title:String?=null){
    runCodeInTryCatch {
        // Example: caption "" and title "A&nbsp;B" store "AB"; if both are null, caption becomes
        // null.
        this.caption= (if (caption.isNullOrEmpty()) title else caption)?.replace("&nbsp;","")
    }

}

}
