/*
 * A TabLayout that listens to its own tab selections and colors the selected tab's text with one
 * theme color and the previously selected tab's text with another. Colors first come from fixed
 * theme attributes in the constructor and can be replaced by setCustomTabAndFontSizes. That method
 * also inflates and sizes one text view per label and marks the first as selected. The only shared
 * state is the last selected text view, which performTabSelection recolors and replaces on every
 * selection.
 */
package com.valsarix.fontsize

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.AttrRes
import com.MainApplication
import org.jetbrains.anko.Sdk27PropertiesKt
import com.google.android.material.tabs.TabLayout
import com.valsarix.extension.dpTopixel
import com.valsarix.extension.getColorFromAttr
import com.valsarix.utility.AppLogsUtil
import com.cyleren.alvanix.R

/**
 * The class is its own selection listener, so no caller needs to register one.
 */
class CustomTabLayout : TabLayout, TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {


    private var selectedTabColor = 0
    private var unselectedTabColor = 0

    /**
     * This holds the one text view currently painted with the selected color, or null before any
     * selection.
     */
    private var previousSelecteTabTextView: TextView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Both shorter constructors delegate here, so every construction path registers the
        // listener and loads the default colors.
        addOnTabSelectedListener(this)
        selectedTabColor = context.getColorFromAttr(R.attr.sel_tab_text_color)
        unselectedTabColor = context.getColorFromAttr(R.attr.unsel_tab_tv_color)
    }

    /**
     * The order matters: the old view is repainted first and then the new one. If the same view is
     * selected again, it still ends up with the selected color.
     */
    private fun performTabSelection(tabTextView: TextView) {
        if (previousSelecteTabTextView != null) {
            previousSelecteTabTextView?.apply {
                this.setTextColor(unselectedTabColor)
            }
        }

        tabTextView.apply {
            this.setTextColor(selectedTabColor)
        }

        previousSelecteTabTextView = tabTextView
    }

    override fun onTabSelected(tab: Tab?) {
        AppLogsUtil.INSTANCE.i("HomePageFragmentTAG", "onTabSelected of CustomTabLayout")

        // Tabs whose custom view is not a TextView are ignored, and the previously selected view
        // keeps its selected color.
        val customView = tab?.customView as? TextView
        if (customView != null) {
            performTabSelection(customView)
        }
    }

    /**
     * Unselection needs no handling here, because performTabSelection repaints the old tab when
     * the new one is selected.
     */
    override fun onTabReselected(tab: Tab?) {

    }

    override fun onTabUnselected(tab: Tab?) {

    }


    fun setCustomTabAndFontSizes(@AttrRes selectedThemeColor: Int, @AttrRes unselectedThemeColor: Int, sizeArray: Array<Float>, block: () -> List<String>) {
        val context = context

        // These overwrite the constructor colors. Text views colored earlier keep their old colors
        // until they are next selected or deselected.
        selectedTabColor = context.getColorFromAttr(selectedThemeColor)
        unselectedTabColor = context.getColorFromAttr(unselectedThemeColor)

        val fontSize = sizeArray[MainApplication.instance.selectedFontTypePosition]

        val list = block()
        val size = list.size
        for (position in 0 until size) {

            val tabTextView = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab, null) as TextView
            tabTextView.textSize = fontSize
            tabTextView.text = list[position]

            // Every tab starts unselected. The first tab is then repainted immediately below.
            Sdk27PropertiesKt.setTextColor(tabTextView, unselectedTabColor)

            // The first tab starts out selected
            if (position==0){
                // This also makes tab 0's view the tracked selection. A view tracked from an
                // earlier call is repainted with the unselected color first.
                performTabSelection(tabTextView)
            }

            getTabAt(position)?.customView = tabTextView
        }

        val params = layoutParams
        // The height is the font size plus 30 dp in pixels, as in the TabLayout extension.
        params.height = (fontSize + dpTopixel(context, 30f)).toInt()
        layoutParams = params

    }


}
