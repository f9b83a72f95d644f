/*
 * Tag-cloud view: setTags or setTagsWithFontSize clear it and add one styled TextView per item,
 * and the onMeasure and onLayout overrides replace LinearLayout's single row with a wrapping flow.
 * Both passes walk the children in order with the same rule, starting a new line when the next tag
 * would pass the right padding edge, so they break lines at the same tags. Taps go to whichever
 * listener was set last.
 */
package com.valsarix.userinterest.categoryview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.tommykw.tagview.DataTransform;
import com.cyleren.alvanix.R;

import java.util.List;

/**
 * A cloud of tags: one TextView per item, laid out left to right and wrapped onto new lines.
 */
public final class AlvanixUserInterestTagView<T> extends LinearLayout {

    private static final int DEFAULT_FONT_SIZE_SP = 14;

    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int tagPaddingHorizontal;
    private final int tagPaddingVertical;
    private TagClickListener<T> clickListener;

    public AlvanixUserInterestTagView(Context context) {
        this(context, null);
    }

    public AlvanixUserInterestTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Spacing and padding are converted from dp to pixels once, at construction.
        horizontalSpacing = dpToPx(8);
        verticalSpacing = dpToPx(8);
        tagPaddingHorizontal = dpToPx(14);
        tagPaddingVertical = dpToPx(6);
    }

    public final void setClickListener(TagClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    /** Shows one tag per item; the text of a tag is what the transform makes of its item. */
    public final void setTags(List<? extends T> items, DataTransform<T> transform) {
        // Replaces rather than appends, so calling setTags again shows only the new items.
        removeAllViews();
        for (T item : items) {
            addTag(item, transform.transfer(item), DEFAULT_FONT_SIZE_SP);
        }
    }

    /** Shows the given texts as tags at the given font size (sp). */
    @SuppressWarnings("unchecked")
    public final void setTagsWithFontSize(int fontSize, List<String> tags, TagsFontSizeListener fontSizeListener) {
        removeAllViews();
        for (String tag : tags) {
            // The text itself is passed as the item, so click callbacks receive the String.
            addTag((T) tag, tag, fontSize);
        }
        if (fontSizeListener != null) {
            // Called once after all tags are added, with the same size that was applied to them.
            fontSizeListener.getFontSize(fontSize);
        }
    }

    private void addTag(T item, String text, int fontSizeSp) {
        TextView tagView = new TextView(getContext());
        tagView.setText(text);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeSp);
        tagView.setGravity(Gravity.CENTER);
        tagView.setPadding(tagPaddingHorizontal, tagPaddingVertical, tagPaddingHorizontal, tagPaddingVertical);
        tagView.setBackgroundResource(R.drawable.user_interest_category_non_selected_background);
        TypedValue textColor = new TypedValue();
        // The text colour comes from the theme attribute; if the theme does not define it, the
        // TextView keeps its default colour.
        if (getContext().getTheme().resolveAttribute(R.attr.user_interest_screen_non_selected_tv_color, textColor, true)) {
            tagView.setTextColor(textColor.data);
        }
        tagView.setOnClickListener(view -> {
            // The listener is read at tap time, so one set after the tags were added still
            // receives clicks.
            if (clickListener != null) {
                clickListener.onTagClick(item, tagView);
            }
        });
        addView(tagView, new TagLayoutParams(horizontalSpacing, verticalSpacing));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for tags inside the padding; with no width limit, lines never wrap.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Each tag may be at most as wide as a line, so a single long tag is capped instead of
        // overflowing; the max with 0 covers padding wider than the view.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0), MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
            int spacing = getHorizontalSpacing(child);
            // Breaks to a new line only if the current line already holds a tag, so the first tag
            // of a line stays put. Example with room 300 and spacing 8: tags 100, 120 and 90 give
            // line widths 108, then 236, and 236 + 90 = 326 > 300, so the third tag starts line
            // two.
            if (lineWidth > 0 && lineWidth + child.getMeasuredWidth() > maxWidth) {
                totalHeight += lineHeight + getVerticalSpacing(child);
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            // Trailing spacing after the last tag is not counted, so the first line in that
            // example uses 228.
            usedWidth = Math.max(usedWidth, lineWidth - spacing);
        }
        totalHeight += lineHeight;
        // resolveSize keeps the wanted size within the parent's limit, or takes the exact size
        // when the parent fixes it.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int maxRight = right - left - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Same test as in onMeasure, with x counting from the left padding, so lines break at
            // the same tags as measured.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                // The gap between lines is the vertical spacing of the tag that opens the new
                // line.
                y += lineHeight + getVerticalSpacing(child);
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + getHorizontalSpacing(child);
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    private static int getHorizontalSpacing(View child) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        return params instanceof TagLayoutParams ? ((TagLayoutParams) params).getHorizontalSpacing() : 0;
    }

    private static int getVerticalSpacing(View child) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        return params instanceof TagLayoutParams ? ((TagLayoutParams) params).getVerticalSpacing() : 0;
    }

    private int dpToPx(int dp) {
        // Truncates toward zero, so 14 dp at density 1.5 gives 21 px and at density 1.33 gives 18
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface TagClickListener<T> {
        void onTagClick(T item, TextView view);
    }

    public interface TagsFontSizeListener {
        void getFontSize(int fontSize);
    }
}
