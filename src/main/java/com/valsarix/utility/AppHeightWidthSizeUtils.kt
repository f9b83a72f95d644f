/*
 * Sizes views in pixels from the screen width and height held on MainApplication.instance, mostly
 * to a 16:9 aspect ratio. Each setter reads the view's current layoutParams, so the view must
 * already have them. It then overwrites the width, the height or both, and assigns the params back
 * so the view lays out again. Margins and fixed sizes are given in dp and turned into pixels by
 * convertDpToPixel. The object keeps no state, so the application's device sizes must be filled in
 * before any of these run.
 */
package com.valsarix.utility

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.MainApplication
import com.viewpagerindicator.CirclePageIndicator

object AppHeightWidthSizeUtils {
    @JvmStatic
    fun convertPixelToDP(px: Float, context: CirclePageIndicator): Float {
        val metrics = context.resources.displayMetrics
        // At 480 dpi the factor is 480 / 160 = 3, so 30 px becomes 10 dp.
        return px / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // At 480 dpi, 20 dp becomes 20 × 3 = 60 px.
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    fun getDeviceWidth(act: Activity): Int {
        val displayMetrics = DisplayMetrics()
        // getMetrics may leave out system bars, unlike getRealMetrics below, which reports the
        // whole display.
        act.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    fun getDisplayMetrics(activity: Activity): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        return displayMetrics
    }

    fun getHeight169RatioForFullHeightWidthWith20Margin(imageView: View, context: Context) {
        // A 1080 px screen at 480 dpi gives 1080 − 60 = 1020 px.
        val deviceWidth: Double = MainApplication.instance.deviceWidth.toDouble() - convertDpToPixel(20f, context)
        val params: ViewGroup.LayoutParams = imageView.layoutParams
        // 9 × 1020 / 16 = 573.75, then / 1.8 = 318.75, truncated to 318 px, which is flatter than
        // 16:9.
        params.height = ((9 * deviceWidth / 16) / 1.8).toInt()
        params.width = deviceWidth.toInt()
        imageView.layoutParams = params
    }

    fun getHeight169RatioForFullWidthImage(imageView: View): Int {
        val deviceWidth = MainApplication.instance.deviceWidth
        // deviceWidth is an Int, so this is integer division: 9 × 1080 / 16 = 607 (607.5
        // truncated).
        val height = 9 * deviceWidth / 16
        val params: ViewGroup.LayoutParams = imageView.layoutParams
        params.height = height
        imageView.layoutParams = params
        return height
    }

    fun getHeight169RatioForFullWidthWithSomeMargin(imageView: View, margin: Int, context: Context) {
        // The margin is taken once from the full width, so pass the combined dp of both sides.
        val deviceWidth: Double = MainApplication.instance.deviceWidth.toDouble() - convertDpToPixel(margin.toFloat(), context)
        val params: ViewGroup.LayoutParams = imageView.layoutParams
        params.height = (9 * deviceWidth / 16).toInt()
        params.width = deviceWidth.toInt()
        imageView.layoutParams = params
    }

    fun getHeight169RatioForFullWidthWithSomeMarginForArticle(imageView: View, margin: Int, context: Context) {
        val deviceWidth: Double = MainApplication.instance.deviceWidth.toDouble() - convertDpToPixel(margin.toFloat(), context)
        val params: ViewGroup.LayoutParams = imageView.layoutParams
        params.height = (9 * deviceWidth / 16).toInt()
        params.width = deviceWidth.toInt()
        imageView.layoutParams = params
    }

    fun setBengaliAdsHeightWidth(imageView: View, context: Context) {
        val deviceWidth = MainApplication.instance.deviceWidth
        // The width shrinks by 140 dp, but the height stays a fixed 220 dp whatever the screen
        // size.
        val width = deviceWidth.toDouble() - convertDpToPixel(140f, context)
        val height = convertDpToPixel(220f, context).toInt()
        val params: ViewGroup.LayoutParams = imageView.layoutParams
        params.height = height
        params.width = width.toInt()
        imageView.layoutParams = params
    }

    fun setFullWidth(view: View, context: Context) {
        val width = MainApplication.instance.deviceWidth.toDouble() - convertDpToPixel(50f, context)
        // The cast throws ClassCastException unless the view's params are
        // LinearLayout.LayoutParams, meaning its parent is a LinearLayout.
        val params: LinearLayout.LayoutParams = view.layoutParams as LinearLayout.LayoutParams
        params.width = width.toInt()
        view.layoutParams = params
    }

    fun setHeight169RatioForFullWidthEngageView(imageView: View, height: Int, context: Context) {
        // The height argument is in dp and is converted here; the width takes the full screen in
        // pixels.
        val convertDpToPixel = convertDpToPixel(height.toFloat(), context).toInt()
        val deviceWidth = MainApplication.instance.deviceWidth
        val params: ViewGroup.LayoutParams = imageView.layoutParams
        params.width = deviceWidth
        params.height = convertDpToPixel
        imageView.layoutParams = params
    }

    fun setHeightAndWidthForVideoAndGalleryCard(view: View, context: Context) {
        // 256 × 144 dp is itself 16:9, so the card keeps that ratio at any density.
        val height = convertDpToPixel(144f, context)
        val width = convertDpToPixel(256f, context)
        val params: ViewGroup.LayoutParams = view.layoutParams
        params.height = height.toInt()
        params.width = width.toInt()
        view.layoutParams = params
    }

    fun setHeightAndWidthFullImage(imageView: View) {
        val params: ViewGroup.LayoutParams = imageView.layoutParams
        val instance = MainApplication.instance
        params.width = instance.deviceWidth
        params.height = instance.deviceHeight
        imageView.layoutParams = params
    }

    fun setHeightForColombiaGrid(view: View, context: Context) {
        // Only the height is set, from the width minus 150 dp. At 1080 px and 480 dpi this is
        // (1080 − 450) × 9 / 16 = 354.375, giving 354 px.
        val height: Double = (MainApplication.instance.deviceWidth
                .toDouble() - convertDpToPixel(150f, context)) * 9 / 16
        val params: ViewGroup.LayoutParams = view.layoutParams
        params.height = height.toInt()
        view.layoutParams = params
    }

    fun setPlayerHeightWidth169Ratio(imageView: View) {
        val deviceWidth: Double = MainApplication.instance.deviceWidth.toDouble()
        val ht: Int = (9 * deviceWidth / 16).toInt()
        val params: ViewGroup.LayoutParams = imageView.layoutParams
        params.height = ht
        params.width = deviceWidth.toInt()
        imageView.layoutParams = params
    }

    fun setPlayerHeightWidth169RatioFullWidth(imageView: View) {
        val params: ViewGroup.LayoutParams = imageView.layoutParams
        // Both sides match the parent, so no ratio is applied here; the shape comes from the
        // parent's size.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        imageView.layoutParams = params
    }
}
