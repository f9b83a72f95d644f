// Stand-in for com.willy.ratingbar.ScaleRatingBar (SimpleRatingBar, JitPack only):
// only declared as a field type by the app; no member is called.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Shows no stars, unlike the library.
 */
public class ScaleRatingBar extends LinearLayout {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
