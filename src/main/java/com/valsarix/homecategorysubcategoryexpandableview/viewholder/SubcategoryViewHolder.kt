/*
 * Binds one subcategory row of the expandable menu: it sets the name as the title, loads a
 * thumbnail from a URL built from that name, and applies the subcategory font size table. Unlike
 * the parent row, it has no expand state or click handling.
 */
package com.valsarix.homecategorysubcategoryexpandableview.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixraro.utility.AppConstant
import com.valsarix.extension.setFontSize
import com.valsarix.fontsize.screenfontsizeconstant.HemburgerMenuFontSizeConstant
import com.valsarix.glide.AppGlideRepository
import com.valsarix.model.topnavigationmenu.SubCategory
import com.cyleren.alvanix.R

class SubcategoryViewHolder(view: View) : CustomChildViewHolder(view) {

    val subCategoryView = view

    private val subcategoryTextView : TextView by lazy {
        view.findViewById<View>(R.id.subcategoryTitle) as TextView
    }

    private val subcategoryImageView : ImageView by lazy {
        view.findViewById<View>(R.id.subcategoryImageView) as ImageView
    }

    private fun setFontSize(view: TextView) {
        view.setFontSize(HemburgerMenuFontSizeConstant.SUB_CATEGORY_SIZE_ARRAY)
    }

    fun bind(subCategory : SubCategory){
        subcategoryTextView.text = subCategory.name

        // This follows the same pattern as the parent row: the configured path, then the name,
        // then .png.
        val imageUrl = "${AppConstant.CONFIGURATION.LEFT_MENU_IMG_URL_PATH}" + "${subCategory.name}" + ".png"
        AppGlideRepository.displayThumbnailImageForBanner(subcategoryImageView, imageUrl)
        setFontSize(subcategoryTextView)
    }

}
