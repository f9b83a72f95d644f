/*
 * A RecyclerView adapter with one row per video subcategory. Each row shows a title, a horizontal
 * carousel of that subcategory's items, and "view more" controls. Row data flows from the
 * subcategory list into a nested ParentCategoriesItemsAdapter marked "child". Tapping either
 * view-more control logs a Firebase event built from the row and screen names, then asks the
 * hosting HomeActivity to open that subcategory's videos by id.
 */
package com.ixraro.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixraro.utility.AppConstant
import com.ixraro.videomodel.Item
import com.ixraro.videomodel.SubCategory
import com.google.firebase.analytics.FirebaseAnalytics
import com.garlero.activities.HomeActivity
import com.valsarix.extension.setFontSize
import com.valsarix.fontsize.screenfontsizeconstant.VideoCategoryScreenFontSizeConstant
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.runCodeInTryCatch
import com.cyleren.alvanix.R

/**
 * categoryName is the screen-level category and goes into the CURRENT_SCREEN analytics field. Each
 * row's own subcategory name goes into SECTION_NAME.
 */
class ChildVideosScreenAdapter(
    private val mSubCategoryList: ArrayList<SubCategory>, internal val mActivity: HomeActivity,
    val categoryName: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once when the adapter is built, so a language change in the activity afterwards is not
     * reflected in later events.
     */
    internal val languageName = mActivity.languageName

    /**
     * Only one row layout is used, so the default view type is returned for every position.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * Every row inflates the same parent-category layout and is wrapped in a CategoriesViewHolder,
     * which onBindViewHolder relies on when it casts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view =
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_parent_category, parent, false)
        var catVh = CategoriesViewHolder(view)
        return catVh
    }

    override fun getItemCount(): Int {
        return mSubCategoryList.size
    }

    /**
     * Rebuilds the row on every bind: a fresh horizontal layout manager and nested adapter, plus
     * new click listeners that capture this position's name and id.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var categoryname = mSubCategoryList.get(position).name
        var id = mSubCategoryList.get(position).id
        // articles must be non-null for every subcategory, or binding throws.
        var items = mSubCategoryList.get(position).articles!!.items

        // This smart cast holds because onCreateViewHolder only creates CategoriesViewHolder.
        holder as CategoriesViewHolder
        holder.catTitleTv.text = categoryname
        holder.recylvw.layoutManager = LinearLayoutManager(mActivity,
            LinearLayoutManager.HORIZONTAL, false
        )
        // The cast requires items to be an ArrayList at runtime, not just any List, or binding
        // throws a ClassCastException.
        var itemlist = items as ArrayList<Item>
        var adaptr = ParentCategoriesItemsAdapter(
            itemlist,
            mActivity,
            categoryname,
            "child"
        )
        holder.recylvw.adapter = adaptr
        // The image and text view-more controls build identical event bundles and navigate to the
        // same subcategory id. A change to one listener has to be made to the other as well.
        holder.viewMoreIv.setOnClickListener() {
            // The when matches the id of the clicked view, which is always viewmoreIv here because
            // this listener is attached only to that view.
            when (it.id) {
                R.id.viewmoreIv -> {
                    //callback to parent
                    runCodeInTryCatch {
                        // The theme string is read when the tap happens, so the event records the
                        // theme in effect at that moment.
                        val nightMode: String = CommonUtils.isDarkTheme(mActivity)
                        //GA Section
                        val bundle = Bundle()
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE,
                            languageName
                        )
                        // For example, a categoryName of "Sports" produces the VidCat prefix
                        // followed by "Sports"; a null categoryName is appended as the text
                        // "null".
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.CURRENT_SCREEN,
                            AppConstant.FIREBASEKEYS.VidCat + categoryName
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.CURRENT_THEME,
                            nightMode
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.SOURCE,
                            AppConstant.FIREBASEKEYS.UserActionViewMore
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.SECTION_TYPE,
                            AppConstant.FIREBASEKEYS.UnderVideoSubCategory
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.SECTION_NAME,
                            categoryname
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.SUB_SEQ_INTER,
                            AppConstant.FIREBASEKEYS.ViewMore
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.DESTINATION_URL,
                            AppConstant.FIREBASEKEYS.NA
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.DESTINATION_TYPE,
                            AppConstant.FIREBASEKEYS.VIDEO_SCREENS
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.ACTION_TYPE,
                            AppConstant.FIREBASEKEYS.TAP
                        )
                        // The event name and DESTINATION_TYPE both use VIDEO_SCREENS, and
                        // DESTINATION_URL is fixed to NA because no URL is known before the
                        // subcategory screen loads.
                        FirebaseAnalytics.getInstance(this.mActivity)
                            .logEvent(AppConstant.FIREBASEKEYS.VIDEO_SCREENS, bundle)
                    }
                    // Runs outside the analytics block, so navigation still happens even if
                    // building or logging the event goes wrong. It uses the id captured when this
                    // row was bound.
                    mActivity.addChildSubCategoryVideosFragment(id)
                }
            }
        }
        // Mirrors the image listener for the text control and checks for viewmoreTv.
        holder.viewMoreTv.setOnClickListener() {
            when (it.id) {
                R.id.viewmoreTv -> {
                    //callback to parent
                    runCodeInTryCatch {
                        val nightMode: String = CommonUtils.isDarkTheme(mActivity)
                        //GA Section
                        val bundle = Bundle()
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE,
                            languageName
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.CURRENT_SCREEN,
                            AppConstant.FIREBASEKEYS.VidCat + categoryName
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.CURRENT_THEME,
                            nightMode
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.SOURCE,
                            AppConstant.FIREBASEKEYS.UserActionViewMore
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.SECTION_TYPE,
                            AppConstant.FIREBASEKEYS.UnderVideoSubCategory
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.SECTION_NAME,
                            categoryname
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.SUB_SEQ_INTER,
                            AppConstant.FIREBASEKEYS.ViewMore
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.DESTINATION_URL,
                            AppConstant.FIREBASEKEYS.NA
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.DESTINATION_TYPE,
                            AppConstant.FIREBASEKEYS.VIDEO_SCREENS
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.ACTION_TYPE,
                            AppConstant.FIREBASEKEYS.TAP
                        )
                        FirebaseAnalytics.getInstance(this.mActivity)
                            .logEvent(AppConstant.FIREBASEKEYS.VIDEO_SCREENS, bundle)
                    }
                    // Navigation again runs after and outside the analytics block, so it does not
                    // depend on the event being logged.
                    mActivity.addChildSubCategoryVideosFragment(id)
                }
            }
        }
    }

    /**
     * Looks up the four row views once per holder so that rebinds reuse them. An inner class, so
     * it can reach the adapter.
     */
    inner class CategoriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val catTitleTv: TextView = itemView.findViewById(R.id.mCatTitleTv) as TextView
        internal val recylvw: RecyclerView = itemView.findViewById(R.id.parentCatRecylvw) as RecyclerView
        internal val viewMoreTv: TextView = itemView.findViewById(R.id.viewmoreTv) as TextView
        internal val viewMoreIv: ImageView = itemView.findViewById(R.id.viewmoreIv) as ImageView
        /**
         * Font sizes are applied once, when the holder is created, not on each bind. Both the
         * title and the text view-more control get their sizes from the video-category screen's
         * constants.
         */
        init {
            setFontSize(catTitleTv, viewMoreTv)
        }
        private fun setFontSize(titleView: TextView,viewMoreView: TextView) {
            titleView.setFontSize(VideoCategoryScreenFontSizeConstant.NEWS_CATEGORY_TITLE_LEFT_MOST_ELEMENT_UNDER_IMAGE_CAROUSEL_SIZE_RRAY)
            viewMoreView.setFontSize(VideoCategoryScreenFontSizeConstant.VIEW_MORE_CTA_RIGHT_MOST_ELEMENT_UNDER_IMAGE_CAROUSEL_SIZE_ARRAY)
        }
    }
}
