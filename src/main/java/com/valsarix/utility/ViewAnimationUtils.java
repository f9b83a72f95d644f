/*
 * Animates a view's height over 400 ms to hide or show it. collapse shrinks the view from its
 * measured height to zero and then marks it gone. expand measures the content height at the
 * parent's width, starts from zero, grows to that height and ends on wrap-content. Both return
 * early for null views or views already in the target state, and change visibility at once if
 * setup throws.
 */
package com.valsarix.utility;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ViewAnimationUtils {
    public static void collapse(final View view) {
        if (view != null) {
            // Invisible views are skipped too, so they stay invisible rather than becoming gone.
            if (view.getVisibility() == ViewGroup.GONE || view.getVisibility() == ViewGroup.INVISIBLE) {
                return;
            }
            try {
                // The height is read once, and each frame scales it by one minus the progress. For
                // example, 200 px at progress 0.25 gives 150.
                final int initialHeight = view.getMeasuredHeight();

                Animation a = new Animation() {
                    @Override
                    public void applyTransformation(float interpolatedTime, Transformation t) {
                        // On the last frame the view is hidden instead of being set to height
                        // zero.
                        if (interpolatedTime == 1) {
                            view.setVisibility(View.GONE);
                        } else {
                            view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                            view.requestLayout();
                        }
                    }

                    @Override
                    public boolean willChangeBounds() {
                        return true;
                    }
                };

                a.setDuration(400);
                view.startAnimation(a);
            } catch (Exception e) {
                view.setVisibility(ViewGroup.GONE);
            }
        }
    }

    public static void expand(final View view) {
        if (view != null) {
            if (view.getVisibility() == ViewGroup.VISIBLE) {
                return;
            }
            try {
                // The width is fixed to the parent's current width and the height is left
                // unspecified, so the measured height is the content's natural height at that
                // width.
                view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                final int targtetHeight = view.getMeasuredHeight();

                view.getLayoutParams().height = 0;
                view.setVisibility(View.VISIBLE);
                Animation a = new Animation() {
                    @Override
                    public void applyTransformation(float interpolatedTime, Transformation t) {
                        // The last frame switches to wrap-content, so later content changes can
                        // still resize the view. For example, 300 px at progress 0.5 gives 150.
                        view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targtetHeight * interpolatedTime);
                        view.requestLayout();
                    }

                    @Override
                    public boolean willChangeBounds() {
                        return true;
                    }
                };

                a.setDuration(400);
                view.startAnimation(a);
            } catch (Exception e) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
