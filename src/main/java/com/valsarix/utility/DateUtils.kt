package com.valsarix.utility

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ixraro.Utilities

object DateUtils {

    /**
     * Set date in specific format.
     *
     * @param textView
     * @param millis
     * @param newsCategoryName
     * @param isNeedBothDateAndCategory true means we need to show date and category but
     * in some module only need to display date and time.
     */
    fun setDateInSpecificFormat(textView: TextView, millis: Long?,
                                newsCategoryName: String?, isNeedBothDateAndCategory: Boolean = true) {
        var date: String? = null
        // Only the leading " | " is written here, never the category name, so the text is meant to
        // follow a category shown elsewhere.
        val separator = if (isNeedBothDateAndCategory && newsCategoryName != null) " | " else ""
        if (millis != null) {
            date = Utilities().getDateFromMS(millis)
        }

        // Covers both a null millis and an empty formatted result.
        if (!TextUtils.isEmpty(date)) {
            textView.text = separator + date
            textView.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the view's space in the layout, and any earlier text stays set.
            textView.visibility = View.INVISIBLE
        }
    }

    /**
     * This method will set date on video and photo screen
     * @param textView
     * @param millis
     * @param newsCategoryName
     */
    fun setDateInSpecificFormatForVideoAndPhotoGalleryCard(textView: TextView, millis: Long?, newsCategoryName: String?) {
        var date: String? = null
        val separator = if (newsCategoryName != null) " | " else ""
        if (millis != null) {
            date = Utilities().getDateFromMS(millis)
        }
        // Visibility is never changed here. A missing date clears the text instead.
        textView.text = if (!TextUtils.isEmpty(date)) separator + date else ""
    }


}
