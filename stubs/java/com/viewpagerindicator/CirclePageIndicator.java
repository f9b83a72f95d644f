// Stand-in for com.viewpagerindicator.CirclePageIndicator (ViewPagerIndicator, served only as an
// apklib): draws one circle per page of the ViewPager, the current one filled.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Strokes one dot per page, spaced three radii apart and centred, and fills the dot of the current
 * page. Unlike the library's indicator, it ignores its XML attributes and the snap setting, so the
 * filled dot jumps between pages instead of sliding during a swipe.
 */
public class CirclePageIndicator extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private boolean snap;
    private int pageCount = -1;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
        fillPaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.LTGRAY);
        strokePaint.setStrokeWidth(radius / 3);
    }

    public void setViewPager(ViewPager view) {
        viewPager = view;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (listener != null) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                invalidate();
                if (listener != null) listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (listener != null) listener.onPageScrollStateChanged(state);
            }
        });
        invalidate();
    }

    /** The app's form: the number of dots to draw, then the pager. */
    public void setViewPager(int pageCount, ViewPager view) {
        this.pageCount = pageCount;
        setViewPager(view);
    }

    /** Moves the pager to {@code item}. */
    public void setCurrentItem(int item) {
        // With no pager bound, this only redraws, whereas the library throws
        // IllegalStateException.
        if (viewPager != null) {
            viewPager.setCurrentItem(item);
        }
        invalidate();
    }

    /** Hears the pager's page changes through the indicator. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
    }

    public float getStrokeWidth() {
        return strokePaint.getStrokeWidth();
    }

    public void setStrokeWidth(float strokeWidth) {
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public boolean isSnap() {
        return snap;
    }

    public void setSnap(boolean snap) {
        this.snap = snap;
    }

    public int getFillColor() {
        return fillPaint.getColor();
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * radius + strokePaint.getStrokeWidth()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A pager without an adapter is accepted and simply draws nothing, whereas the library's
        // setViewPager throws IllegalStateException for it.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = pageCount >= 0 ? pageCount : viewPager.getAdapter().getCount();
        float spacing = 3 * radius;
        float startX = (getWidth() - (count - 1) * spacing) / 2f;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float x = startX + i * spacing;
            if (i == viewPager.getCurrentItem()) {
                canvas.drawCircle(x, y, radius, fillPaint);
            }
            canvas.drawCircle(x, y, radius, strokePaint);
        }
    }
}
