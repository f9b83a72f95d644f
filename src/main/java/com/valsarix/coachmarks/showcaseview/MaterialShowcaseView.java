/*
 * Draws a dimming mask over the activity with a circular or rectangular hole around a target view,
 * and places a text box above or below that hole. The Builder sets fields and texts on one
 * instance; show posts the adding of it to the content view or the decor view after its delay.
 * onLayout and onDraw measure the target's window position again on every pass. Dismiss and skip
 * each remove the view and report to the listener only once, and skip also stores the skipped flag
 * through SharedPreferenceHelper.
 */
package com.valsarix.coachmarks.showcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixraro.SharedPreferenceHelper;
import com.cyleren.alvanix.databinding.ShowcaseContentBinding;

/**
 * A coach mark: dims the screen except around a target view and shows a title, a text,
 * a dismiss and a skip action next to it. Built with {@link Builder}; shown alone or by a
 * {@link MaterialShowcaseSequence}.
 */
public class MaterialShowcaseView extends FrameLayout {

    /**
     * Partly transparent ARGB colour, so the screen stays dimly visible under the mask.
     */
    private static final int DEFAULT_MASK_COLOUR = Color.parseColor("#dd335075");
    /**
     * Pixels of gap around the target inside the hole, also used between the hole and the text
     * box.
     */
    private static final int SHAPE_PADDING = 10;

    private final ShowcaseContentBinding contentBinding;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    /**
     * Buffers reused by getLocationInWindow so layout and draw passes allocate no arrays.
     */
    private final int[] targetLocation = new int[2];
    private final int[] ownLocation = new int[2];

    private View target;
    private boolean circleShape = true;
    private boolean rectangleFullWidth = false;
    private boolean renderOverNav = false;
    private long delay = 0;
    /**
     * Set only by Builder.setDelay; tells a sequence to keep this delay rather than its config's.
     */
    private boolean ownDelay = false;
    /**
     * Guards dismiss and skip so the listener hears about only the first of them, even after
     * repeated taps.
     */
    private boolean wasDismissed = false;
    private ShowcaseListener showcaseListener;

