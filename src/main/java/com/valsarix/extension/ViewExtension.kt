/*
 * Visibility helpers that do nothing on a null view, plus a dp-to-pixel conversion.
 */
package com.valsarix.extension

import android.view.View

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.hide() {
    this?.visibility = View.INVISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

/**
 * The result is truncated, not rounded: 10 dp at density 2.75 is 27.5, which gives 27.
 */
fun View.convertDpToPixel(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
