/*
 * Builds a horizontally scrollable row of tappable topic tags from a trending-topics response and
 * tracks which tag is highlighted. setTrendingTopics makes a horizontal LinearLayout, fills it
 * with one TextView per topic through createAllTopics, then makes that layout the scroll view's
 * only child. A tap on a tag goes to performTrendingTopicClick, which uses selectedTagPosition as
 * an index into that inner layout to swap backgrounds and passes the topic name to the caller.
 * resetTrendingTopicView clears the highlight, and two helpers slide a view in from 50dp above.
 */
package com.valsarix.trendingtopics.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import org.jetbrains.anko.CustomViewPropertiesKt
import com.garlero.network.api.AlvanixResult
import com.valsarix.extension.setFontSize
import com.valsarix.extension.visible
import com.valsarix.fontsize.screenfontsizeconstant.HomeScreenFontSizeConstant
import com.valsarix.trendingtopics.model.TopTrendingAttribute
import com.valsarix.trendingtopics.model.TrendingToipcsPogo
import com.valsarix.trendingtopics.model.TrendingTopicResponse
import com.valsarix.utility.runCodeInTryCatch
import com.cyleren.alvanix.R
import java.util.ArrayList

/**
 * init of the TrendingTopicHorizentalScrollview HorizontalScrollView
 *
 * @param context
 * @param attrs
 * @param defStyle
 */
class TrendingTopicHorizentalScrollview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : HorizontalScrollView(context, attrs, defStyle) {
    /**
     * -1 means no tag is highlighted. Otherwise it is the child index of the highlighted tag in
     * the inner LinearLayout.
     */
    private var selectedTagPosition = -1
    private var whiteColor = Color.WHITE

    /**
     * used for the conversion of dp to pixel
     *
     * @param context which is for getting Resources
     * @param dp the dp value
     * @return with the pixel value
     */
    private fun convertDpToPx(context: Context, dp: Int): Float =
        dp * context.resources.displayMetrics.density

