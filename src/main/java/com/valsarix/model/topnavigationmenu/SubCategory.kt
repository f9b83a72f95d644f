/*
 * Holds one subcategory as an id, name and url. It is parceled by writing those three strings in
 * that order, and ParentCategory writes them straight into its own parcel.
 */
package com.valsarix.model.topnavigationmenu

import android.os.Parcel
import android.os.Parcelable

data class SubCategory(var id: String, var name: String, var url: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubCategory> = object : Parcelable.Creator<SubCategory> {
            // The strings are read in the order they were written, and each !! throws if that slot
            // holds null.
            override fun createFromParcel(source: Parcel): SubCategory = SubCategory(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<SubCategory?> = arrayOfNulls(size)
        }
    }
}
