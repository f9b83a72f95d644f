package com.valsarix.utility;

import android.content.Context;
import android.widget.Scroller;

import com.ixraro.utility.AppConstant;

/**
 * Scroller put into the home top ViewPager so that a page change slides in slowly.
 */
public class ViewPagerScroller extends Scroller {

    private final int scrollDuration = AppConstant.EngageView.Companion.getSCROLL_DURATION();

    public ViewPagerScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
