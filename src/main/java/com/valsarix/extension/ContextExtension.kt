/*
 * Extension functions on Context and Fragment for theme and resource colors, screen size, network
 * state, status bar color and toasts. They share no state; the Fragment toast variants go through
 * the host activity and return null when there is none.
 */
package com.valsarix.extension

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.TypedValue
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.valsarix.utility.runCodeInTryCatch
import java.lang.ref.WeakReference

@ColorInt
fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: Boolean = true
): Int {
    // resolveAttribute fills this TypedValue, and with typedValue true it follows references to
    // the final value, so data holds the packed color rather than a resource id.
    val typedValues = TypedValue()
    theme.resolveAttribute(attrColor, typedValues, typedValue)
    return typedValues.data
}

/**
 * Get color from resources.xml with context
 */
fun Context.getResourcesColor(@ColorRes colorId: Int) =
    ContextCompat.getColor(this, colorId)


/**
 * Both sizes are raw pixels from the current display metrics, so they follow configuration changes
 * such as rotation.
 */
fun Context.getScreenHeight(): Int {
    return resources.displayMetrics.heightPixels
}
fun Context.getScreenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

fun Context.hasNetwork(): Boolean? {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Returns false when there is no active network, so the nullable result is never null here.
    cm.activeNetworkInfo?.run {
        return isConnected
    }
    return false
}
/**
 * Change the color of the status bar
 */
fun Context.setSatatusBarColor(context: WeakReference<Activity>,@ColorRes  colorResId:Int){
    val window = context.get()?.window
    // Drawing system bar backgrounds is enabled and translucency cleared so that statusBarColor
    // takes effect; if the weak reference is already cleared, window is null and every step is
    // skipped.
    window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    runCodeInTryCatch {
        window?.statusBarColor = context.get()?.resources?.getColor(colorResId)!!
    }
}

/**
 * Will make Toast on short period
 * @return Toast
 */
fun Context.shortToast(stringRes: Int) =
    Toast.makeText(this, stringRes, Toast.LENGTH_SHORT).apply { show() }

/**
 * Will make Toast on short period
 * @return Toast
 */
fun Context.shortToast(message: CharSequence) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

/**
 * Will make Toast on short period
 * @return Toast
 */
fun Fragment.shortToast(stringRes: Int) = activity?.run {
    // Here this is the host activity, which serves as the toast's context.
    Toast.makeText(this, stringRes, Toast.LENGTH_SHORT).apply { show() }
}

/**
 * Will make Toast on short period
 * @return Toast
 */
fun Fragment.shortToast(message: CharSequence) = activity?.run {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
}

fun Context.showLongToast(value: CharSequence?) =
    Toast.makeText(this, value, Toast.LENGTH_LONG).apply { show() }

fun Fragment.showLongToast(message: CharSequence) = activity?.run {
    Toast.makeText(this, message, Toast.LENGTH_LONG).apply { show() }
}
