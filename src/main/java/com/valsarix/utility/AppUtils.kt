package com.valsarix.utility

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.ixraro.utility.AppConstant

/**
 * Colour the current theme gives to a colour attribute (e.g. R.attr.appBgColor).
 */
@ColorInt
fun getAttributeColor(context: Context, @AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

@ColorInt
@JvmName("getAttributeColorOfContext")
fun Context.getAttributeColor(@AttrRes attr: Int): Int = getAttributeColor(this, attr)

object AppUtils {

    /**
     * A widget's AD_VIEW attribute switches its ad card on ("enabled") or off.
     */
    fun isAdViewEnabled(adView: String?): Boolean =
        AppConstant.WIDGET_VISIBLITY_STATE.ENABLED.equals(adView, ignoreCase = true)
}
