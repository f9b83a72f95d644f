package com.valsarix.glide

import android.widget.ImageView
import com.ixraro.utility.AppConstant
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cyleren.alvanix.R

object AppGlideRepository {

    var REGULER_EXPRESSION = "_\\d{1,4}x\\d{1,4}xt."


    private val placeHolders: Int
        get() = R.drawable.suvarna_placeholder

    private val errorHolders: Int
        get() = R.drawable.suvarna_placeholder


    fun displayThumbnailImage(
        imageView: ImageView,
        s: String?,
        placeholder: Int = placeHolders,
        errorHolder: Int = errorHolders,
        imageResolution: String = AppConstant.ImageResolution._350x197xt
    ) {
        var headers = RequestOptions()

        headers = headers
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(placeholder)
            .error(errorHolder)

       // This local shadows the parameter. A null URL, or one with no ".", comes back unchanged.
       val s= replaceLast(
            ".",
            imageResolution,
            s
        )

        Glide.with(imageView.context)
            .load(s?.replace("http://", "https://"))
            .apply(headers)
            .into(imageView)
    }

    fun displayThumbnailImageForBanner(view: ImageView?, s: String?, placeholder: Int = placeHolders, errorHolder: Int = errorHolders) {
        var headers = RequestOptions()

        headers = headers
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(placeholder)
            .error(errorHolder)

        view?.let {
            Glide.with(view.context)
                .load(s?.replace("http://", "https://"))
                .apply(headers)
                .into(view)
        }
    }

    fun displayThumbnailImageForBannerDisplayFromAssets(view: ImageView?, placeholder: Int = placeHolders, errorHolder: Int = errorHolders) {
        var headers = RequestOptions()

        headers = headers
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(placeholder)
            .error(errorHolder)

        view?.let {
            Glide.with(view.context)
                .load(R.drawable.viral)
                .apply(headers)
                .into(view)
        }
    }

    /**
     * Splits s at the last occurrence of find and joins the parts with replace. For example,
     * replaceLast(".", "_r.", "a/b.jpg") splits into "a/b" and "jpg" and returns "a/b_r.jpg". A
     * null s, or one without find, is returned as is.
     */
    fun replaceLast(find: String, replace: String, s: String?): String? {
        val lastIndex = s?.lastIndexOf(find)

        if (s == null || lastIndex == -1 || lastIndex == null) {
            return s
        }

        var start = s.substring(0, lastIndex)

        // The host segment is removed only from the part before the split point, so any text after
        // the last find is kept untouched.
        if(start.contains("s3.ap-south-1.amazonaws.com/")) {
            start = start.replace("s3.ap-south-1.amazonaws.com/", "")
        }

        val end = s.substring(lastIndex + find.length)
        return start + replace + end
    }


}
