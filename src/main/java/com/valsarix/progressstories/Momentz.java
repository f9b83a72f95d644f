/*
 * Story player built on ConstraintLayout: the constructor puts it into the given container and
 * adds one equal-width progress bar per story, and show() swaps in a story's view and animates its
 * bar over that story's duration. When an animation ends, onEnd moves to the next story, while
 * taps on the left and right areas call prev() and next(). stopAnimator runs before every switch,
 * so only the current story's animator can advance playback.
 */
package com.valsarix.progressstories;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyleren.alvanix.databinding.ProgressStoryViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Stories view: shows the given views one after the other, each for its duration, with one progress
 * bar per view on top. A tap on the left part goes back, on the right part goes on. The callback
 * hears of every view shown and of the end of the last one.
 */
public final class Momentz extends ConstraintLayout implements ProgressTimeWatcher {

    /**
     * Bar range; a story's animator drives its bar linearly from 0 to this value.
     */
    private static final int PROGRESS_MAX = 1000;

    private final List<MomentzView> momentzViewList;

    private final MomentzCallback momentzCallback;

    private final ProgressStoryViewBinding binding;

    private final List<ProgressBar> progressBars = new ArrayList<>();

    private ObjectAnimator animator;

    private int currentlyShownIndex = 0;

    public Momentz(Context context, List<MomentzView> momentzViewList, ViewGroup passedInContainerView, MomentzCallback momentzCallback) {
        super(context);
        this.momentzViewList = momentzViewList;
        this.momentzCallback = momentzCallback;
        this.binding = ProgressStoryViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Clears the container first, so the player replaces whatever it held and fills it.
        passedInContainerView.removeAllViews();
        passedInContainerView.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.loaderProgressbar.setVisibility(View.GONE);
        for (int i = 0; i < momentzViewList.size(); i++) {
            ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(PROGRESS_MAX);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            // Margin in pixels, since setMarginEnd takes pixels; with weight 1 and zero width, the
            // bars share the row equally.
            params.setMarginEnd(4);
            binding.linearProgressIndicatorLay.addView(progressBar, params);
            progressBars.add(progressBar);
        }
        binding.leftLay.setOnClickListener(v -> prev());
        binding.rightLay.setOnClickListener(v -> next());
    }

    public final void start() {
        show(0);
    }

    public final void next() {
        if (currentlyShownIndex + 1 < momentzViewList.size()) {
            show(currentlyShownIndex + 1);
        } else {
            finish();
        }
    }

    public final void prev() {
        // At the first story this replays it from the start instead of going below zero.
        show(Math.max(currentlyShownIndex - 1, 0));
    }

    @Override
    public void onEnd(int index) {
        // Ignores the end of an animator whose story is no longer shown.
        if (index == currentlyShownIndex) {
            next();
        }
    }

    private void show(int index) {
        // Guards the empty list: start() with no stories shows nothing and calls no callback.
        if (index >= momentzViewList.size()) {
            return;
        }
        stopAnimator();
        currentlyShownIndex = index;
        for (int i = 0; i < progressBars.size(); i++) {
            // Example with three stories and index 1: bar 0 is full, bars 1 and 2 are empty, and
            // bar 1 is then animated.
            progressBars.get(i).setProgress(i < index ? PROGRESS_MAX : 0);
        }
        MomentzView momentzView = momentzViewList.get(index);
        View view = momentzView.getView();
        // A view can have only one parent, so it is detached before being added again, as happens
        // when going back to a story.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        binding.currentlyDisplayedView.removeAllViews();
        binding.currentlyDisplayedView.addView(view);
        momentzCallback.onNextCalled(view, this, index);

        final int shownIndex = index;
        animator = ObjectAnimator.ofInt(progressBars.get(index), "progress", 0, PROGRESS_MAX);
        animator.setInterpolator(new LinearInterpolator());
        // Seconds to milliseconds in long arithmetic; 5 seconds gives 5000 ms.
        animator.setDuration(momentzView.getDurationInSeconds() * 1000L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd(shownIndex);
            }
        });
        animator.start();
    }

    private void finish() {
        stopAnimator();
        if (!progressBars.isEmpty()) {
            // Fills the last bar in case the user skipped ahead before its animation ended.
            progressBars.get(progressBars.size() - 1).setProgress(PROGRESS_MAX);
        }
        momentzCallback.done();
    }

    private void stopAnimator() {
        if (animator != null) {
            // Listeners are removed before cancel because cancelling an ObjectAnimator also calls
            // onAnimationEnd, which would otherwise advance to another story.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }
}
