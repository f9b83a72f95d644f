/*
 * Binds one parent category row of the expandable menu: a bold or normal title, a scaled font, a
 * thumbnail fetched from a URL built from the name, and an expand/collapse arrow shown only when
 * subcategories exist. The expanded state lives on the ParentCategory itself, so each bind redraws
 * the arrow from it. Clicking the arrow passes the old state to perfomExpandCollapseView, flips
 * isExpand, then hands the category, arrow and holder to the caller's callback.
 */
package com.valsarix.homecategorysubcategoryexpandableview.viewholder

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixraro.utility.AppConstant
import com.valsarix.extension.hide
import com.valsarix.extension.setFontSize
import com.valsarix.extension.visible
import com.valsarix.fontsize.screenfontsizeconstant.HemburgerMenuFontSizeConstant
import com.valsarix.glide.AppGlideRepository
import com.valsarix.model.topnavigationmenu.ParentCategory
import com.valsarix.utility.AppLogsUtil
import com.cyleren.alvanix.R

class CategoryViewHolder(view: View) : CustomParentViewHolder(view) {

    val categoryView = view
    /**
     * Each view is looked up on first access and then reused for the life of the holder.
     */
    private val categoryTitle: TextView by lazy {
        view.findViewById<View>(R.id.categoryTitle) as TextView
    }

    private val categoryImageView: ImageView by lazy {
        view.findViewById<View>(R.id.categoryImageView) as ImageView
    }

    private val expandCollapseImageView: ImageView by lazy {
        view.findViewById<View>(R.id.expandCollapseImageView) as ImageView
    }

    private fun hideAndShowExpandCollapseImageVIew(
        category: ParentCategory,
        block: (ParentCategory, ImageView,CategoryViewHolder) -> Unit
    ) {
        val subCategories = category.subCategories
        // A null or empty list hides the arrow; otherwise the icon is picked from isExpand and the
        // click listener is attached.
        if (!subCategories.isNullOrEmpty()) {
            showExpandAndCollapseImageViewOnTheBasisValue(category)
            performCollpaseExpandImageviewClick(category, block)
        } else {
            expandCollapseImageView.hide()
        }
    }



    private fun performCollpaseExpandImageviewClick(
        category: ParentCategory,
        block: (ParentCategory, ImageView,CategoryViewHolder) -> Unit
    ) {
        expandCollapseImageView.setOnClickListener {
            perfomExpandCollapseView(expandCollapseImageView, category.isExpand)
            category.isExpand = !category.isExpand
            block(category, expandCollapseImageView,this)
        }
    }

    private fun setFontSize(view: TextView) {
        view.setFontSize(HemburgerMenuFontSizeConstant.CATEGORY_SIZE_ARRAY)
    }

    fun bind(
        parentCategory: ParentCategory,
        block: (ParentCategory, ImageView,CategoryViewHolder) -> Unit,
        isSelectedView:Boolean
    ) {
        // Both branches set the style explicitly so a recycled row does not keep bold text from an
        // earlier bind.
        if(isSelectedView) categoryTitle.setTypeface(null, Typeface.BOLD) else categoryTitle.setTypeface(null, Typeface.NORMAL)
        categoryTitle.text = parentCategory.name
        setFontSize(categoryTitle)
        // For a category named News the URL is LEFT_MENU_IMG_URL_PATH followed by News.png.
        val imageUrl = "${AppConstant.CONFIGURATION.LEFT_MENU_IMG_URL_PATH}" + "${parentCategory.name}" + ".png"
        AppLogsUtil.INSTANCE.i("ParentCategoryIMageUrl", imageUrl)
        AppGlideRepository.displayThumbnailImageForBanner(categoryImageView, imageUrl)
        hideAndShowExpandCollapseImageVIew(parentCategory, block)
    }


    fun showExpandAndCollapseImageViewOnTheBasisValue(parentCategory: ParentCategory) {
        expandCollapseImageView.visible()
        if(parentCategory.isExpand){
            expandCollapseImageView.setImageResource(com.cyleren.alvanix.R.drawable.collapse)
        }else{
            expandCollapseImageView.setImageResource(com.cyleren.alvanix.R.drawable.expand)
        }
    }

}