    public MaterialShowcaseView(Context context) {
        super(context);
        // A FrameLayout skips onDraw by default, and without this the mask would never be painted.
        setWillNotDraw(false);
        // Clickable so touches on the mask are consumed and do not reach the views underneath.
        setClickable(true);
        maskPaint.setColor(DEFAULT_MASK_COLOUR);
        maskPaint.setStyle(Paint.Style.FILL);
        // Inflated unattached, then added with full width and wrapped height so placeContent can
        // move it by gravity and margins.
        contentBinding = ShowcaseContentBinding.inflate(LayoutInflater.from(context), this, false);
        addView(contentBinding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Starts with every arrow hidden until a Builder call picks one.
        showArrow(null);
        contentBinding.tvDismiss.setOnClickListener(v -> dismiss());
        contentBinding.tvSkip.setOnClickListener(v -> skip());
    }

    void setShowcaseListener(ShowcaseListener showcaseListener) {
        this.showcaseListener = showcaseListener;
    }

    boolean hasOwnDelay() {
        return ownDelay;
    }

    void setDelay(long delay) {
        this.delay = delay;
    }

    /** Adds this coach mark over the activity once its delay has passed. */
    public void show(Activity activity) {
        // The post runs on the main thread after delay ms. By then the activity may be finishing,
        // or an earlier show may already have added this view, and either case ends the call.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (activity.isFinishing() || getParent() != null) {
                return;
            }
            // The decor view also covers the navigation bar, while the content view stops above
            // it.
            ViewGroup parent = renderOverNav
                    ? (ViewGroup) activity.getWindow().getDecorView()
                    : (ViewGroup) activity.findViewById(android.R.id.content);
            parent.addView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }, delay);
    }

    public void dismiss() {
        if (wasDismissed) {
            return;
        }
        wasDismissed = true;
        removeFromWindow();
        if (showcaseListener != null) {
            showcaseListener.onShowcaseDismissed(this);
        }
    }

    private void skip() {
        if (wasDismissed) {
            return;
        }
        wasDismissed = true;
        // The skipped flag is stored before the view is removed; a sequence listener then ends the
        // whole sequence.
        SharedPreferenceHelper.getInstance(getContext()).setCoachMarkSkippedStatus(true);
        removeFromWindow();
        if (showcaseListener != null) {
            showcaseListener.onShowcaseSkipped(this);
        }
    }

    private void removeFromWindow() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private RectF getTargetBounds() {
        // Null when there is no target or it has not been laid out yet (width 0); that gives an
        // unbroken mask and a vertically centred text box.
        if (target == null || target.getWidth() == 0) {
            return null;
        }
        target.getLocationInWindow(targetLocation);
        getLocationInWindow(ownLocation);
        // Both window positions are subtracted so the rect is in this view's own coordinates: a
        // target at (40, 300) with this view at (0, 80) gives left 40 and top 220.
        float left = targetLocation[0] - ownLocation[0];
        float top = targetLocation[1] - ownLocation[1];
        return new RectF(left, top, left + target.getWidth(), top + target.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after every layout so the text box follows the target's latest position.
        placeContent();
    }

    /** Puts the text box below a target in the upper half of the screen, above it otherwise. */
    private void placeContent() {
        RectF bounds = getTargetBounds();
        View content = contentBinding.getRoot();
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        int gravity;
        int topMargin = 0;
        int bottomMargin = 0;
        if (bounds == null) {
            gravity = Gravity.CENTER_VERTICAL;
        } else if (bounds.centerY() < getHeight() / 2f) {
            gravity = Gravity.TOP;
            topMargin = (int) bounds.bottom + SHAPE_PADDING;
        } else {
            gravity = Gravity.BOTTOM;
            // The margin is the distance from the target's top to this view's bottom, plus
            // padding: a target from 1500 to 1600 on 2000 px gives 510.
            bottomMargin = getHeight() - (int) bounds.top + SHAPE_PADDING;
        }
        // The params are set only when something changed, because setLayoutParams asks for a new
        // layout, and doing it every time would start another layout after each pass.
        if (params.gravity != gravity || params.topMargin != topMargin || params.bottomMargin != bottomMargin) {
            params.gravity = gravity;
            params.topMargin = topMargin;
            params.bottomMargin = bottomMargin;
            content.setLayoutParams(params);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        maskPath.reset();
        // With EVEN_ODD fill, the area covered by both the full rect and the shape counts as
        // outside, which leaves a hole.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        RectF bounds = getTargetBounds();
        if (bounds != null) {
            if (circleShape) {
                // The radius is half the longer side plus padding, so a 100 by 60 target gets a
                // radius of 60.
                float radius = Math.max(bounds.width(), bounds.height()) / 2f + SHAPE_PADDING;
                maskPath.addCircle(bounds.centerX(), bounds.centerY(), radius, Path.Direction.CW);
            } else {
                // Full width stretches the hole across the whole view and keeps only the vertical
                // padding.
                float left = rectangleFullWidth ? 0 : bounds.left - SHAPE_PADDING;
                float right = rectangleFullWidth ? getWidth() : bounds.right + SHAPE_PADDING;
                maskPath.addRect(left, bounds.top - SHAPE_PADDING, right, bounds.bottom + SHAPE_PADDING,
                        Path.Direction.CW);
            }
        }
        canvas.drawPath(maskPath, maskPaint);
    }

    /** Shows the one arrow box given (the others hidden); null hides them all. */
    private void showArrow(View arrow) {
        View[] arrows = {contentBinding.topLeftArrow, contentBinding.topRightArrow,
                contentBinding.bottomLeftArrow, contentBinding.bottomRightArrow};
        for (View view : arrows) {
            // Compared by identity, so passing null matches nothing and hides all four arrows.
            view.setVisibility(view == arrow ? View.VISIBLE : View.GONE);
        }
    }

    private static void setTextOrHide(android.widget.TextView textView, CharSequence text) {
        // Null or empty text hides the view so it takes no space in the box.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Package-private, so only classes in this package, such as the sequence, can listen.
     */
    interface ShowcaseListener {
        void onShowcaseDismissed(MaterialShowcaseView showcaseView);

        void onShowcaseSkipped(MaterialShowcaseView showcaseView);
    }

    /**
     * Every setter changes the one view made in the constructor, and build returns that same
     * instance.
     */
    public static class Builder {
        private final MaterialShowcaseView showcaseView;

        public Builder(Activity activity) {
            this.showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            showcaseView.target = target;
            return this;
        }

        public Builder setTitleText(CharSequence text) {
            setTextOrHide(showcaseView.contentBinding.tvTitle, text);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            setTextOrHide(showcaseView.contentBinding.tvContent, text);
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            setTextOrHide(showcaseView.contentBinding.tvDismiss, text);
            return this;
        }

        public Builder setDismissTextColor(int color) {
            showcaseView.contentBinding.tvDismiss.setTextColor(color);
            return this;
        }

        public Builder setSkipText(CharSequence text) {
            setTextOrHide(showcaseView.contentBinding.tvSkip, text);
            return this;
        }

        public Builder setTopLeftArrow() {
            showcaseView.showArrow(showcaseView.contentBinding.topLeftArrow);
            return this;
        }

        public Builder setTopRightArrow() {
            showcaseView.showArrow(showcaseView.contentBinding.topRightArrow);
            return this;
        }

        public Builder setBottomLeftArrow() {
            showcaseView.showArrow(showcaseView.contentBinding.bottomLeftArrow);
            return this;
        }

        public Builder setBottomRightArrow() {
            showcaseView.showArrow(showcaseView.contentBinding.bottomRightArrow);
            return this;
        }

        public Builder setDelay(int delayInMillis) {
            // The int is widened to long; ownDelay keeps a sequence config from overwriting it.
            showcaseView.delay = delayInMillis;
            showcaseView.ownDelay = true;
            return this;
        }

        public Builder renderOverNavigationBar() {
            showcaseView.renderOverNav = true;
            return this;
        }

        public Builder withCircleShape() {
            // Circle is also the default set on the field.
            showcaseView.circleShape = true;
            return this;
        }

        public Builder withRectangleShape(boolean fullWidth) {
            showcaseView.circleShape = false;
            // fullWidth matters only with the rectangle shape.
            showcaseView.rectangleFullWidth = fullWidth;
            return this;
        }

        public MaterialShowcaseView build() {
            return showcaseView;
        }
    }
}