    /**
     * set trending topics data and handling event base on user clicks
     *
     * @param trendingTopicResponse
     * @param trendingTopicClickCallback
     */
    fun setTrendingTopics(
        trendingTopicResponse: AlvanixResult<TrendingTopicResponse>?,
        trendingTopicClickCallback: (String) -> Unit,
        fragmentMainLayout: LinearLayout
    ) {
        // If the response, its data, attributes or topic list is null, nothing happens and any
        // existing tags stay. An empty list still replaces the row with an empty layout and shows
        // fragmentMainLayout.
        trendingTopicResponse?.data?.attributes?.trendingTopics?.let { trendingTopics ->
            fragmentMainLayout.visible()
            val horizontalScrollViewLinearlayout = LinearLayout(context)
            horizontalScrollViewLinearlayout.orientation = LinearLayout.HORIZONTAL
            // At density 2.0 this gives a 16px margin and 24px padding. toInt drops fractions, so
            // 8dp at density 1.75 gives 14px.
            val marginSize = convertDpToPx(context, 8).toInt()
            val paddingSize = convertDpToPx(context, 12).toInt()
            // A single params object is shared by every tag. Each tag gets an 8dp left margin and
            // is centred vertically in the row.
            val linearLayoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = marginSize
                gravity = Gravity.CENTER_VERTICAL
            }

            createAllTopics(
                trendingTopics,
                paddingSize,
                marginSize,
                trendingTopicClickCallback,
                horizontalScrollViewLinearlayout,
                linearLayoutParams
            )
            // A HorizontalScrollView can hold only one direct child, so the old row is removed
            // before the new one is added; otherwise a second call would fail.
            removeAllViews()
            addView(horizontalScrollViewLinearlayout)
        }
    }

    /**
     * for rendering UI topView
     *
     * @param trendingToipcsPogoList trending topic item list
     * @param padding padding size for getting dynamic padding
     * @param marginSize margin size for getting dynamic margin
     * @param trendingTopicClickCallback receives the clicked topic name
     * @param horizontalScrollViewLinearlayout parent linear layout
     * @param linearLayoutParams for dynamic margin and padding
     */
    private fun createAllTopics(
        trendingToipcsPogoList: ArrayList<TrendingToipcsPogo>,
        padding: Int,
        marginSize: Int,
        trendingTopicClickCallback: (String) -> Unit,
        horizontalScrollViewLinearlayout: LinearLayout,
        linearLayoutParams: LinearLayout.LayoutParams
    ) {
        // Tags are added in list order and nothing else goes into the row, so index i equals the
        // TextView's child index. The selection code relies on this.
        for (i in trendingToipcsPogoList.indices) {
            val trendingToipcsPogo = trendingToipcsPogoList[i]
            val textView = TextView(context)
            textView.setBackgroundResource(R.drawable.trending_topic_tag_non_selected_background)
            textView.setTextColor(whiteColor)
            textView.text = trendingToipcsPogo.name
            CustomViewPropertiesKt.setLeftPadding(textView, padding)
            CustomViewPropertiesKt.setRightPadding(textView, padding)
            // The vertical padding reuses the 8dp margin value, while the horizontal padding uses
            // 12dp.
            CustomViewPropertiesKt.setTopPadding(textView, marginSize)
            CustomViewPropertiesKt.setBottomPadding(textView, marginSize)
            // The listener captures this tag's index and TextView, so the click handler knows
            // which child to highlight.
            textView.setOnClickListener {
                performTrendingTopicClick(
                    i,
                    horizontalScrollViewLinearlayout,
                    trendingToipcsPogo,
                    textView,
                    trendingTopicClickCallback
                )
            }
            setFontSize(textView)
            horizontalScrollViewLinearlayout.addView(textView, linearLayoutParams)
        }
    }

    /**
     * In this variant the callback runs only when a different tag is tapped. Tapping the already
     * selected tag just reassigns the same position.
     */
    private fun performTrendingTopicClickOld(
        i: Int,
        horizontalScrollViewLinearlayout: LinearLayout,
        trendingToipcsPogo: TrendingToipcsPogo,
        textView: TextView,
        trendingTopicClickCallback: (String) -> Unit
    ) {
        if (selectedTagPosition != i) {
            textView.setBackgroundResource(R.drawable.trending_topic_tag_selected_background)
            trendingTopicClickCallback(trendingToipcsPogo.name)
            if (selectedTagPosition > -1) {
                horizontalScrollViewLinearlayout.getChildAt(selectedTagPosition)
                    .setBackgroundResource(R.drawable.trending_topic_tag_non_selected_background)
            }
        }
        selectedTagPosition = i
    }
    /**
     * Highlights the tapped tag and resets the previously selected child. For example, with 2
     * selected, tapping 0 gives child 0 the selected background and child 2 the non-selected one,
     * calls the callback with tag 0's name, and sets the position to 0.
     */
    private fun performTrendingTopicClick(
        i: Int,
        horizontalScrollViewLinearlayout: LinearLayout,
        trendingToipcsPogo: TrendingToipcsPogo,
        textView: TextView,
        trendingTopicClickCallback: (String) -> Unit
    ) {
        if (selectedTagPosition != i) {
            textView.setBackgroundResource(R.drawable.trending_topic_tag_selected_background)
            if (selectedTagPosition > -1) {
                horizontalScrollViewLinearlayout.getChildAt(selectedTagPosition)
                    .setBackgroundResource(R.drawable.trending_topic_tag_non_selected_background)
            }
        }
        // Runs on every tap, including repeated taps on the tag that is already highlighted.
        trendingTopicClickCallback(trendingToipcsPogo.name)
        selectedTagPosition = i
    }

    /**
     * For removing selection background
     */
    fun resetTrendingTopicView() {
        runCodeInTryCatch {
            if (selectedTagPosition > -1) {
                // Child 0 is the row added by setTrendingTopics. If there is no such row, the safe
                // cast yields null and nothing is repainted, but the position is still reset to
                // -1.
                val childAt = getChildAt(0) as? LinearLayout
                childAt?.getChildAt(selectedTagPosition)
                    ?.setBackgroundResource(R.drawable.trending_topic_tag_non_selected_background)
                selectedTagPosition = -1
            }
        }
    }

    /**
     * set font size to text view.
     *
     * @param textView
     */
    fun setFontSize(textView: TextView) {


        // The text size comes from the home-screen keyword size constant, applied through the
        // setFontSize extension.
        textView.setFontSize(HomeScreenFontSizeConstant.TRENDING_NEWS_KEYWORD_SIZEARRAY)
    }

   /**
    * Makes the view visible and starts a 5.5-second ViewPropertyAnimator on translationY that ends
    * at 0. The 50dp value is converted with the view's own display density.
    */
   fun translateView(view: View) {
       view.visible()
       val dpToPx = convertDpToPx(view.context, 50)
       val downAnimation = view.animate()
       downAnimation.translationYBy(-dpToPx)
           .translationY(0F).duration = (5500L)
   }

    /**
     * Moves the view from 50dp above its laid-out position down to it over duration milliseconds,
     * which defaults to 5500.
     */
    fun slideDown(view: View, duration: Int = 5500) {
        val context = view.context
        val dpToPx = convertDpToPx(context, 50)
        val down = TranslateAnimation(
            0f,
            0f,
            -dpToPx, 0f
        )
        down.duration = duration.toLong()
        // fillAfter keeps the animation's end transform applied once the animation finishes.
        down.fillAfter = true
        view.startAnimation(down)
        // The view is made visible only after the full duration has passed, so it may stay hidden
        // while the slide runs.
        view.postDelayed({
            view.visible()
        }, duration.toLong())
    }
}
