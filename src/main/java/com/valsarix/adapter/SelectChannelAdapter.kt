/*
 * Drives an expandable list of language entries. Each child row shows an entry's English title and
 * a check icon when that entry is tapped, and the group header shows the title of the tapped
 * entry. The entry list is taken from the first group at construction, and a child click edits the
 * tapped flags in that shared list. The click then hands the list and the child index to
 * HomeActivity. The dark-mode preference is read once in init and decides bold and white styling
 * on both row kinds.
 */
package com.valsarix.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixraro.SharedPreferenceHelper
import com.garlero.activities.HomeActivity
import com.valsarix.expandableview.ChildviewHolder
import com.valsarix.expandableview.ParentViewHolder
import com.valsarix.expandableview.ParentViewModel
import com.valsarix.extension.setFontSize
import com.valsarix.fontsize.screenfontsizeconstant.HemburgerMenuFontSizeConstant
import com.valsarix.model.config.LanguageMetaInfo
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.cyleren.alvanix.R

class SelectChannelAdapter(activity: Activity, groups: List<ExpandableGroup<*>>) :
        ExpandableRecyclerViewAdapter<ParentViewHolder, ChildviewHolder>(groups
        ) {

    private val activity: HomeActivity
    private val expandableGroupList: List<ExpandableGroup<*>>
    private val languageMetaInfoList: List<LanguageMetaInfo>
    private var isDarkTheme :Boolean = false

    init {
        // The cast throws ClassCastException unless the adapter is created from a HomeActivity,
        // which the click handler needs for its callbacks.
        this.activity = activity as HomeActivity
        this.expandableGroupList = groups
        // Requires at least one group. With a single group this is the same list that
        // onBindChildViewHolder reads the children from.
        this.languageMetaInfoList = (groups[0] as ParentViewModel).items
        val prefHelper : SharedPreferenceHelper =  SharedPreferenceHelper.getInstance(activity)
        isDarkTheme = prefHelper.isDarkModeEnabled()
    }

    private fun setFontSizeForSelectLanguageAndLanguageNameTextView(select_language_tv: TextView, language_name: TextView) {
        select_language_tv?.setFontSize(HemburgerMenuFontSizeConstant.SELECT_LANGUAGE_SIZE_ARRAY)
        language_name?.setFontSize(HemburgerMenuFontSizeConstant.LANGUAGE_SIZE_ARRAY)
    }

    private fun setFontSize(select_language_tv: TextView) {
        select_language_tv?.setFontSize(HemburgerMenuFontSizeConstant.LANGUAGE_SIZE_ARRAY)
    }

    override fun onBindChildViewHolder(holder: ChildviewHolder, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int
    ) {
        // childIndex indexes the group's items; the cast assumes every item is a LanguageMetaInfo.
        val languageMetaInfo = (group as ParentViewModel).items[childIndex] as LanguageMetaInfo
        holder.channelName.text = languageMetaInfo.englishTitle

        setFontSize(holder.channelName)
        // Only dark mode adds weight to the tapped row (bold plus white text); in light mode a
        // tapped row is marked by the check icon alone.
        if (languageMetaInfo.tapped) {
            holder.selectImgvw.visibility = View.VISIBLE
           if(isDarkTheme){
               holder.channelName.setTextColor(ContextCompat.getColor(activity, R.color.white))
               holder.channelName.setTypeface(null, Typeface.BOLD)
            }else{
               holder.channelName.setTypeface(null, Typeface.NORMAL)
            }
        } else {
            holder.selectImgvw.visibility = View.GONE
            holder.channelName.setTypeface(null, Typeface.NORMAL)
        }

        holder.itemView.setOnClickListener {
            // Makes the tapped flag exclusive. Tapping index 2 of four entries leaves only entry 2
            // true. An already tapped row skips this loop, but the activity below is still
            // notified.
            if (!languageMetaInfo.tapped) {
                for (i in languageMetaInfoList.indices) {
                    val infoHD = languageMetaInfoList[i]
                    if (i != childIndex) {
                        infoHD.tapped = false
                    } else {
                        infoHD.tapped = true
                    }
                }
            }

            activity.updateSelectedChannels(languageMetaInfoList )
            activity.changeTheLanguageFromSettings(childIndex)
        }
    }

    override fun onBindGroupViewHolder(holder: ParentViewHolder, flatPosition: Int, group: ExpandableGroup<*>
    ) {



        // Every tapped entry rewrites the header, so with several tapped the last one wins. With
        // none tapped, the header keeps whatever a recycled holder last showed.
        for (i in languageMetaInfoList.indices) {
            if (languageMetaInfoList[i].tapped) {
               if(isDarkTheme){
                   holder.selectLanguageTv.setTypeface(null, Typeface.BOLD)
                   holder.languageName.setTypeface(null, Typeface.BOLD)
               }else{
                   holder.selectLanguageTv.setTypeface(null, Typeface.NORMAL)
                   holder.languageName.setTypeface(null, Typeface.NORMAL)
               }
                holder.languageName.text = languageMetaInfoList[i].englishTitle
                setFontSizeForSelectLanguageAndLanguageNameTextView(holder.selectLanguageTv, holder.languageName)

            }

        }

    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int
    ): ChildviewHolder {
        // The inflater comes from the activity. attachToRoot is false because RecyclerView
        // attaches the row itself.
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater?
        val view = inflater!!.inflate(R.layout.child_view_holder, parent, false)
        return ChildviewHolder(view)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int
    ): ParentViewHolder {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater?
        val view = inflater!!.inflate(R.layout.group_view_holder, parent, false)
        return ParentViewHolder(view)
    }

}
