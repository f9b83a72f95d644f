/*
 * Holds one top-level navigation category with an optional list of subcategories, and acts as a
 * parent row in an expandable list through ParentListItem. It is filled from JSON by Gson and
 * moved between Android components as a Parcelable. writeToParcel and CREATOR must handle fields
 * in the same order: id, name, a presence flag, the size and each SubCategory, then url and
 * tabView.
 */
package com.valsarix.model.topnavigationmenu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valsarix.homecategorysubcategoryexpandableview.util.ParentListItem

data class ParentCategory(var id: String, var name : String, var subCategories: MutableList<SubCategory>?, var url: String?,
                          @SerializedName("tab-view") var tabView: String?=""): Parcelable,
    ParentListItem {
    /**
     * This is a body property, so it is left out of the data class equals, hashCode and copy and
     * is not parceled, and a restored instance starts at false.
     */
    var isExpand = false

    /**
     * Returns the stored list itself, not a copy, or null when there is none.
     */
    override fun getChildItemList(): MutableList<*>? {
        return this.subCategories
    }

    /**
     * Every category starts collapsed.
     */
    override fun isInitiallyExpanded(): Boolean {
        return false
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        // 0 marks a null list; otherwise 1, the size, then each item
        val list = subCategories
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            for (subCategory in list) {
                // Each subcategory writes its strings inline with no per-item flag, so two items
                // give 1, 2 and then six strings.
                subCategory.writeToParcel(this, flags)
            }
        }
        writeString(url)
        writeString(tabView)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentCategory> = object : Parcelable.Creator<ParentCategory> {
            override fun createFromParcel(source: Parcel): ParentCategory {
                // The !! throws if the parcel holds null for id or name.
                val id = source.readString()!!
                val name = source.readString()!!
                val subCategories: ArrayList<SubCategory>?
                if (source.readInt() == 0) {
                    subCategories = null
                } else {
                    val size = source.readInt()
                    subCategories = ArrayList(size)
                    for (i in 0 until size) {
                        subCategories.add(SubCategory.CREATOR.createFromParcel(source))
                    }
                }
                val url = source.readString()
                val tabView = source.readString()
                return ParentCategory(id, name, subCategories, url, tabView)
            }

            override fun newArray(size: Int): Array<ParentCategory?> = arrayOfNulls(size)
        }
    }
}
