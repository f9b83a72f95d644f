/*
 * Puts one ad view into a layout and shows it, optionally with an expand animation, or hides the
 * layout and its card container. setAdViewToLayout is the public entry point. It clears the
 * layout, detaches the ad view from any earlier parent and then shows it, or hides both views when
 * there is no ad. It swallows failures; an IllegalStateException gets one retry.
 */
package com.valsarix.ads.dfp

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.valsarix.utility.ViewAnimationUtils

class GoogleNativeAdsController {
    private fun hideAdViewToLayout(adViewLayout: LinearLayout, adViewContainer: CardView?) {
        adViewLayout.visibility = View.GONE
        adViewContainer?.visibility = View.GONE
    }

    /**
     * With animation, the container is expanded if there is one, otherwise the layout itself; the
     * layout ends up visible either way.
     */
    private fun showAdViewToLayout(collapseAnim: Boolean, adViewLayout: LinearLayout, adViewContainer: CardView?, adView: View?) {
        adViewLayout.addView(adView)
        if (collapseAnim) {
            if (adViewContainer != null) {
                ViewAnimationUtils.expand(adViewContainer)
                adViewContainer.visibility = View.VISIBLE
            }else {
                ViewAnimationUtils.expand(adViewLayout)
            }
            adViewLayout.visibility = View.VISIBLE
        } else {
            adViewLayout.visibility = View.VISIBLE
            adViewContainer?.visibility = View.VISIBLE
        }
    }

    fun setAdViewToLayout(collapseAnim: Boolean, adViewLayout: LinearLayout?, adViewContainer: CardView?, adView: View?) {
        if (adViewLayout != null) {
            if (adView != null) {
                try {
                    // A view may have only one parent, so the layout is emptied and the ad
                    // detached first. Otherwise addView throws IllegalStateException.
                    if (adViewLayout.childCount > 0) {
                        adViewLayout.removeAllViews()
                    }
                    if (adView.parent != null) {
                        (adView.parent as ViewGroup).removeView(adView)
                    }
                    showAdViewToLayout(collapseAnim, adViewLayout, adViewContainer, adView)
                    // Returning here skips the hide step below.
                    return
                } catch (e: IllegalStateException) {
                    // Retry once after detaching the ad view from its current parent
                    try {
                        if (adView!!.parent != null) {
                            (adView.parent as ViewGroup).removeView(adView)
                        }
                        showAdViewToLayout(collapseAnim, adViewLayout, adViewContainer, adView)
                    } catch (ex: Exception) {
                    }
                    return
                } catch (ex: Exception) {
                }
            }
            // Reached when adView is null, or when the first attempt threw something other than
            // IllegalStateException; both views are then collapsed.
            try {
                hideAdViewToLayout(adViewLayout, adViewContainer)
            } catch (ex: Exception) {
            }
        }
    }
}
