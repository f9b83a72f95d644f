/*
 * Bottom detection runs on every scroll change, so the listener may fire several times while the
 * view stays at the end. With enableScrolling off, both touch handlers return false without
 * calling super, so the view neither intercepts nor consumes touches and can't be dragged.
 */
package com.ixraro.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/*
Scroll view of the article screen: tells its listener when the content has been scrolled to the bottom,
and lets the screen switch scrolling off (error state)
 */
class InteractiveScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    var enableScrolling = true
    private var onBottomReachedListener: OnBottomReachedListener? = null

    fun setOnBottomReachedListener(onBottomReachedListener: OnBottomReachedListener?) {
        this.onBottomReachedListener = onBottomReachedListener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // No child, nothing to measure.
        if (childCount == 0) return
        val lastChild = getChildAt(childCount - 1)
        // Example: child bottom 2000, height 800 and scrollY 1200 give 0 and fire; at scrollY 1100
        // the result is 100 and nothing fires.
        if (lastChild.bottom - (height + scrollY) <= 0) {
            onBottomReachedListener?.onBottomReached()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return enableScrolling && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return enableScrolling && super.onTouchEvent(ev)
    }

    interface OnBottomReachedListener {
        fun onBottomReached()
    }
}
