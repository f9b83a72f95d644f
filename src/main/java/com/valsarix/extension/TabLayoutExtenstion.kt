/*
 * Fills an existing TabLayout's tabs with inflated text views sized from a per-font-type size
 * table, then resizes the layout to fit. dpTopixel converts density-independent pixels to screen
 * pixels for that height.
 */
package com.valsarix.extension

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.MainApplication
import com.google.android.material.tabs.TabLayout
import com.cyleren.alvanix.R

fun TabLayout.setCustomTabAndFontSize(sizeArray: Array<Float>, block: () -> List<String>) {

    // sizeArray needs an entry at the app-wide selected font position, or this indexing throws.
    val fontSize = sizeArray[MainApplication.instance.selectedFontTypePosition]
    val list = block()
    val size = list.size
    for (position in 0 until size) {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_tab, null)
        view as TextView

        view.textSize = fontSize
        view.text = list[position]
        // Only existing tabs are affected. Labels beyond getTabAt's range are dropped.
        getTabAt(position)?.customView = view
    }

    val params = layoutParams
    // For example, fontSize 16 at density 2 gives 16 + 60 = 76 pixels.
    params.height = (fontSize + dpTopixel(context, 30f)).toInt()
    layoutParams = params

}

/**
 * For example, 30 dp at density 3 returns 90 pixels.
 */
fun dpTopixel(context: Context, dp: Float): Float {
    return dp * context.resources.displayMetrics.density
}
